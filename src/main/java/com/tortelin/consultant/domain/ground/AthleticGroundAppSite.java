/*
 * Describes one bookable site on a ground in the mini-program view, with its rental state, its
 * reservation entries and its position in a site hierarchy. A site links downward through
 * childSites and upward through parentId, so the same tree can be walked either way. The class
 * only stores values: it does not keep childSites and parentId consistent, and it does not derive
 * one rental flag from the other.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

/**
 * <p>Description: 小程序场地对象<／p>
 *
 */
public class AthleticGroundAppSite {

	/**
	 * Boxed Boolean, so null, false and true are three distinct states to a reader.
	 */
	public Boolean allowHalf;
	/**
	 * Same type as this class, which lets sites nest to any depth; each child is expected to carry
	 * this site's id as its parentId, though nothing here enforces that.
	 */
	public List<AthleticGroundAppSite> childSites;
	/**
	 * Set independently of fullRent; both flags can be true, false or null at once.
	 */
	public Boolean freeRent;// 场地状态: 空闲
	public Boolean fullRent;// 场地状态: 占用
	public Long id;// 场地ID
	/**
	 * Reservation entries attached to this site; the getter returns the stored list, not a copy.
	 */
	public List<AthleticGroundReserveIns> ins;
	public Long parentId;// 父场地ID
	public String serialNumber;// 场地编码(如: DZ-001)
	public Integer siteType;//场地类型
	public Integer status;//场地状态

	public Boolean getAllowHalf() {
		return allowHalf;
	}

	public List<AthleticGroundAppSite> getChildSites() {
		return childSites;
	}

	public Boolean getFreeRent() {
		return freeRent;
	}

	public Boolean getFullRent() {
		return fullRent;
	}

	public Long getId() {
		return id;
	}

	public List<AthleticGroundReserveIns> getIns() {
		return ins;
	}

	public Long getParentId() {
		return parentId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setAllowHalf(Boolean allowHalf) {
		this.allowHalf = allowHalf;
	}

	public void setChildSites(List<AthleticGroundAppSite> childSites) {
		this.childSites = childSites;
	}

	public void setFreeRent(Boolean freeRent) {
		this.freeRent = freeRent;
	}

	public void setFullRent(Boolean fullRent) {
		this.fullRent = fullRent;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIns(List<AthleticGroundReserveIns> ins) {
		this.ins = ins;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
