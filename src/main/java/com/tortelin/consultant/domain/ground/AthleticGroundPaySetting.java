/*
 * Holds one payment setting that links a card type to a ground object and says how a booking paid
 * with it is reduced. Each reduction measure (sessions deducted, amount deducted, discount ratio)
 * comes in four variants, chosen by full or half site and by occupied or free state. discountType
 * picks between reducing by duration and reducing by amount, but all variant fields are stored
 * side by side and none is cleared or checked against it. Choosing which field to read is left to
 * the caller.
 */
package com.tortelin.consultant.domain.ground;

/**
 * <p>Description: 场地付费配置对象 <／p>
 *
 *
 */
public class AthleticGroundPaySetting {

	public Long id;// 付费设置ID
	/**
	 * Numeric code; no fixed set of values is checked here.
	 */
	public Integer payType;// 付费类型
	/**
	 * Note text, despite the field name.
	 */
	public String remain;// 备注
	/**
	 * Chooses which family applies, the count fields for reducing time or the amount fields for
	 * reducing money; the other family keeps whatever values were set.
	 */
	public Integer discountType;// 减免类型(减时长or减金额)
	/**
	 * Full site, occupied state; the free-state, half-site and half-site free-state counts are
	 * deductionCountFreeRent, halfDeductionCount and halfDeductionCountFreeRent. Example: a half
	 * site booked while free reads halfDeductionCountFreeRent.
	 */
	public Integer deductionCount;// 减场数(每次减几场)
	/**
	 * Full site, free state; deductionAmount is the occupied counterpart, and the half-site pair
	 * is halfDeductionAmountFreeRent and halfDeductionAmount.
	 */
	public Double deductionAmountFreeRent;// 减金额-空闲(每次减的金额)
	public Double deductionAmount;// 减金额-占用(每次减的金额)
	/**
	 * Full site, free state; the scale of the ratio (fraction or percentage) is not fixed by this
	 * class.
	 */
	public Double discountRatioFreeRent;// 折扣-空闲
	/**
	 * Full site, occupied counterpart of discountRatioFreeRent; the half-site pair is
	 * halfDiscountRatio and halfDiscountRatioFreeRent.
	 */
	public Double discountRatio;// 折扣-占用
	public Long centerId;// 中心ID
	/**
	 * Card type code; cardContractId holds the id of the specific card kind.
	 */
	public Integer cardType;// 卡种类型
	/**
	 * Id of the object the setting applies to, with objectName as its display name and
	 * athleticGroundId as the ground it sits in.
	 */
	public Long objectId;// 对象ID
	public Long athleticGroundId;// 体育场馆ID
	public String objectName;// 对象名称(场地名称)
	public String photo;// 图片
	/**
	 * Integer like deductionCount, so amounts of sessions are whole numbers while amounts of money
	 * are Double.
	 */
	public Integer deductionCountFreeRent;// 空闲减场数
	public Integer halfDeductionCount;// 半场(占用)减场数
	public Integer halfDeductionCountFreeRent;// 半场(空闲)减场数
	public Long cardContractId;// 卡种id
	public Double halfDeductionAmountFreeRent;// 半场空闲金额
	public Double halfDeductionAmount;// 半场占用金额
	public Double halfDiscountRatioFreeRent;// 半场空闲折扣
	public Double halfDiscountRatio;// 半场占用折扣
	/**
	 * Boxed Boolean, so null means the setting was never given, distinct from false.
	 */
	public Boolean onlineBuySupport; //是否支持线上购买


	public Long getAthleticGroundId() {
		return athleticGroundId;
	}

	public Long getCardContractId() {
		return cardContractId;
	}

	public Integer getCardType() {
		return cardType;
	}

	public Long getCenterId() {
		return centerId;
	}

	public Double getDeductionAmount() {
		return deductionAmount;
	}

	public Double getDeductionAmountFreeRent() {
		return deductionAmountFreeRent;
	}

	public Integer getDeductionCount() {
		return deductionCount;
	}

	public Integer getDeductionCountFreeRent() {
		return deductionCountFreeRent;
	}

	public Double getDiscountRatio() {
		return discountRatio;
	}

	public Double getDiscountRatioFreeRent() {
		return discountRatioFreeRent;
	}

	public Integer getDiscountType() {
		return discountType;
	}

	public Double getHalfDeductionAmount() {
		return halfDeductionAmount;
	}

	public Double getHalfDeductionAmountFreeRent() {
		return halfDeductionAmountFreeRent;
	}

	public Integer getHalfDeductionCount() {
		return halfDeductionCount;
	}

	public Integer getHalfDeductionCountFreeRent() {
		return halfDeductionCountFreeRent;
	}

	public Double getHalfDiscountRatio() {
		return halfDiscountRatio;
	}

	public Double getHalfDiscountRatioFreeRent() {
		return halfDiscountRatioFreeRent;
	}

	public Long getId() {
		return id;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getObjectName() {
		return objectName;
	}

	public Boolean getOnlineBuySupport() {
		return onlineBuySupport;
	}

	public Integer getPayType() {
		return payType;
	}

	public String getPhoto() {
		return photo;
	}

	public String getRemain() {
		return remain;
	}

	public void setAthleticGroundId(Long athleticGroundId) {
		this.athleticGroundId = athleticGroundId;
	}

	public void setCardContractId(Long cardContractId) {
		this.cardContractId = cardContractId;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setDeductionAmount(Double deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	public void setDeductionAmountFreeRent(Double deductionAmountFreeRent) {
		this.deductionAmountFreeRent = deductionAmountFreeRent;
	}

	public void setDeductionCount(Integer deductionCount) {
		this.deductionCount = deductionCount;
	}

	public void setDeductionCountFreeRent(Integer deductionCountFreeRent) {
		this.deductionCountFreeRent = deductionCountFreeRent;
	}

	public void setDiscountRatio(Double discountRatio) {
		this.discountRatio = discountRatio;
	}

	public void setDiscountRatioFreeRent(Double discountRatioFreeRent) {
		this.discountRatioFreeRent = discountRatioFreeRent;
	}

	public void setDiscountType(Integer discountType) {
		this.discountType = discountType;
	}

	public void setHalfDeductionAmount(Double halfDeductionAmount) {
		this.halfDeductionAmount = halfDeductionAmount;
	}

	public void setHalfDeductionAmountFreeRent(Double halfDeductionAmountFreeRent) {
		this.halfDeductionAmountFreeRent = halfDeductionAmountFreeRent;
	}

	public void setHalfDeductionCount(Integer halfDeductionCount) {
		this.halfDeductionCount = halfDeductionCount;
	}

	public void setHalfDeductionCountFreeRent(Integer halfDeductionCountFreeRent) {
		this.halfDeductionCountFreeRent = halfDeductionCountFreeRent;
	}

	public void setHalfDiscountRatio(Double halfDiscountRatio) {
		this.halfDiscountRatio = halfDiscountRatio;
	}

	public void setHalfDiscountRatioFreeRent(Double halfDiscountRatioFreeRent) {
		this.halfDiscountRatioFreeRent = halfDiscountRatioFreeRent;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setOnlineBuySupport(Boolean onlineBuySupport) {
		this.onlineBuySupport = onlineBuySupport;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRemain(String remain) {
		this.remain = remain;
	}

}
