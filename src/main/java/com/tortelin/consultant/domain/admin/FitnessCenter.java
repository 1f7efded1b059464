/*
 * Describes a fitness center together with a member's name, photo and type there, its parent
 * center, several capability flags and a permission value. Some getters turn null into a default
 * so callers get false or 0 rather than null, while the public fields still hold the raw value.
 */
package com.tortelin.consultant.domain.admin;

public class FitnessCenter {
    public Long id;
    public String name;
    public String photo;
    public String memberName;
    public String memberPhoto;
    public Integer memberType;
    public Long parentCenterId;
    /**
     * Primitive, so it is false until set and cannot be null, unlike the Boolean flags below.
     */
    public boolean allowTrainingCourse;
    public Boolean pttoolIntegrated;
    public Boolean isChainMainStore;
    /**
     * Starts at 0, but setAdminAppPermission accepts null and the getter returns it unchanged, so
     * after a null set callers see null.
     */
    public Integer adminAppPermission=0;

    public Integer getAdminAppPermission() {
        return adminAppPermission;
    }

    /**
     * The getter and setter drop the is prefix of the field name; a null field reads as false.
     */
    public Boolean getChainMainStore() {
        return isChainMainStore == null?false:isChainMainStore;
    }

    public Long getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    /**
     * A null member type reads as 0.
     */
    public Integer getMemberType() {
        return memberType == null?0:memberType;
    }

    public String getName() {
        return name;
    }

    public Long getParentCenterId() {
        return parentCenterId;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getPttoolIntegrated() {
        return pttoolIntegrated == null?false:pttoolIntegrated;
    }

    public boolean isAllowTrainingCourse() {
        return allowTrainingCourse;
    }

    public void setAdminAppPermission(Integer adminAppPermission) {
        this.adminAppPermission = adminAppPermission;
    }

    public void setAllowTrainingCourse(boolean allowTrainingCourse) {
        this.allowTrainingCourse = allowTrainingCourse;
    }

    public void setChainMainStore(Boolean chainMainStore) {
        isChainMainStore = chainMainStore;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCenterId(Long parentCenterId) {
        this.parentCenterId = parentCenterId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPttoolIntegrated(Boolean pttoolIntegrated) {
        this.pttoolIntegrated = pttoolIntegrated;
    }
}
