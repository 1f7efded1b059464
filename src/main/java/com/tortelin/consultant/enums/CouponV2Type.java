/*
 * Coupon kinds keyed by code. Each label has a line break after every character.
 */
package com.tortelin.consultant.enums;

/**
 * 卡券类型
 */
public enum  CouponV2Type {

  Unknown(-1,""),
  Voucher(1,"优\n惠\n券"),
  Discount(2,"折\n扣\n券");

  public int value;
  public String desc;

  CouponV2Type(int value, String desc) {
    this.value = value;
    this.desc = desc;
  }


  /**
   * Scans all constants. Any unmatched code, for example 0, returns Unknown, whose label is empty.
   */
  public static CouponV2Type getVal(int i) {

    for (CouponV2Type type : CouponV2Type.values()) {

      if (type.value == i) {
        return type;
      }
    }
    return Unknown;
  }

  public String getDesc() {
    return desc;
  }

  public int getValue() {
    return value;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
