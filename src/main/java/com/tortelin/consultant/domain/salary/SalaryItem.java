/*
 * Describes one row of a salary list as a MultiItemEntity, whose getItemType tells the list
 * adapter which layout to use. A row carries a title, an amount, a count, three free-text lines
 * and optional per-course salary results, plus an expanded flag. Rows are built through the nested
 * Builder, whose chained setters fill its own fields until build copies them into a new item.
 */
package com.tortelin.consultant.domain.salary;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SalaryItem implements MultiItemEntity {

  public int itemType;
  public String title;
  public Double amount;
  public Integer count;

  public String desc1;
  public String desc2;
  public String desc3;

  public List<EmpCourseSalaryRet> salaryRets;
  /**
   * Not set by the builder, so each new item starts collapsed until setExpanded is called.
   */
  public boolean isExpanded = false;

  /**
   * Copies every builder field except the expanded flag; the salaryRets reference is shared with
   * the builder rather than copied.
   */
  public SalaryItem(Builder builder) {
    this.itemType = builder.itemType;
    this.title = builder.title;
    this.amount = builder.amount;
    this.desc1 = builder.desc1;
    this.desc2 = builder.desc2;
    this.desc3 = builder.desc3;
    this.count = builder.count;
    this.salaryRets = builder.salaryRets;
  }

  public Double getAmount() {
    return amount;
  }

  public Integer getCount() {
    return count;
  }

  public String getDesc1() {
    return desc1;
  }

  public String getDesc2() {
    return desc2;
  }

  public String getDesc3() {
    // Only desc3 is null-safe here; desc1 and desc2 may return null.
    return desc3 == null ? "" : desc3;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public List<EmpCourseSalaryRet> getSalaryRets() {
    return salaryRets;
  }

  public String getTitle() {
    return title;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setDesc1(String desc1) {
    this.desc1 = desc1;
  }

  public void setDesc2(String desc2) {
    this.desc2 = desc2;
  }

  public void setDesc3(String desc3) {
    this.desc3 = desc3;
  }

  public void setExpanded(boolean expanded) {
    isExpanded = expanded;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setSalaryRets(List<EmpCourseSalaryRet> salaryRets) {
    this.salaryRets = salaryRets;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Each setter returns the same builder so calls can be chained; itemType stays 0 when not set,
   * since it is a primitive int.
   */
  public static class Builder {

    public int itemType;
    public String title;
    public Double amount;
    public Integer count;
    public String desc1;
    public String desc2;
    public String desc3;

    public List<EmpCourseSalaryRet> salaryRets;

    public Builder amount(Double amount) {
      this.amount = amount;
      return this;
    }

    public SalaryItem build() {
      return new SalaryItem(this);
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder desc1(String desc) {
      this.desc1 = desc;
      return this;
    }

    public Builder desc2(String desc) {
      this.desc2 = desc;
      return this;
    }

    public Builder desc3(String desc) {
      this.desc3 = desc;
      return this;
    }

    public Builder itemType(int itemType) {
      this.itemType = itemType;
      return this;
    }

    public Builder salaryRets(List<EmpCourseSalaryRet> rets) {
      this.salaryRets = rets;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }
  }
}
