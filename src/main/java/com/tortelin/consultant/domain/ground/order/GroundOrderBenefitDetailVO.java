/*
 * Describes one benefit entry: two Integer codes each paired with a display string, a BigDecimal
 * amount and ratio, two object ids and a sort value. All fields are public, wrapper-typed and null
 * until set, with plain getters and setters.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

public class GroundOrderBenefitDetailVO {

	/**
	 * benefitEnums and benefitType are separate codes with separate strings; the class maps
	 * neither code to its text.
	 */
	public Integer benefitEnums;

	public String benefitEnumsStr;

	public Integer benefitType;

	public String benefitTypeStr;

	public BigDecimal benefitAmount;

	/**
	 * Stored as given; this class does not scale it or apply it to benefitAmount.
	 */
	public BigDecimal discountRatio;

	public Long objectId;

	public Long objectInstanceId;

	/**
	 * An Integer, so it may be null; sorting code that unboxes it without a null check throws
	 * NullPointerException.
	 */
	public Integer sort;

	public BigDecimal getBenefitAmount() {
		return benefitAmount;
	}

	public Integer getBenefitEnums() {
		return benefitEnums;
	}

	public String getBenefitEnumsStr() {
		return benefitEnumsStr;
	}

	public Integer getBenefitType() {
		return benefitType;
	}

	public String getBenefitTypeStr() {
		return benefitTypeStr;
	}

	public BigDecimal getDiscountRatio() {
		return discountRatio;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Long getObjectInstanceId() {
		return objectInstanceId;
	}

	public Integer getSort() {
		return sort;
	}

	public void setBenefitAmount(BigDecimal benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public void setBenefitEnums(Integer benefitEnums) {
		this.benefitEnums = benefitEnums;
	}

	public void setBenefitEnumsStr(String benefitEnumsStr) {
		this.benefitEnumsStr = benefitEnumsStr;
	}

	public void setBenefitType(Integer benefitType) {
		this.benefitType = benefitType;
	}

	public void setBenefitTypeStr(String benefitTypeStr) {
		this.benefitTypeStr = benefitTypeStr;
	}

	public void setDiscountRatio(BigDecimal discountRatio) {
		this.discountRatio = discountRatio;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setObjectInstanceId(Long objectInstanceId) {
		this.objectInstanceId = objectInstanceId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
