/*
 * Holds one center's settings and the signed-in user's identities in that center, as a data object
 * whose nullable Boolean fields are read through getters that turn null into a fixed default. That
 * default is false for most fields, and true for deposit-as-performance, sale team report, app
 * reservation setup, trainer salary view and changing the group course trainer. Several getters
 * combine fields. The training-trainer identity and training card sales are masked by the training
 * module flag, consultant validity needs an active status, and jump-queue depends on whether the
 * admin page is shown. The two assign-trainer checks ignore their boolean fields and ask the
 * static permission module held by WorkTopFragment instead. The knowledge-base flag goes through a
 * Gson adapter that reads any non-boolean JSON value as false.
 */
package com.tortelin.consultant.domain;

import android.text.TextUtils;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.enums.CenterStatus;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.PreferUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

// 新（售、私）合并版：销售中心
// +
// 新（售、私）合并版：私教中心
public class SaleEnabledCenterLight {

    // 中心-人员关联 身份
    public Long centerId;
    // 身份
    public Boolean isConsultant;
    /**
     * Identity flags; their getters read null as false, so an identity the server left out counts
     * as not held.
     */
    public Boolean isGroupTrainer;
    public Boolean isPersonalTrainer;
    public Boolean isTrainingTrainer;
    // 销售团队报表
    public Boolean enableSaleTeamReport;
    // 启用培训
    public Boolean enableTrainingModule;
    // 身份状态
    public String status;
    /**
     * Numeric status; getStatusInt reads null as the Active value, and isValidConsultant compares
     * against that value.
     */
    public Integer statusInt;

    /**
     * Read through getAdmin, which turns null into false.
     */
    public Boolean isAdmin;// 专管员
    /**
     * A null or empty role makes isShowAdminPage return false, whatever the identity flags say.
     */
    public String adminRoleStr;// 专管员角色，仅消售中心+培训中心管理

    //admin权限设置
    public Integer adminAppPermission=0;//0:不启用新权限设置,1:启用新权限模块

    /**
     * Returns the field as stored, with no null default, unlike most getters in this class.
     */
    public Integer getAdminAppPermission() {
        return adminAppPermission;
    }

    public void setAdminAppPermission(Integer adminAppPermission) {
        this.adminAppPermission = adminAppPermission;
    }

    // 中心- 开启私课销售  portal字段
    public Boolean enableSellPrivateCourse; // 允许销售私教课程 enableSellPrivateCourse
    public Boolean enableSellTrainingCourse; // 允许销售培训课程
    public Boolean enableSellCard;
    public Boolean enableSellTrainingCard; // 允许销售培训套餐

    public Boolean enableTrainerViewSalaryOnApp; // 允许教练在app端查看自己的工资和授课明细
    public Boolean enableTrainerAddAgendaForApp; // 允许教练在app端给自己的学员添加agenda记录

    // ServiceCenter的映射表中的字段
    public String nameInCenter;

    public String centerName;// 中心名称
    public Boolean allowAppProposedMemberCheckIn; // 允许在app端通过客流意向确认会员入场耗课
    public Boolean enableAppSetupReservation; // 允许在APP上设置预约
    public boolean allowCheckInBreakPromiseCourse; // 允许会员在爽约后的课程中正常打卡
    public Boolean enableGroupCourseReplenishSign; // 允许在APP端对已结束的团体课程进行补签到
    public Integer groupCourseReplenishSignDays; // 允许补签到的课程结束天数限制, 按 几天前 计算
    public Boolean openPayType; // 记录付款方式
    /**
     * 允许开卡人员被排约插队 (在app端）
     */
    public Boolean allowJumpQueue;


    /**
     * 允许教练app端在上队课时修改当前课程的已排约教练
     */
    public Boolean enableChangeAppGroupCourseTrainer;


    /**
     * 发起约课时，可选无卡的会员
     */
    public Boolean allowNoCardReserve;

    public Boolean hiddenReserveCancelButton; // 隐藏预约取消按钮


    /**
     * 定金是否计入销售业绩
     */
    public Boolean depoistAsSalePerformance;

    /**
     * 是否可分配教练
     */
    public boolean assignTrainer;

    /**
     * 是否可分配培训教练
     */
    public boolean assignTrainingTrainer;

