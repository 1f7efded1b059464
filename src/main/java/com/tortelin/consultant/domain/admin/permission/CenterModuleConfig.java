/*
 * Records which feature modules are switched on for a center, with one Boolean field per module,
 * each with a plain getter and setter. Field initializers set the defaults, so a freshly built
 * instance has group course, member service, locker, deposit and merchandise on and the other
 * eleven switches off. Nothing in the class links one flag to another. For example,
 * enablePrivateCourseV1 and enablePrivateCourseV2 can both be true, and turning off enableLocker
 * leaves enableDeposit as it was.
 */
package com.tortelin.consultant.domain.admin.permission;

/**
 * The fields are public, so code may read or change them directly as well as through the
 * accessors. Both paths reach the same field, and neither checks the value.
 */
public class CenterModuleConfig {
    // 课程：
    // 课程-旧版课程模块没有绑定or一个私教课只能销售一节
    public Boolean enableOldTrainingCourse = false;
    //排课版本2：会员端新增预约版本
    public Boolean enableTrainingModule = false;
    // 课程-新团课
    public Boolean enableGroupCourse = true;
    // 课程-旧排课版本
    public Boolean enablePrivateCourseV1 = false;
    // 课程-新排课版本2
    public Boolean enablePrivateCourseV2 = false;
    // 订单：
    public Boolean enableTicket = false;

    public Boolean enableAthleticGround = false;
    // 售后：
    public Boolean enableMemberFollowup = false;
    public Boolean enableMonitor = false; //vplay
    public Boolean enableDistribution = false; //分销
    public Boolean enableMemberService = true; //会员管理
    public Boolean enableLocker = true; //储物柜
    public Boolean enableDeposit = true; //储物柜押金单
    public Boolean enableDataCenter = false; //数据中心
    public Boolean enableMerchandise = true;

    public Boolean enable24Hours = false; //24小时

    /**
     * Getters return the boxed Boolean as stored, which can be null after a setter is given null.
     * Writing if (config.getEnable24Hours()) then auto-unboxes and throws NullPointerException,
     * whereas Boolean.TRUE.equals(...) treats null as off.
     */
    public Boolean getEnable24Hours() {
        return enable24Hours;
    }

    public void setEnable24Hours(Boolean enable24Hours) {
        this.enable24Hours = enable24Hours;
    }

    /**
     * enableTrainingModule and enableOldTrainingCourse are separate switches with separate
     * defaults (both false); setting one does not change the other.
     */
    public Boolean getEnableTrainingModule() {
        return enableTrainingModule;
    }

    public void setEnableTrainingModule(Boolean enableTrainingModule) {
        this.enableTrainingModule = enableTrainingModule;
    }

    public Boolean getEnableMerchandise() {
        return enableMerchandise;
    }

    public void setEnableMerchandise(Boolean enableMerchandise) {
        this.enableMerchandise = enableMerchandise;
    }

    public Boolean getEnableMemberService() {
        return enableMemberService;
    }

    public void setEnableMemberService(Boolean enableMemberService) {
        this.enableMemberService = enableMemberService;
    }

    public Boolean getEnableDataCenter() {
        return enableDataCenter;
    }

    public void setEnableDataCenter(Boolean enableDataCenter) {
        this.enableDataCenter = enableDataCenter;
    }

    public Boolean getEnableDeposit() {
        return enableDeposit;
    }

    public void setEnableDeposit(Boolean enableDeposit) {
        this.enableDeposit = enableDeposit;
    }

    public Boolean getEnableLocker() {
        return enableLocker;
    }

    public void setEnableLocker(Boolean enableLocker) {
        this.enableLocker = enableLocker;
    }

    public Boolean getEnableMemberFollowup() {
        return enableMemberFollowup;
    }

    public void setEnableMemberFollowup(Boolean enableMemberFollowup) {
        this.enableMemberFollowup = enableMemberFollowup;
    }

    public Boolean getEnableTicket() {
        return enableTicket;
    }

    public void setEnableTicket(Boolean enableTicket) {
        this.enableTicket = enableTicket;
    }

    public Boolean getEnableAthleticGround() {
        return enableAthleticGround;
    }

    public void setEnableAthleticGround(Boolean enableAthleticGround) {
        this.enableAthleticGround = enableAthleticGround;
    }

    public Boolean getEnablePrivateCourseV2() {
        return enablePrivateCourseV2;
    }

    public void setEnablePrivateCourseV2(Boolean enablePrivateCourseV2) {
        this.enablePrivateCourseV2 = enablePrivateCourseV2;
    }

    public Boolean getEnablePrivateCourseV1() {
        return enablePrivateCourseV1;
    }

    public void setEnablePrivateCourseV1(Boolean enablePrivateCourseV1) {
        this.enablePrivateCourseV1 = enablePrivateCourseV1;
    }

    public Boolean getEnableGroupCourse() {
        return enableGroupCourse;
    }

    public void setEnableGroupCourse(Boolean enableGroupCourse) {
        this.enableGroupCourse = enableGroupCourse;
    }

    public Boolean getEnableOldTrainingCourse() {
        return enableOldTrainingCourse;
    }

    public void setEnableOldTrainingCourse(Boolean enableOldTrainingCourse) {
        this.enableOldTrainingCourse = enableOldTrainingCourse;
    }

    public Boolean getEnableDistribution() {
        return enableDistribution;
    }

    public void setEnableDistribution(Boolean enableDistribution) {
        this.enableDistribution = enableDistribution;
    }

    public Boolean getEnableMonitor() {
        return enableMonitor;
    }

    public void setEnableMonitor(Boolean enableMonitor) {
        this.enableMonitor = enableMonitor;
    }
}
