/*
 * Holds the rental text and switches for a ground, covering full and half sites in both free and
 * occupied states. The four info strings follow a 2×2 layout of full or half site by free or
 * occupied state. The two PC switches cover only free and occupied, with no half-site variants,
 * and nothing here links a switch to its info text.
 */
package com.tortelin.consultant.domain.ground;

/**
 * <p>Description: 场地出租信息对象<／p>
 *
 */
public class AthleticGroundRentInfo {

	/**
	 * Text for the full site when free; fullRentInfo covers the occupied case.
	 */
	public String freeRentInfo;// 空闲出租信息
	public String fullRentInfo;// 占用出租信息
	/**
	 * Half-site text, free state; halfFullRentInfo is the occupied counterpart.
	 */
	public String halfFreeRentInfo;// 半场空闲出租信息
	public String halfFullRentInfo;// 半场占用出租信息
	/**
	 * Boxed Boolean; null is neither on nor off, so readers must decide how to treat it.
	 */
	public Boolean pcFreeRent;// PC空闲出租开关
	public Boolean pcFullRent;// PC占用出租开关
	
	public String getFreeRentInfo() {
		return freeRentInfo;
	}
	public String getFullRentInfo() {
		return fullRentInfo;
	}
	public String getHalfFreeRentInfo() {
		return halfFreeRentInfo;
	}
	public String getHalfFullRentInfo() {
		return halfFullRentInfo;
	}
	public Boolean getPcFreeRent() {
		return pcFreeRent;
	}
	public Boolean getPcFullRent() {
		return pcFullRent;
	}
	public void setFreeRentInfo(String freeRentInfo) {
		this.freeRentInfo = freeRentInfo;
	}
	public void setFullRentInfo(String fullRentInfo) {
		this.fullRentInfo = fullRentInfo;
	}
	public void setHalfFreeRentInfo(String halfFreeRentInfo) {
		this.halfFreeRentInfo = halfFreeRentInfo;
	}
	public void setHalfFullRentInfo(String halfFullRentInfo) {
		this.halfFullRentInfo = halfFullRentInfo;
	}
	public void setPcFreeRent(Boolean pcFreeRent) {
		this.pcFreeRent = pcFreeRent;
	}
	public void setPcFullRent(Boolean pcFullRent) {
		this.pcFullRent = pcFullRent;
	}

}