    /**
     * Does not read the assignTrainer field. It answers from the static permission module, and
     * returns false until WorkTopFragment has set it. It is true only when the MemberMgmt feature
     * grants the assign-trainer item.
     */
    public boolean isAssignTrainer() {
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        if (permissionModule == null) {
            return false;
        }
        return permissionModule.getPermission()
                .isHasPermission(FeaturePermissionConst.Feature.MemberMgmt.toString(),
                FeaturePermissionConst.FeatureItem.MemberMgmt_AssignTrainer);
    }

    /**
     * Same lookup as isAssignTrainer, but against the TrainingMemberMgmt feature and its
     * assign-trainer item; the assignTrainingTrainer field is not consulted.
     */
    public boolean isAssignTrainingTrainer() {
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        if (permissionModule == null) {
            return false;
        }
        return permissionModule.getPermission()
                .isHasPermission(FeaturePermissionConst.Feature.TrainingMemberMgmt.toString(),
                FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_AssignTrainer);
    }

    /**
     * 从消售中心的入口进来时，是否显示消售中心的首页
     */
    public boolean isShowWorkTop = true;
    /**
     * 中心是否开启了课程退款审核
     */
    public boolean courseApproval;
    /**
     * 中心是否开启了培训会员课程取消审核
     */
    public boolean trainApproval;
    /**
     * 中心是否开启了会员卡审核
     */
    public boolean cardApproval;

    /**
     * Read through getPttoolIntegrated, where null counts as not integrated.
     */
    public Boolean pttoolIntegrated;  //  是否和PT整合


    /**
     * 允许教练在app端上团体课时查看同组教练信息（等待确认/约课（已报到）/请假）
     */
    public Boolean allowTrainerAppShowTeam;

    /**
     * 培训模块中 允许教练在账单中上直营店的约课/排课
     */
    public Boolean allowTrainerTrainingClassSignCourse;
    /**
     * 允许教练启用 企业号公众号
     */
    public Boolean enablePublicResources;
    /**
     * 是否为连锁总店
     */
    public Boolean isChainMainStore;
    /**
     * 允许教练/教务 操作分期（约课和合约）
     */
    public Boolean enableInstallment;

    /**
     * 是否支持国际手机号
     */
    public Boolean supportInternationalPhone;

    /**
     * Gson reads and writes this field only through the adapter below, so a string or number in
     * the JSON becomes false instead of failing to parse.
     */
    @JsonAdapter(value = KnowledgebaseEnabledAdapter.class)
    public Boolean enableKnowledgebase;//是否启动了知识库

    /**
     * Primitive result, so callers never unbox a null; null and false both give false.
     */
    public boolean getEnableKnowledgebase() {
        return Boolean.TRUE.equals(enableKnowledgebase);
    }

    /**
     * Serializer and deserializer for the knowledge-base flag, registered by the annotation on
     * that field.
     */
    public static class KnowledgebaseEnabledAdapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

        @Override
        public Boolean deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {

            // Only a JSON boolean primitive can give true. For example, the string "true" and the
            // number 1 both fail the isBoolean test and become false.
            return json.isJsonPrimitive() &&
                    json.getAsJsonPrimitive().isBoolean() &&
                    json.getAsBoolean();
        }

