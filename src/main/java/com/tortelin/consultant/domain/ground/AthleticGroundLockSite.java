/*
 * Describes one site inside a lock: its date and time range, whether it is locked or bookable, a
 * count, and its normal and member prices. The isLock field is reachable through two getter and
 * setter pairs, getIsLock/setIsLock and getLock/setLock, which all read or write that one field.
 * Under JavaBeans naming the first pair forms a property named isLock and the second a property
 * named lock, so bean-based mapping may see both.
 */
package com.tortelin.consultant.domain.ground;

/**
 * <p>Description: 锁定场地对象<／p>
 *
 */
public class AthleticGroundLockSite {

	public Boolean bookable;// 是否可预约
	public String endTime;// 结束时间
	/**
	 * Boxed Boolean; null is distinct from false, and getIsLock and getLock return the same value.
	 */
	public Boolean isLock;// 是否已锁定
	public Integer number;// 锁定数
	public Integer planDate;// 锁定日期
	/**
	 * Double for both price and priceVip; any rounding to currency precision is left to callers.
	 */
	public Double price;// 价格
	public Double priceVip;// 会员价格
	public String siteName;// 场地名称
	public Integer siteType;// 场地类型
	/**
	 * Site id under the name sitesId, which sets the bean property name used by mapping.
	 */
	public Long sitesId;// 场地ID
	public String startTime;// 开始时间

	public Boolean getBookable() {
		return bookable;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getIsLock() {
		return isLock;
	}

	/**
	 * Second accessor for isLock; it returns exactly what getIsLock returns.
	 */
	public Boolean getLock() {
		return isLock;
	}

	public Integer getNumber() {
		return number;
	}

	public Integer getPlanDate() {
		return planDate;
	}

	public Double getPrice() {
		return price;
	}

	public Double getPriceVip() {
		return priceVip;
	}

	public String getSiteName() {
		return siteName;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getSitesId() {
		return sitesId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setBookable(Boolean bookable) {
		this.bookable = bookable;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setIsLock(Boolean isLock) {
		this.isLock = isLock;
	}

	/**
	 * Writes the same field as setIsLock, so whichever of the two is called last wins.
	 */
	public void setLock(Boolean isLock) {
		this.isLock = isLock;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setPlanDate(Integer planDate) {
		this.planDate = planDate;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setPriceVip(Double priceVip) {
		this.priceVip = priceVip;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setSitesId(Long sitesId) {
		this.sitesId = sitesId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

}
