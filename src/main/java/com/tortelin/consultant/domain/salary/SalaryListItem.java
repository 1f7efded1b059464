/*
 * Pairs one EmpCourseSalaryRet with a list of such results, both given at construction and
 * replaceable through setters. The getters return them as stored, so either may be null. No
 * no-argument constructor exists, so every instance starts from both values.
 */
package com.tortelin.consultant.domain.salary;

import java.util.List;

/**
 * 工资列表
 */
public class SalaryListItem {

  public EmpCourseSalaryRet empCourseSalaryRet;
  public List<EmpCourseSalaryRet> empCourseSalaryRets;

  public SalaryListItem(EmpCourseSalaryRet empCourseSalaryRet,
      List<EmpCourseSalaryRet> empCourseSalaryRets) {
    this.empCourseSalaryRet = empCourseSalaryRet;
    this.empCourseSalaryRets = empCourseSalaryRets;
  }

  public EmpCourseSalaryRet getEmpCourseSalaryRet() {
    return empCourseSalaryRet;
  }

  public List<EmpCourseSalaryRet> getEmpCourseSalaryRets() {
    return empCourseSalaryRets;
  }

  public void setEmpCourseSalaryRet(EmpCourseSalaryRet empCourseSalaryRet) {
    this.empCourseSalaryRet = empCourseSalaryRet;
  }

  public void setEmpCourseSalaryRets(List<EmpCourseSalaryRet> empCourseSalaryRets) {
    this.empCourseSalaryRets = empCourseSalaryRets;
  }
}
