/*
 * Holds one course's salary figures for an employee together with the template and method used,
 * with no calculation of its own. Some getters substitute defaults for missing values: course
 * count and salary become 0, course type becomes "" and the method becomes 1, while the other
 * getters return null as stored.
 */
package com.tortelin.consultant.domain.salary;

/**
 * 员工课程工资计算结果
 */
public class EmpCourseSalaryRet {

  public Integer courseActualNum;
  public Integer courseCount;
  public String courseName;
  public Double coursePerformanceAmount;
  public Double courseSalary;

  /**
   * 课程类型
   */
  public String courseType;

  /**
   * 百分比
   */
  public Double percentage;

  /**
   * 计算方法
   */
  public Integer standardMethod;

  /**
   * 模板Id
   */
  public Long tempId;
  /**
   * 模板名字
   */
  public String tempName;

  public Integer getCourseActualNum() {
    return courseActualNum;
  }

  public Integer getCourseCount() {
    // A null count reads as 0, so callers can do arithmetic on the result without a null check.
    return courseCount == null ? 0 : courseCount;
  }

  public String getCourseName() {
    return courseName;
  }

  public Double getCoursePerformanceAmount() {
    return coursePerformanceAmount;
  }

  public Double getCourseSalary() {
    // The int literal promotes the conditional to double, so a null salary reads as 0.0; the
    // unboxing of courseSalary only happens on the non-null branch.
    return courseSalary == null ? 0 : courseSalary;
  }

  public String getCourseType() {
    return courseType == null ? "" : courseType;
  }

  public Double getPercentage() {
    return percentage;
  }

  public Integer getStandardMethod() {
    // A missing method reads as 1, so code that branches on the method treats null the same as 1.
    return standardMethod == null ? 1 : standardMethod;
  }

  public Long getTempId() {
    return tempId;
  }

  public String getTempName() {
    return tempName;
  }

  public void setCourseActualNum(Integer courseActualNum) {
    this.courseActualNum = courseActualNum;
  }

  public void setCourseCount(Integer courseCount) {
    this.courseCount = courseCount;
  }

  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }

  public void setCoursePerformanceAmount(Double coursePerformanceAmount) {
    this.coursePerformanceAmount = coursePerformanceAmount;
  }

  public void setCourseSalary(Double courseSalary) {
    this.courseSalary = courseSalary;
  }

  public void setCourseType(String courseType) {
    this.courseType = courseType;
  }

  public void setPercentage(Double percentage) {
    this.percentage = percentage;
  }

  public void setStandardMethod(Integer standardMethod) {
    this.standardMethod = standardMethod;
  }

  public void setTempId(Long tempId) {
    this.tempId = tempId;
  }

  public void setTempName(String tempName) {
    this.tempName = tempName;
  }
}