        @Override
        public JsonElement serialize(Boolean src, Type type, JsonSerializationContext jsonSerializationContext) {
            // Writes false for a null source, so the output JSON always carries a boolean.
            return new JsonPrimitive(Boolean.TRUE.equals(src));
        }
    }


    /**
     * Never returns null; a null or empty name comes back as an empty string.
     */
    public String getCenterName() {
        if (StringUtils.isEmpty(centerName)) {
            return "";
        }
        return centerName;
    }


    /**
     * Null counts as no international phone support.
     */
    public Boolean getSupportInternationalPhone() {
        return supportInternationalPhone != null && supportInternationalPhone;
    }

    public void setSupportInternationalPhone(Boolean supportInternationalPhone) {
        this.supportInternationalPhone = supportInternationalPhone;
    }

    /**
     * 老板端有启用授课类型。
     */
    public Integer clubType;

    /**
     * A missing club type is reported as 1.
     */
    public Integer getClubType() {
        return this.clubType == null ? 1 : this.clubType;
    }

    public void setClubType(Integer clubType) {
        this.clubType = clubType;
    }

    public boolean isAllowCheckInBreakPromiseCourse() {
        return allowCheckInBreakPromiseCourse;
    }

    public void setAllowCheckInBreakPromiseCourse(boolean allowCheckInBreakPromiseCourse) {
        this.allowCheckInBreakPromiseCourse = allowCheckInBreakPromiseCourse;
    }

    /**
     * Stores false into the field when it is null, so later direct reads of the public field also
     * see false.
     */
    public Boolean getHiddenReserveCancelButton() {
        if (hiddenReserveCancelButton == null) {
            hiddenReserveCancelButton = false;
        }
        return hiddenReserveCancelButton;
    }

    public void setHiddenReserveCancelButton(Boolean hiddenReserveCancelButton) {
        this.hiddenReserveCancelButton = hiddenReserveCancelButton;
    }

    public Boolean getAllowTrainerTrainingClassSignCourse() {
        return allowTrainerTrainingClassSignCourse != null && allowTrainerTrainingClassSignCourse;
    }

    public void setAllowTrainerTrainingClassSignCourse(Boolean allowTrainerTrainingClassSignCourse) {
        this.allowTrainerTrainingClassSignCourse = allowTrainerTrainingClassSignCourse;
    }

    /**
     * A missing setting counts deposits toward sales performance.
     */
    public Boolean getDepoistAsSalePerformance() {
        if (depoistAsSalePerformance == null) {
            return true;
        }
        return depoistAsSalePerformance;
    }

    public void setDepoistAsSalePerformance(Boolean depoistAsSalePerformance) {
        this.depoistAsSalePerformance = depoistAsSalePerformance;
    }

    public Boolean getEnableChangeAppGroupCourseTrainer() {
        if (enableChangeAppGroupCourseTrainer == null) { // 默认值为true
            return true;
        }
        return enableChangeAppGroupCourseTrainer;
    }

    public void setEnableChangeAppGroupCourseTrainer(Boolean enableChangeAppGroupCourseTrainer) {
        this.enableChangeAppGroupCourseTrainer = enableChangeAppGroupCourseTrainer;
    }

    /**
     * Like the reserve-cancel getter, this writes false back into the null field before returning
     * it.
     */
    public Boolean getAllowTrainerAppShowTeam() {
        if (allowTrainerAppShowTeam == null) {
            allowTrainerAppShowTeam = false;
        }
        return allowTrainerAppShowTeam;
    }

    public void setAllowTrainerAppShowTeam(Boolean allowTrainerAppShowTeam) {
        this.allowTrainerAppShowTeam = allowTrainerAppShowTeam;
    }

    /**
     * Returns an empty string instead of null, which isShowAdminPage relies on for its emptiness
     * check.
     */
    public String getAdminRoleStr() {
        if (adminRoleStr == null) {
            return "";
        }
        return adminRoleStr;
    }

    public void setAdminRoleStr(String adminRoleStr) {
        this.adminRoleStr = adminRoleStr;
    }

    /**
     * The field only matters when the admin page is shown. A user who is not in admin mode gets
     * false even when the center allows jumping the queue, and the check may read the saved
     * identity from preferences.
     */
    public Boolean getAllowJumpQueue() {
        if (isShowAdminPage()) {
            return allowJumpQueue != null && allowJumpQueue;
        } else {
            return false;
        }
    }

    public void setAllowJumpQueue(Boolean allowJumpQueue) {
        this.allowJumpQueue = allowJumpQueue;
    }

    public Boolean getAllowNoCardReserve() {
        return allowNoCardReserve != null && allowNoCardReserve;
    }

    public void setAllowNoCardReserve(Boolean allowNoCardReserve) {
        this.allowNoCardReserve = allowNoCardReserve;
    }

    public boolean isCourseApproval() {
        return courseApproval;
    }

    public void setCourseApproval(boolean courseApproval) {
        this.courseApproval = courseApproval;
    }

    public boolean isTrainApproval() {
        return trainApproval;
    }

    public void setTrainApproval(boolean trainApproval) {
        this.trainApproval = trainApproval;
    }

    public boolean isCardApproval() {
        return cardApproval;
    }

    public void setCardApproval(boolean cardApproval) {
        this.cardApproval = cardApproval;
    }

    public Boolean getAdmin() {
        return isAdmin != null && isAdmin;
    }

    public boolean isShowWorkTop() {
        return isShowWorkTop;
    }

    public void setShowWorkTop(boolean showWorkTop) {
        isShowWorkTop = showWorkTop;
    }

    public void setAdmin(Boolean admin) {
        isAdmin = admin;
    }

    public Boolean getAllowAppProposedMemberCheckIn() {
        return allowAppProposedMemberCheckIn != null && allowAppProposedMemberCheckIn;
    }

    public void setAllowAppProposedMemberCheckIn(Boolean allowAppProposedMemberCheckIn) {
        this.allowAppProposedMemberCheckIn = allowAppProposedMemberCheckIn;
    }

    public Boolean getEnableGroupCourseReplenishSign() {
        return enableGroupCourseReplenishSign != null && enableGroupCourseReplenishSign;
    }

    public void setEnableGroupCourseReplenishSign(Boolean enableGroupCourseReplenishSign) {
        this.enableGroupCourseReplenishSign = enableGroupCourseReplenishSign;
    }

    /**
     * Null gives a 0-day limit.
     */
    public Integer getGroupCourseReplenishSignDays() {
        return groupCourseReplenishSignDays == null ? 0 : groupCourseReplenishSignDays;
    }

    public void setGroupCourseReplenishSignDays(Integer groupCourseReplenishSignDays) {
        this.groupCourseReplenishSignDays = groupCourseReplenishSignDays;
    }

    public Boolean getOpenPayType() {
        return openPayType != null && openPayType;
    }

    public void setOpenPayType(Boolean openPayType) {
        this.openPayType = openPayType;
    }

    /**
     * Unlike most flags here, a missing value allows reservation setup in the app.
     */
    public Boolean getEnableAppSetupReservation() {
        return enableAppSetupReservation == null || enableAppSetupReservation;
    }

    public void setEnableAppSetupReservation(Boolean enableAppSetupReservation) {
        this.enableAppSetupReservation = enableAppSetupReservation;
    }

    /**
     * A missing value enables the sales team report.
     */
    public Boolean getEnableSaleTeamReport() {
        return enableSaleTeamReport == null || enableSaleTeamReport;
    }

    public void setEnableSaleTeamReport(Boolean enableSaleTeamReport) {
        this.enableSaleTeamReport = enableSaleTeamReport;
    }

    /**
     * A null or empty status is reported as the Active name, matching how getStatusInt treats a
     * null number.
     */
    public String getStatus() {
        if (StringUtils.isEmpty(status)) {
            //默认处于在职状态
            return com.tortelin.consultant.enums.CenterStatus.Active.toString();
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getConsultant() {
        return isConsultant ==null?false: isConsultant;
    }

    public void setConsultant(Boolean consultant) {
        isConsultant = consultant;
    }

    public Boolean getGroupTrainer() {
        return isGroupTrainer ==null?false:isGroupTrainer;
    }

    public void setGroupTrainer(Boolean groupTrainer) {
        isGroupTrainer = groupTrainer;
    }

    public Boolean getPersonalTrainer() {
        return isPersonalTrainer==null?false:isPersonalTrainer;
    }

    public void setPersonalTrainer(Boolean personalTrainer) {
        isPersonalTrainer = personalTrainer;
    }

    /**
     * Masked by the training module. For example, with isTrainingTrainer true but
     * enableTrainingModule null, this returns false.
     */
    public Boolean getTrainingTrainer() {
        if (!getEnableTrainingModule()) {
            return false;
        }
        return isTrainingTrainer !=null && isTrainingTrainer;
    }

    public void setTrainingTrainer(Boolean trainingTrainer) {
        isTrainingTrainer = trainingTrainer;
    }

    public Boolean getEnableSellPrivateCourse() {
        return enableSellPrivateCourse !=null && enableSellPrivateCourse;
    }

    public void setEnableSellPrivateCourse(Boolean enableSellPrivateCourse) {
        this.enableSellPrivateCourse = enableSellPrivateCourse;
    }

    public Boolean getEnableSellCard() {
        return enableSellCard !=null&&enableSellCard;
    }

    public void setEnableSellCard(Boolean enableSellCard) {
        this.enableSellCard = enableSellCard;
    }

    /**
     * Also false whenever the training module is off, regardless of the stored flag.
     */
    public Boolean getEnableSellTrainingCard() {
        if (!getEnableTrainingModule()) {
            return false;
        }
        return enableSellTrainingCard != null && enableSellTrainingCard;
    }

    /**
     * Reads the stored flag without the training module check, so it can be true while
     * getEnableSellTrainingCard is false.
     */
    public Boolean getEnableSellTrainingCard2() {
        return enableSellTrainingCard != null && enableSellTrainingCard;
    }

    public void setEnableSellTrainingCard(Boolean enableSellTrainingCard) {
        this.enableSellTrainingCard = enableSellTrainingCard;
    }

    public Boolean getEnableSellTrainingCourse() {
        return enableSellTrainingCourse != null && enableSellTrainingCourse;
    }

    public void setEnableSellTrainingCourse(Boolean enableSellTrainingCourse) {
        this.enableSellTrainingCourse = enableSellTrainingCourse;
    }

    /**
     * A missing value lets trainers view their salary.
     */
    public Boolean getEnableTrainerViewSalaryOnApp() {
        return enableTrainerViewSalaryOnApp == null || enableTrainerViewSalaryOnApp;
    }

    public void setEnableTrainerViewSalaryOnApp(Boolean enableTrainerViewSalaryOnApp) {
        this.enableTrainerViewSalaryOnApp = enableTrainerViewSalaryOnApp;
    }

    public Boolean getEnableTrainerAddAgendaForApp() {
        return enableTrainerAddAgendaForApp != null && enableTrainerAddAgendaForApp;
    }

    public void setEnableTrainerAddAgendaForApp(Boolean enableTrainerAddAgendaForApp) {
        this.enableTrainerAddAgendaForApp = enableTrainerAddAgendaForApp;
    }

    /**
     * Null falls back to the Active status value.
     */
    public Integer getStatusInt() {
        return statusInt == null ? com.tortelin.consultant.enums.CenterStatus.Active.value() : statusInt;
    }

    public void setStatusInt(Integer statusInt) {
        this.statusInt = statusInt;
    }

    public Boolean getChainMainStore() {
        return isChainMainStore != null && isChainMainStore;
    }

    public void setChainMainStore(Boolean chainMainStore) {
        isChainMainStore = chainMainStore;
    }

    public Boolean getEnableInstallment() {
        return enableInstallment == null ? false : enableInstallment;
    }

    public void setEnableInstallment(Boolean enableInstallment) {
        this.enableInstallment = enableInstallment;
    }

    public Long getCenterId() {
        return centerId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public String getNameInCenter() {
        return nameInCenter;
    }

    public void setNameInCenter(String nameInCenter) {
        this.nameInCenter = nameInCenter;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public Boolean getPttoolIntegrated() {
        return pttoolIntegrated != null && pttoolIntegrated;
    }

    public void setPttoolIntegrated(Boolean pttoolIntegrated) {
        this.pttoolIntegrated = pttoolIntegrated;
    }

    /**
     * Gate used by the training-trainer and training-card getters; null means the module is off.
     */
    public Boolean getEnableTrainingModule() {
        return enableTrainingModule != null && enableTrainingModule;
    }

    public void setEnableTrainingModule(Boolean enableTrainingModule) {
        this.enableTrainingModule = enableTrainingModule;
    }

    /**
     * Both parts must hold: the status (Active when null) and the consultant flag. For example,
     * statusInt null with isConsultant true gives true, while any other status with isConsultant
     * true gives false.
     */
    public boolean isValidConsultant() {
        return getStatusInt() == com.tortelin.consultant.enums.CenterStatus.Active.value() && getConsultant();
    }

    /**
     * 是否仅以消售身份登录
     **/
    public Boolean isOnlyConsultant() {
        // True for a valid consultant with no trainer identity. A training-trainer flag is ignored
        // while the training module is off, so such a user still counts as consultant only.
        return isValidConsultant() && !getGroupTrainer() && !getPersonalTrainer() && !getTrainingTrainer();
    }

    /**
     * Checks only the identity flags, not the status, so a trainer whose status is not Active
     * still returns true.
     */
    public boolean isTrainer() {
        return getGroupTrainer() || getTrainingTrainer() || getPersonalTrainer();
    }

    /**
     * Needs a non-empty admin role. When the user also holds a trainer identity or a valid
     * consultant identity, the page is shown only if the identity saved in preferences equals
     * Admin. With only the role set, it is always shown.
     */
    public boolean isShowAdminPage() {
        if (TextUtils.isEmpty(getAdminRoleStr())) {
            return false;
        }
        // 同时具有教练或消售身份时，仅在以专管员身份登录时显示专管页面
        if (getPersonalTrainer() ||getGroupTrainer() || getTrainingTrainer() || isValidConsultant()) {
            return PreferUtils.getIdentify(AppContext.mCtx) == IdentifyType.Admin.value();
        }

        return true;
    }

    public Boolean getEnablePublicResources() {
        return enablePublicResources != null && enablePublicResources;
    }

    public void setEnablePublicResources(Boolean enablePublicResources) {
        this.enablePublicResources = enablePublicResources;
    }

    public void setAssignTrainer(boolean assignTrainer) {
        this.assignTrainer = assignTrainer;
    }

}
