/*
 * Carries one ground for the non-coach mini-program view: its identity, its type as a code plus
 * display text and image, its photos, and the list of sites that can be booked on it. The class is
 * a plain data holder with public fields and matching getters and setters, so values can be read
 * or written either way. Nothing here checks, copies or defaults a value, so every field stays
 * null until something sets it.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

/**
 * 非教练小程序场地信息对象
 *
 */
public class AthleticGroundAppGround {

	/**
	 * Top-level sites of this ground; each entry can hold its own child sites, so the full layout
	 * is a tree rooted in this list.
	 */
	public List<AthleticGroundAppSite> athleticGroundSitesList;
	public List<String> groundPhotos;
	public Long id;// 场地ID
	public String name;// 场地名称
	/**
	 * Numeric type code; typeStr and typeImage are set separately and are not derived from it
	 * here.
	 */
	public Integer type;// 场地类型
	public String typeStr;// 场地类型文字
	public String typeImage;// 场地类型图片
	/**
	 * Boxed Integer, so null means no period was set; no unit is fixed by this class.
	 */
	public Integer unitTimePeriod;// 单位时间段

	/**
	 * Returns the stored list itself, so changes made through it show up in this object.
	 */
	public List<AthleticGroundAppSite> getAthleticGroundSitesList() {
		return athleticGroundSitesList;
	}

	public List<String> getGroundPhotos() {
		return groundPhotos;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getType() {
		return type;
	}

	public String getTypeImage() {
		return typeImage;
	}

	public String getTypeStr() {
		return typeStr;
	}

	public Integer getUnitTimePeriod() {
		return unitTimePeriod;
	}

	public void setAthleticGroundSitesList(List<AthleticGroundAppSite> athleticGroundSitesList) {
		this.athleticGroundSitesList = athleticGroundSitesList;
	}

	public void setGroundPhotos(List<String> groundPhotos) {
		this.groundPhotos = groundPhotos;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setTypeImage(String typeImage) {
		this.typeImage = typeImage;
	}

	public void setTypeStr(String typeStr) {
		this.typeStr = typeStr;
	}

	public void setUnitTimePeriod(Integer unitTimePeriod) {
		this.unitTimePeriod = unitTimePeriod;
	}

}
