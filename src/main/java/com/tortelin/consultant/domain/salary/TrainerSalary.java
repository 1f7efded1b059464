/*
 * Holds a trainer's salary breakdown: a base salary and total, course sale and course completion
 * amounts with their commissions and rates, period-course and personal-course figures, and a sale
 * sub-template. Per-course detail sits in three lists of EmpCourseSalaryRet, for period courses,
 * personal courses and card sales. The class computes nothing; totals and commissions are stored
 * as given, not derived from the lists. Only the three list getters substitute a default, creating
 * and storing an empty list, and every scalar getter can return null.
 */
package com.tortelin.consultant.domain.salary;

import java.util.ArrayList;
import java.util.List;

public class TrainerSalary {

  /**
   * Boxed numeric fields stay null when a value is absent and their getters pass that null on, so
   * unboxing one into a primitive without a check throws NullPointerException.
   */
  public Integer allCourseCount;
  public Double basicSalary;
  public Double courseFinishedAmount;
  public Double courseFinishedCommision;
  public Double courseSaleAmount;
  public Double courseSaleCommision;
  /**
   * Stored alongside the commission it relates to; nothing here checks that amount, rate and
   * commission agree.
   */
  public Double courseSaleCommisionRate;
  /**
   * Nested template object returned as stored and possibly null; unlike the lists it is never
   * defaulted.
   */
  public CenterEmployeePaySubTemplate courseSaleSubTemp;

  public Double periodCourseCommision;
  public Double periodCourseCommisionRate;
  /**
   * Stored separately from periodCourseRets and not checked against that list's size.
   */
  public Integer periodCourseCount;
  public List<EmpCourseSalaryRet> periodCourseRets;

  public Double personCourseFinishedAmount;

  public Double personCourseFinishedCommision;

  public Double personCourseFinishedCommisionRate;

  public Integer personCourseFinishedCount;

  public List<EmpCourseSalaryRet> personCourseRets;
  public Double personCourseSaleAmount;
  /**
   * Kept as supplied and never recomputed from the other amounts, so changing one figure does not
   * update it.
   */
  public Double totalSalary;

  /**
   * 卡次售卖分成
   */
  public List<EmpCourseSalaryRet> memberCardRets;

  public Integer getAllCourseCount() {
    return allCourseCount;
  }

  public Double getBasicSalary() {
    return basicSalary;
  }

  public Double getCourseFinishedAmount() {
    return courseFinishedAmount;
  }

  public Double getCourseFinishedCommision() {
    return courseFinishedCommision;
  }

  public Double getCourseSaleAmount() {
    return courseSaleAmount;
  }

  public Double getCourseSaleCommision() {
    return courseSaleCommision;
  }

  public Double getCourseSaleCommisionRate() {
    return courseSaleCommisionRate;
  }

  public CenterEmployeePaySubTemplate getCourseSaleSubTemp() {
    return courseSaleSubTemp;
  }

  /**
   * Stores the new empty list in the field, so items added through the returned list stay part of
   * this object and later calls return that same list.
   */
  public List<EmpCourseSalaryRet> getMemberCardRets() {
    if (memberCardRets == null) {
      memberCardRets = new ArrayList<>();
    }
    return memberCardRets;
  }

  public Double getPeriodCourseCommision() {
    return periodCourseCommision;
  }

  public Double getPeriodCourseCommisionRate() {
    return periodCourseCommisionRate;
  }

  public Integer getPeriodCourseCount() {
    return periodCourseCount;
  }

  /**
   * Same lazy default as getMemberCardRets.
   */
  public List<EmpCourseSalaryRet> getPeriodCourseRets() {
    if (periodCourseRets == null) {
      periodCourseRets = new ArrayList<>();
    }
    return periodCourseRets;
  }

  public Double getPersonCourseFinishedAmount() {
    return personCourseFinishedAmount;
  }

  public Double getPersonCourseFinishedCommision() {
    return personCourseFinishedCommision;
  }

  public Double getPersonCourseFinishedCommisionRate() {
    return personCourseFinishedCommisionRate;
  }

  public Integer getPersonCourseFinishedCount() {
    return personCourseFinishedCount;
  }

  /**
   * Same lazy default as getMemberCardRets.
   */
  public List<EmpCourseSalaryRet> getPersonCourseRets() {
    if (personCourseRets == null) {
      personCourseRets = new ArrayList<>();
    }
    return personCourseRets;
  }

  public Double getPersonCourseSaleAmount() {
    return personCourseSaleAmount;
  }

  public Double getTotalSalary() {
    return totalSalary;
  }

  public void setAllCourseCount(Integer allCourseCount) {
    this.allCourseCount = allCourseCount;
  }

  public void setBasicSalary(Double basicSalary) {
    this.basicSalary = basicSalary;
  }

  public void setCourseFinishedAmount(Double courseFinishedAmount) {
    this.courseFinishedAmount = courseFinishedAmount;
  }

  public void setCourseFinishedCommision(Double courseFinishedCommision) {
    this.courseFinishedCommision = courseFinishedCommision;
  }

  public void setCourseSaleAmount(Double courseSaleAmount) {
    this.courseSaleAmount = courseSaleAmount;
  }

  public void setCourseSaleCommision(Double courseSaleCommision) {
    this.courseSaleCommision = courseSaleCommision;
  }

  public void setCourseSaleCommisionRate(Double courseSaleCommisionRate) {
    this.courseSaleCommisionRate = courseSaleCommisionRate;
  }

  public void setCourseSaleSubTemp(CenterEmployeePaySubTemplate courseSaleSubTemp) {
    this.courseSaleSubTemp = courseSaleSubTemp;
  }

  /**
   * Null is accepted here; the next getMemberCardRets call replaces it with an empty list.
   */
  public void setMemberCardRets(List<EmpCourseSalaryRet> memberCardRets) {
    this.memberCardRets = memberCardRets;
  }

  public void setPeriodCourseCommision(Double periodCourseCommision) {
    this.periodCourseCommision = periodCourseCommision;
  }

  public void setPeriodCourseCommisionRate(Double periodCourseCommisionRate) {
    this.periodCourseCommisionRate = periodCourseCommisionRate;
  }

  public void setPeriodCourseCount(Integer periodCourseCount) {
    this.periodCourseCount = periodCourseCount;
  }

  public void setPeriodCourseRets(List<EmpCourseSalaryRet> periodCourseRets) {
    this.periodCourseRets = periodCourseRets;
  }

  public void setPersonCourseFinishedAmount(Double personCourseFinishedAmount) {
    this.personCourseFinishedAmount = personCourseFinishedAmount;
  }

  public void setPersonCourseFinishedCommision(Double personCourseFinishedCommision) {
    this.personCourseFinishedCommision = personCourseFinishedCommision;
  }

  public void setPersonCourseFinishedCommisionRate(Double personCourseFinishedCommisionRate) {
    this.personCourseFinishedCommisionRate = personCourseFinishedCommisionRate;
  }

  public void setPersonCourseFinishedCount(Integer personCourseFinishedCount) {
    this.personCourseFinishedCount = personCourseFinishedCount;
  }

  public void setPersonCourseRets(List<EmpCourseSalaryRet> personCourseRets) {
    this.personCourseRets = personCourseRets;
  }

  public void setPersonCourseSaleAmount(Double personCourseSaleAmount) {
    this.personCourseSaleAmount = personCourseSaleAmount;
  }

  public void setTotalSalary(Double totalSalary) {
    this.totalSalary = totalSalary;
  }
}
