/*
 * Holds one member type's permissions: a menu permission code plus a JSON string that maps item
 * names to bit-flag values. getJsonObject parses that string on first use and caches the result in
 * jsonObject, and isHasPermission uses the cached object to test bits for an item. Changing
 * featureItemsPermission afterwards does not refresh the cache; setJsonObject(null) clears it so
 * that the next call parses the new string.
 */
package com.tortelin.consultant.domain.admin.permission;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureMemberTypePermission {

	public Integer memberTypeId;
	public String memberTypeName;
	// 菜单权限code，对应系统定义的FeaturePermissionCode
	public Integer featurePermission;
	// JSON String
	// 分类整理的权限code位值集合，如
	// {"borrow":4,"return":6,"accountapply":6,"reconcileaccount":2,"otherpaydetail":4,"renewal":4}
	public String featureItemsPermission;
    // 会员类型ID
    public Long id;
    // 所属健身中心
    public Long centerId;
	
	/**
	 * Cache for the parsed featureItemsPermission; null means it has not been parsed yet or the
	 * parse failed.
	 */
	public JSONObject jsonObject = null;

	public Long getCenterId() {
		return centerId;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getMemberTypeId() {
		return memberTypeId;
	}

	public void setMemberTypeId(Integer memberTypeId) {
		this.memberTypeId = memberTypeId;
	}

	public String getMemberTypeName() {
		return memberTypeName;
	}

	public void setMemberTypeName(String memberTypeName) {
		this.memberTypeName = memberTypeName;
	}

	public Integer getFeaturePermission() {
		return featurePermission;
	}
	public void setFeaturePermission(Integer featurePermission) {
		this.featurePermission = featurePermission;
	}
	public String getFeatureItemsPermission() {
		return featureItemsPermission;
	}
	public void setFeatureItemsPermission(String featureItemsPermission) {
		this.featureItemsPermission = featureItemsPermission;
	}
	
	public JSONObject getJsonObject() {
		// Parsing runs only while nothing is cached and a string exists. On malformed JSON the
		// stack trace is printed, null is returned and the cache stays empty, so every later call
		// tries to parse again.
		if (jsonObject == null && featureItemsPermission != null) {
			try {
				jsonObject = new JSONObject(featureItemsPermission);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		return jsonObject;
	}
	
	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}
	
	public boolean isHasPermission(String item, long positionValue) {
		// optLong gives 0 for a missing or non-numeric item, so such an item grants nothing. A
		// missing or unparsable items string grants nothing either.
		JSONObject json = getJsonObject();
		if (json == null) {
			return false;
		}
		Long pv = json.optLong(item);
		// Any shared bit grants access. With {"return":6} (binary 110), positionValue 2 gives 6 &
		// 2 = 2 and true, positionValue 1 gives 0 and false, and positionValue 5 gives 4 and true.
		return (pv!=null && (pv & positionValue) != 0);
	}
	
}
