/*
 * Holds one center's profile and feature switches as a flat bean: ids and names, chain links,
 * pictures, payment labels and a long list of boolean options. Every field is public and boxed, so
 * it may be null and can be written either directly or through its setter; the setters only
 * assign, so both routes give the same state. The getters return fields unchanged with no
 * defaults, unlike CenterLight.getSelectable or CenterTagLight.getActive, so null means unset all
 * the way to the caller. No method checks a range or ties one field to another.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class CardTypePermissionCenter {
    /**
     * Stored as a plain Integer, separate from adminRoleStr; the class keeps no rule linking the
     * two.
     */
    public Integer adminAppPermission;
    public String adminRoleStr;
    public Boolean allowAthleticGround;
    public Boolean allowGroupGroup;
    public Boolean allowJumpQueue;
    public Boolean allowPapPay;
    public Boolean allowPrintReceipt;
    /**
     * allowPrivateCourseV1 and allowPrivateCourseV2 are independent flags; both, either or neither
     * may be true, as nothing in the class compares them.
     */
    public Boolean allowPrivateCourseV1;
    public Boolean allowPrivateCourseV2;
    public Boolean allowTicket;
    public Boolean allowTrainingClass;
    public Boolean allowTrainingCourse;
    public Boolean allowVendingMachineShow;
    public Boolean canAccessThoughCurrentDevice;
    public Boolean canAduerPay;
    public Integer clubType;
    /**
     * A Long with no range check; the class neither derives isEffective from it nor compares it
     * with any clock, so the two can disagree.
     */
    public Long effectiveEndTs;
    public Boolean enable24Hours;
    public Boolean enableAppSetupReservation;
    public Boolean enableFreeTrainer;
    public Boolean enableGroupCourseReplenishSign;
    public Boolean enableInstallment;
    public Boolean enableRentalCabinet;
    public Boolean enableThirdGroupon;
    /**
     * Accepts any Integer, including null, zero or negative, and is not tied to
     * enableGroupCourseReplenishSign; a day count can be set while that flag is false.
     */
    public Integer groupCourseReplenishSignDays;
    /**
     * id and parentCenterId are both nullable Long values; nothing stops a center naming its own
     * id as its parent.
     */
    public Long id;
    /**
     * Boolean wrapper fields whose names start with is get accessors named getIsX; JavaBeans
     * introspection accepts the is prefix only for primitive boolean, so the bean property keeps
     * the full name, such as isAdminPlus.
     */
    public Boolean isAdminPlus;
    /**
     * isChainCenter, isChainMainStore and parentCenterId are set independently; the class does not
     * require a parent id when a chain flag is true.
     */
    public Boolean isChainCenter;
    public Boolean isChainMainStore;
    public Boolean isEffective;
    public Boolean isTrainerConfirmStart;
    public Boolean isTrainerConfirmStartForTraining;
    public Boolean isUseThreeParty;
    /**
     * memberName and memberPhoto sit beside name and photo as separate strings; setting one pair
     * leaves the other untouched.
     */
    public String memberName;
    public String memberPhoto;
    public Integer memberType;
    public String name;
    /**
     * nameInCenter is a second name string, independent of name; neither is trimmed or checked for
     * empty.
     */
    public String nameInCenter;
    public Long parentCenterId;
    /**
     * Four separate label slots rather than a list; a fifth would need its own field, getter and
     * setter, and an unused slot is simply null.
     */
    public String payMethodOther1;
    public String payMethodOther2;
    public String payMethodOther3;
    public String payMethodOther4;
    public String personalPortrait;
    public Boolean phoneMaskInList;
    public String photo;
    public Boolean pttoolIntegrated;
    /**
     * Same name and type as the field in CardTypeCenterOtherInfoPayload; this class does not copy
     * the value to or from that payload.
     */
    public Integer quickShortMenuMode;
    /**
     * Any Integer is accepted; ties, gaps and null are left to whatever sorts by it.
     */
    public Integer sortIndex;
    public String subType;
    public Boolean supportInternationalPhone;

    /**
     * Returns the stored Integer, or null if never set; unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getAdminAppPermission() {
        return adminAppPermission;
    }

    public String getAdminRoleStr() {
        return adminRoleStr;
    }

    /**
     * Like every Boolean getter here, returns null when unset, so write
     * Boolean.TRUE.equals(getAllowAthleticGround()) rather than using the result directly in an
     * if.
     */
    public Boolean getAllowAthleticGround() {
        return allowAthleticGround;
    }

    public Boolean getAllowGroupGroup() {
        return allowGroupGroup;
    }

    public Boolean getAllowJumpQueue() {
        return allowJumpQueue;
    }

    public Boolean getAllowPapPay() {
        return allowPapPay;
    }

    public Boolean getAllowPrintReceipt() {
        return allowPrintReceipt;
    }

    public Boolean getAllowPrivateCourseV1() {
        return allowPrivateCourseV1;
    }

    public Boolean getAllowPrivateCourseV2() {
        return allowPrivateCourseV2;
    }

    public Boolean getAllowTicket() {
        return allowTicket;
    }

    public Boolean getAllowTrainingClass() {
        return allowTrainingClass;
    }

    public Boolean getAllowTrainingCourse() {
        return allowTrainingCourse;
    }

    public Boolean getAllowVendingMachineShow() {
        return allowVendingMachineShow;
    }

    public Boolean getCanAccessThoughCurrentDevice() {
        return canAccessThoughCurrentDevice;
    }

    public Boolean getCanAduerPay() {
        return canAduerPay;
    }

    public Integer getClubType() {
        return clubType;
    }

    /**
     * Null when no end time was set; callers comparing it to a clock must handle that case first.
     */
    public Long getEffectiveEndTs() {
        return effectiveEndTs;
    }

    public Boolean getEnable24Hours() {
        return enable24Hours;
    }

    public Boolean getEnableAppSetupReservation() {
        return enableAppSetupReservation;
    }

    public Boolean getEnableFreeTrainer() {
        return enableFreeTrainer;
    }

    public Boolean getEnableGroupCourseReplenishSign() {
        return enableGroupCourseReplenishSign;
    }

    public Boolean getEnableInstallment() {
        return enableInstallment;
    }

    public Boolean getEnableRentalCabinet() {
        return enableRentalCabinet;
    }

    public Boolean getEnableThirdGroupon() {
        return enableThirdGroupon;
    }

    /**
     * May be null even when enableGroupCourseReplenishSign is true, since the two are set
     * separately.
     */
    public Integer getGroupCourseReplenishSignDays() {
        return groupCourseReplenishSignDays;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsAdminPlus() {
        return isAdminPlus;
    }

    public Boolean getIsChainCenter() {
        return isChainCenter;
    }

    public Boolean getIsChainMainStore() {
        return isChainMainStore;
    }

    /**
     * Returns the stored flag without consulting effectiveEndTs, so a past end time and a true
     * flag can coexist.
     */
    public Boolean getIsEffective() {
        return isEffective;
    }

    public Boolean getIsTrainerConfirmStart() {
        return isTrainerConfirmStart;
    }

    public Boolean getIsTrainerConfirmStartForTraining() {
        return isTrainerConfirmStartForTraining;
    }

    public Boolean getIsUseThreeParty() {
        return isUseThreeParty;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public String getNameInCenter() {
        return nameInCenter;
    }

    public Long getParentCenterId() {
        return parentCenterId;
    }

    public String getPayMethodOther1() {
        return payMethodOther1;
    }

    public String getPayMethodOther2() {
        return payMethodOther2;
    }

    public String getPayMethodOther3() {
        return payMethodOther3;
    }

    public String getPayMethodOther4() {
        return payMethodOther4;
    }

    public String getPersonalPortrait() {
        return personalPortrait;
    }

    public Boolean getPhoneMaskInList() {
        return phoneMaskInList;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getPttoolIntegrated() {
        return pttoolIntegrated;
    }

    public Integer getQuickShortMenuMode() {
        return quickShortMenuMode;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public String getSubType() {
        return subType;
    }

    public Boolean getSupportInternationalPhone() {
        return supportInternationalPhone;
    }

    /**
     * Like all setters in this class, assigns the argument directly with no validation, copying or
     * change tracking; passing null clears the value.
     */
    public void setAdminAppPermission(Integer adminAppPermission) {
        this.adminAppPermission = adminAppPermission;
    }

    public void setAdminRoleStr(String adminRoleStr) {
        this.adminRoleStr = adminRoleStr;
    }

    /**
     * Setting a Boolean to null is allowed and later reads back as null, distinct from false.
     */
    public void setAllowAthleticGround(Boolean allowAthleticGround) {
        this.allowAthleticGround = allowAthleticGround;
    }

    public void setAllowGroupGroup(Boolean allowGroupGroup) {
        this.allowGroupGroup = allowGroupGroup;
    }

    public void setAllowJumpQueue(Boolean allowJumpQueue) {
        this.allowJumpQueue = allowJumpQueue;
    }

    public void setAllowPapPay(Boolean allowPapPay) {
        this.allowPapPay = allowPapPay;
    }

    public void setAllowPrintReceipt(Boolean allowPrintReceipt) {
        this.allowPrintReceipt = allowPrintReceipt;
    }

    public void setAllowPrivateCourseV1(Boolean allowPrivateCourseV1) {
        this.allowPrivateCourseV1 = allowPrivateCourseV1;
    }

    public void setAllowPrivateCourseV2(Boolean allowPrivateCourseV2) {
        this.allowPrivateCourseV2 = allowPrivateCourseV2;
    }

    public void setAllowTicket(Boolean allowTicket) {
        this.allowTicket = allowTicket;
    }

    public void setAllowTrainingClass(Boolean allowTrainingClass) {
        this.allowTrainingClass = allowTrainingClass;
    }

    public void setAllowTrainingCourse(Boolean allowTrainingCourse) {
        this.allowTrainingCourse = allowTrainingCourse;
    }

    public void setAllowVendingMachineShow(Boolean allowVendingMachineShow) {
        this.allowVendingMachineShow = allowVendingMachineShow;
    }

    public void setCanAccessThoughCurrentDevice(Boolean canAccessThoughCurrentDevice) {
        this.canAccessThoughCurrentDevice = canAccessThoughCurrentDevice;
    }

    public void setCanAduerPay(Boolean canAduerPay) {
        this.canAduerPay = canAduerPay;
    }

    public void setClubType(Integer clubType) {
        this.clubType = clubType;
    }

    public void setEffectiveEndTs(Long effectiveEndTs) {
        this.effectiveEndTs = effectiveEndTs;
    }

    public void setEnable24Hours(Boolean enable24Hours) {
        this.enable24Hours = enable24Hours;
    }

    public void setEnableAppSetupReservation(Boolean enableAppSetupReservation) {
        this.enableAppSetupReservation = enableAppSetupReservation;
    }

    public void setEnableFreeTrainer(Boolean enableFreeTrainer) {
        this.enableFreeTrainer = enableFreeTrainer;
    }

    public void setEnableGroupCourseReplenishSign(Boolean enableGroupCourseReplenishSign) {
        this.enableGroupCourseReplenishSign = enableGroupCourseReplenishSign;
    }

    public void setEnableInstallment(Boolean enableInstallment) {
        this.enableInstallment = enableInstallment;
    }

    public void setEnableRentalCabinet(Boolean enableRentalCabinet) {
        this.enableRentalCabinet = enableRentalCabinet;
    }

    public void setEnableThirdGroupon(Boolean enableThirdGroupon) {
        this.enableThirdGroupon = enableThirdGroupon;
    }

    /**
     * No lower or upper bound is enforced; a negative count is stored as given.
     */
    public void setGroupCourseReplenishSignDays(Integer groupCourseReplenishSignDays) {
        this.groupCourseReplenishSignDays = groupCourseReplenishSignDays;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAdminPlus(Boolean isAdminPlus) {
        this.isAdminPlus = isAdminPlus;
    }

    public void setIsChainCenter(Boolean isChainCenter) {
        this.isChainCenter = isChainCenter;
    }

    public void setIsChainMainStore(Boolean isChainMainStore) {
        this.isChainMainStore = isChainMainStore;
    }

    /**
     * Leaves effectiveEndTs unchanged; the two values are written separately.
     */
    public void setIsEffective(Boolean isEffective) {
        this.isEffective = isEffective;
    }

    public void setIsTrainerConfirmStart(Boolean isTrainerConfirmStart) {
        this.isTrainerConfirmStart = isTrainerConfirmStart;
    }

    public void setIsTrainerConfirmStartForTraining(Boolean isTrainerConfirmStartForTraining) {
        this.isTrainerConfirmStartForTraining = isTrainerConfirmStartForTraining;
    }

    public void setIsUseThreeParty(Boolean isUseThreeParty) {
        this.isUseThreeParty = isUseThreeParty;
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

    public void setNameInCenter(String nameInCenter) {
        this.nameInCenter = nameInCenter;
    }

    /**
     * Any id is accepted, including this instance's own id or null.
     */
    public void setParentCenterId(Long parentCenterId) {
        this.parentCenterId = parentCenterId;
    }

    /**
     * Strings are stored as given, without trimming, so an empty string and null stay different
     * values.
     */
    public void setPayMethodOther1(String payMethodOther1) {
        this.payMethodOther1 = payMethodOther1;
    }

    public void setPayMethodOther2(String payMethodOther2) {
        this.payMethodOther2 = payMethodOther2;
    }

    public void setPayMethodOther3(String payMethodOther3) {
        this.payMethodOther3 = payMethodOther3;
    }

    public void setPayMethodOther4(String payMethodOther4) {
        this.payMethodOther4 = payMethodOther4;
    }

    public void setPersonalPortrait(String personalPortrait) {
        this.personalPortrait = personalPortrait;
    }

    public void setPhoneMaskInList(Boolean phoneMaskInList) {
        this.phoneMaskInList = phoneMaskInList;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPttoolIntegrated(Boolean pttoolIntegrated) {
        this.pttoolIntegrated = pttoolIntegrated;
    }

    /**
     * Accepts any Integer; the class keeps no list of valid modes.
     */
    public void setQuickShortMenuMode(Integer quickShortMenuMode) {
        this.quickShortMenuMode = quickShortMenuMode;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSupportInternationalPhone(Boolean supportInternationalPhone) {
        this.supportInternationalPhone = supportInternationalPhone;
    }
}
