/*
 * Holds a permission record whose per-feature table may arrive in featureItemsPermission either as
 * a map or as a JSON string. The getter turns it into a String-to-Long map kept in
 * featureItemsPermissionMap for later reads, and the two setters keep the raw value and that cache
 * in step.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import com.tortelin.consultant.frame.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardTypePermissionInfo {
    public Long centerId;
    public Object featureItemsPermission;
    /**
     * transient keeps this cache out of Java serialization and out of default Gson output.
     */
    public transient Map<String, Long> featureItemsPermissionMap;
    public Long featurePermission;
    public Long id;
    public Integer memberTypeId;
    public String memberTypeName;

    /**
     * Skips entries with a null key or value, or a value castLong rejects; keys become
     * String.valueOf(key), so Integer key 5 becomes "5", and order follows the source map.
     */
    private Map<String, Long> castFeatureItemsPermissionMap(Map<?, ?> sourceMap) {
        Map<String, Long> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : sourceMap.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            Long value = castLong(entry.getValue());
            if (value != null) {
                result.put(String.valueOf(entry.getKey()), value);
            }
        }
        return result;
    }

    /**
     * longValue truncates, so 7.9 gives 7; Long.parseLong does not trim, so " 5" and "abc" give
     * null, as does any other type.
     */
    private Long castLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    public Long getCenterId() {
        return centerId;
    }

    // The raw value may arrive as a map or as a JSON string; the converted map is cached.
    @SuppressWarnings("unchecked")
    public Map<String, Long> getFeatureItemsPermission() {
        if (featureItemsPermissionMap != null) {
            return featureItemsPermissionMap;
        }
        if (featureItemsPermission instanceof Map<?, ?>) {
            featureItemsPermissionMap = castFeatureItemsPermissionMap((Map<?, ?>) featureItemsPermission);
            return featureItemsPermissionMap;
        }
        if (featureItemsPermission instanceof String) {
            String raw = (String) featureItemsPermission;
            // A blank string returns null without caching, so every call checks it again.
            if (raw.trim().isEmpty()) {
                return null;
            }
            // A null parse result is not cached, so the next call parses again.
            featureItemsPermissionMap = (Map<String, Long>) JsonUtils.object(raw, new TypeToken<Map<String, Long>>() {}.getType());
            return featureItemsPermissionMap;
        }
        return null;
    }

    public Long getFeaturePermission() {
        return featurePermission;
    }

    public Long getId() {
        return id;
    }

    public Integer getMemberTypeId() {
        return memberTypeId;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setFeatureItemsPermission(String featureItemsPermission) {
        this.featureItemsPermission = featureItemsPermission;
        // Clearing the cache forces the next getFeatureItemsPermission call to parse the new
        // string.
        this.featureItemsPermissionMap = null;
    }

    public void setFeatureItemsPermission(Map<String, Long> featureItemsPermission) {
        this.featureItemsPermission = featureItemsPermission;
        // Both fields share the caller's map, so the getter returns it unfiltered; a bare null
        // argument is ambiguous between the two overloads and needs a cast.
        this.featureItemsPermissionMap = featureItemsPermission;
    }

    public void setFeaturePermission(Long featurePermission) {
        this.featurePermission = featurePermission;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberTypeId(Integer memberTypeId) {
        this.memberTypeId = memberTypeId;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }
}
