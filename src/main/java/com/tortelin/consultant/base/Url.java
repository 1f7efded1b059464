/*
 * Builds the request paths and full page addresses the app sends to its back end, each through a
 * static method that returns a String. Most methods return a path with no host, starting with
 * "/api/". The methods that prepend BASE_URL return a complete address instead. Some methods
 * choose their path at call time from shared app state: the club type and admin flag from
 * AppHelper, the current center and account from UserInfoManager, the seller flag from DataHolder,
 * AppContext.isTrainingClass, and which activities are open on the KJActivityStack. Those methods
 * call into that state without null checks, so they need a loaded session. Arguments are inserted
 * as plain text with no encoding.
 */
package com.tortelin.consultant.base;

import app.helper.AppHelper;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;

/**
 * 管理url 常量
 */
public class Url {

    /**
     * Host prefix for every method that returns a full address. It is public and non-final, so
     * reassigning it changes every full address built afterwards. Paths returned without a host
     * are not affected.
     */
    public static String BASE_URL = "https://www.fitness-service.example";
    public static String BASE_URL_2 = "https://www.fitness-service.example";
    public static String COACH_BASE_URL = "https://www.coach-service.example";

    /**
     * Selects between two card list endpoints. true gives "/api/card/traininglist" and false gives
     * "/api/card/list". Neither path carries a query.
     */
    public static String cardListUrl(boolean trainingClass) {
        return trainingClass ? "/api/card/traininglist" : "/api/card/list";
    }

    /**
     * Returns a full address with the account as a query value. For example, accountId 42 gives
     * BASE_URL + "/web/wx/check/history?accountId=42". getHistoryUrl builds exactly the same
     * string.
     */
    public static String getTraineeInfoHistoryUrl(long accountId) {
        return BASE_URL + "/web/wx/check/history?accountId=" + accountId;
    }


    /**
     * The center id is read from the logged-in user's UserInfoManager, not passed in. The url
     * argument is appended unencoded as the videoUrl query value. Any '&' or '?' inside it
     * therefore becomes part of this query string as written.
     */
    public static String getVideoUrl(String url) {
        return new StringBuilder().append("/api/fitnessCenter/common/").append(UserInfoManager.getInstance().getCenterId())
                .append("/signedUrl?videoUrl=").append(url).toString();
    }

    /**
     * Chooses between two fixed help pages using AppHelper.getCenterClubType(). A value of 4
     * selects the first address, and every other value selects the second.
     */
    public static String getHelpUrl() {
        if (AppHelper.getCenterClubType() == 4) {
            return "https://help.example/mmv8lx/sn02mw/apqtzo725ne50cyb";

        } else {
            return "https://help.example/mmv8lx/sn02mw/yyg3xpn9h3nolyil";
        }
    }

    /**
     * Returns a full address, BASE_URL followed by "/appPrivacyAgreement".
     */
    public static String getAgreementUrl() {
        return new StringBuilder().append(BASE_URL).append("/appPrivacyAgreement").toString();
    }

    /**
     * The boolean is written as text in the query. For example, courseId 7 with isWebPage true
     * gives "/api/center/course/7/reserved_instances?isWebPage=true".
     */
    public static String getReservedCourseInstancesUrl(long courseId, boolean isWebPage) {
        return new StringBuilder().append("/api/center/course/").append(courseId).append("/reserved_instances?isWebPage=").append(isWebPage).toString();
    }

    /**
     * Segment order is courseId, then instanceId. For example, 3 and 10 give
     * "/api/center/groupCourse/3/10/cancelReservation".
     */
    public static String cancelReservedUrl(long courseId, long instanceId) {
        return new StringBuilder().append("/api/center/groupCourse/").append(courseId).append("/")
                .append(instanceId).append("/cancelReservation").toString();
    }

    /**
     * Segment order is courseId, instanceId, courseTypeId. For example, 3, 10 and 2 give
     * "/api/center/groupCourse/3/reserve/10/2".
     */
    public static String reservedUrl(long courseId, long instanceId, long courseTypeId) {
        return new StringBuilder().append("/api/center/groupCourse/").append(courseId).append
                ("/reserve/").append(instanceId).append("/").append(courseTypeId).toString();
    }

    /**
     * Puts the course id and instance id around "/instance/" and ends with "/arrangement".
     */
    public static String getCourseArrangementByInstanceUrl(long courseId, long instanceId) {
        return new StringBuilder().append("/api/center/course/").append(courseId)
                .append("/instance/").append(instanceId).append("/arrangement").toString();
    }

    /**
     * The path is built from courseId, instanceId and seat in that order. For example, courseId 3,
     * instanceId 10 and seat 5 give "/api/center/groupCourse/3/reserve2/10/5".
     */
    public static String reserveWithSeatUrl(long courseId, long memberId, long instanceId, long seat) {
        return new StringBuilder().append("/api/center/groupCourse/").append(courseId)
                .append("/reserve2/").append(instanceId).append("/").append(seat).toString();
    }

    /**
     * The page number is a path segment just before "/v3". The isPrivateCourse flag is sent under
     * the query name trainingCourse. For example, member 5, page 0, true gives
     * ".../courseHistory/5/0/v3?trainingCourse=true".
     */
    public static String getTraineeHistoryOrderUrl(long memberId, int page, boolean isPrivateCourse) {
        return new StringBuilder().append("/api/trainerApp/trainee/courseHistory/").append(memberId)
                .append("/").append(page).append("/v3?trainingCourse=").append(isPrivateCourse).toString();
    }

    /**
     * The viewRemain flag is sent under the query name viewAllCourse.
     */
    public static String getTraineeCourseForDepositUrl2(long memberId, boolean viewRemain) {
        return new StringBuilder().append("/api/trainerApp/privateCourse/trainee/viewCourse/")
                .append(memberId).append("?viewAllCourse=").append(viewRemain).toString();
    }

    /**
     * Fixed path whose query always asks for chain data and trainer photos.
     */
    public static String getRefreshAndUpdateUserInfoUrl() {
        return "/api/studioApi/me/v3?includeChainMain=true&blnIncludeTrainerPhotos=true";
    }

    /**
     * Fixed path that always sends includeChainMain=true.
     */
    public static String getLoginUrl() {
        return "/api/studioApi/login/v3?includeChainMain=true";
    }

    /**
     * linkerId is a boxed Long, so StringBuilder writes a null one as the text "null" in the last
     * segment.
     */
    public static String loadTraineeByLinkerUrl(long centerId, Long linkerId) {
        return new StringBuilder().append("/api/center/trainee/").append(centerId)
                .append("/loadTraineeByLinker/").append(linkerId).toString();
    }

    public static String getUploadErrorUrl() {
        return "/api/error/log/save";
    }

    /**
     * Center-scoped path, with the center id placed between "/common/" and "/app/".
     */
    public static String otherOfflinePayMethodsUrl(long centerId) {
        return new StringBuilder().append("/api/fitnessCenter/common/").append(centerId)
                .append("/app/otherOfflinePayMethods").toString();
    }

    /**
     * The isTraining flag goes into the trainingClass query value.
     */
    public static String getDepositChartUrl(long centerId, boolean isTraining) {
        return new StringBuilder().append("/api/center/deposit/").append(centerId).append("/effective/list?trainingClass=").append(isTraining).toString();
    }

    /**
     * A club type of 4 routes to the studio API member list. Any other value uses the consultant
     * v2 list path.
     */
    public static String getPretraineeListUrl() {
        if (AppHelper.getFitnessClubType() == 4) {
            return "/api/studioApi/proposedMembers";
        }
        return "/api/saleConsultant/proposedMember/list/v2";
    }

    /**
     * includeSummary is true only when type is 0. For example, member 5, type 0, size 20 gives
     * ".../5/quickView/0/20/?includeSummary=true", and type 1 gives false. A slash always sits
     * before the '?'.
     */
    public static String getRecentFollowUpPreTraineeUrl(long memberId, int type, int pageSize) {
        return new StringBuilder().append("/api/saleConsultant/proposedMember/").append(memberId).append("/quickView/").append(type).append("/")
                .append(pageSize).append("/?includeSummary=")
                .append(type == 0).toString();
    }

    /**
     * The three cases are checked in order, so the admin flag wins even when the club type is 4.
     * The admin branch reads the center id through UserInfoManager.getCenter(). Club type 4 comes
     * next, and the consultant add path is the fallback.
     */
    public static String getAddPretraineeUrl() {
        if (AppHelper.isShowAdminPage2()) {
            return new StringBuilder().append("/api/center/trainee/").append(UserInfoManager.getInstance().getCenter().getCenterId()).append("/addProposedMember").toString();
        }
        if (AppHelper.getFitnessClubType() == 4){
            return "/api/trainerApp/addTrainee/addByPhone";
        }
        return "/api/saleConsultant/proposedMember/add";
    }

    /**
     * Builds a center-scoped path ending in "/pseudoPhone".
     */
    public static String getPseudoPhoneUrl(long centerId) {
        return new StringBuilder().append("/api/fitnessCenter/").append(centerId).append("/pseudoPhone").toString();
    }

    /**
     * A club type of 4 uses the trainer removeTrainee path. Otherwise the result is the same
     * string getPreTraineeUrl returns for that member.
     */
    public static String deletePreTraineeUrl(long memberId) {
        if (AppHelper.getFitnessClubType() == 4) {
            return "/api/trainerApp/removeTrainee/" + memberId;
        }
        return "/api/saleConsultant/proposedMember/" + memberId;
    }

    /**
     * The phone text is inserted into the path as given, so any '/' in it would add a path
     * segment.
     */
    public static String getFindPreTraineeByPhoneUrl(String phone) {
        return "/api/saleConsultant/proposedMember/byPhone/" + phone;
    }

    public static String getPreTraineeUrl(long memberId) {
        return "/api/saleConsultant/proposedMember/" + memberId;
    }

    public static String getUpdateUserInfoUrl() {
        return "/api/saleConsultant/auth/me";
    }

    public static String getUpdateTraineeUrl(long memberId) {
        return "/api/saleConsultant/member/" + memberId + "/profile";
    }

    /**
     * Fixed path whose last segment is the number 3.
     */
    public static String getAppUpdateInfo() {
        return "/api/app/update/info/3";
    }

    /**
     * Both the member id and the type become path segments, in that order.
     */
    public static String getTraineeReservedCourseUrl(long memberId, int type) {
        return "/api/saleConsultant/member/course/" + memberId + "/" + type;
    }

    /**
     * The type value goes after "/page/". For example, member 5 with type 2 gives
     * ".../followup/list/5/page/2".
     */
    public static String getTraineeFollowUpUrl(long memberId, int type) {
        return "/api/saleConsultant/member/followup/list/" + memberId + "/page/" + type;
    }

    public static String getAddTraineeFollowUpUrl() {
        return "/api/saleConsultant/member/followup/add";
    }

    /**
     * All three ids are boxed Long values, so a null one is written as "null". Segment order is
     * center id, tick id, then the other trainer's id after "/changeTrainer/".
     */
    public static String changeTrainer(Long fitnessCenterId, Long tickId, Long otherTrainerId) {
        return new StringBuilder().append("/api/studioApi/").append(fitnessCenterId)
                .append("/").append(tickId).append("/changeTrainer/").append(otherTrainerId).toString();
    }

    /**
     * Center-scoped path ending in "/getCountryCode".
     */
    public static String getCountryCodeUrl(long centerId) {
        return new StringBuilder().append("/api/center/sms/").append(centerId)
                .append("/getCountryCode").toString();
    }

    /**
     * The page segment comes before the contract id. For example, center 1, page 0, contract 9
     * gives ".../revenueReport/1/depositDetail/0/9".
     */
    public static String loadDepositDetailUrl(long centerId, int page, long contractId) {
        return new StringBuilder().append("/api/fitnessCenter/revenueReport/").append(centerId)
                .append("/depositDetail/").append(page).append("/").append(contractId).toString();
    }

    /**
     * This is the same path getDepositPayQrCodeUrl builds, with "/v2" appended at the end. The
     * codeId text is inserted unencoded.
     */
    public static String submitDepositPayPhotoUrl(long centerId, long traineeId, String codeId) {
        return new StringBuilder().append("/api/saleConsultant/lcPay/").append(centerId)
                .append("/getPreDepositOrder/").append(traineeId).append("/").append(codeId)
                .append("/v2").toString();
    }

    /**
     * This path has no version suffix and no query. submitPayPhotoUrl builds the "/v2" form with
     * extra query values.
     */
    public static String getPayQrCodeUrl(long centerId, long traineeId, String codeId) {
        return new StringBuilder().append("/api/saleConsultant/lcPay/").append(centerId)
                .append("/getAggregateOrder/").append(traineeId).append("/").append(codeId).toString();
    }

    /**
     * The center id comes before "/order/", and the order id follows it.
     */
    public static String getOrderStatusUrl(long centerId, long orderId) {
        return new StringBuilder().append("/api/saleConsultant/lcPay/getOrderStatus/")
                .append(centerId).append("/order/").append(orderId).toString();
    }

    /**
     * searchInChainCenter is always sent as true. The appended boolean literal writes "true".
     */
    public static String searchSponsors(long centerId) {
        return new StringBuilder().append("/api/center/trainee/").append(centerId)
                .append("/searchSponsors?searchInChainCenter=").append(true).toString();
    }

    /**
     * tickId is a boxed Long, so a null one is written as "null".
     */
    public static String getTrainerList(Long tickId) {
        return new StringBuilder().append("/api/studioApi/").append(tickId).append("/trainers").toString();
    }

    /**
     * Returns the same string as updateOrDeleteCalendarEventUrl for the same id.
     */
    public static String getDeleteOrUpdateScheduleUrl(long scheduleId) {
        return "/api/saleConsultant/proposedMember/agenda/" + scheduleId;
    }

    /**
     * The account id is a path segment, and isTraining is passed as a query value.
     */
    public static String getTrainerSaleUrl(long centerId, long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/fitnessCenter/report/").append(centerId).append("/courseSalePerformanceForApp/").append(accountId).append("?isTraining=").append(isTraining).toString();
    }

    /**
     * The date string is inserted unchanged as the final segment.
     */
    public static String getTeamSchedule(long centerId, String date) {
        return "/api/fitnessCenter/report/" + centerId + "/consultantReserves/app/" + date;
    }

    public static String getAddFollowUpsUrl() {
        return "/api/saleConsultant/proposedMember/addFollowups";
    }

    public static String saveProposedMemberExpCountUrl() {
        return "/api/saleConsultant/report/save/proposedMemberExpCount";
    }

    public static String getAddNewFollowUpUrl() {
        return "/api/saleConsultant/proposedMember/followup";
    }

    /**
     * Fixed path listing agenda entries per consultant in the team.
     */
    public static String getConsultantScheduleUrl() {
        return "/api/saleConsultant/proposedMember/team/consultant/agenda/list";
    }

    /**
     * Fixed path listing agenda entries for the whole team.
     */
    public static String getTeamScheduleUrl() {
        return "/api/saleConsultant/proposedMember/team/agenda/list";
    }

    /**
     * A club type of 4 gives a center-scoped studio path, with the center id read from
     * UserInfoManager. Any other value uses the consultant path, which has no center id. fromDate
     * is always the last segment.
     */
    public static String getAgendaAndUnreadMsgCountUrl(String fromDate) {
        if (AppHelper.getFitnessClubType() == 4) {
            return new StringBuilder().append("/api/studioApi/agenda/notification/count/").append(UserInfoManager.getInstance().getCenterId()).append("/").append(fromDate).toString();
        }
        return new StringBuilder().append("/api/saleConsultant/proposedMember/agenda/notification/count/").append(fromDate).toString();
    }

    /**
     * Path is the trainee id, then "/editPreDeposit/", then the pre-deposit id.
     */
    public static String editPreDepositUrl(long traineeId, long preDepositId) {
        return new StringBuilder().append("/api/saleConsultant/member/").append(traineeId)
                .append("/editPreDeposit/").append(preDepositId).toString();
    }

    /**
     * Produces the same string as getTraineeFlagUrl for the same two numbers. Only the first
     * parameter's name differs.
     */
    public static String setTraineeFlagUrl(long centerId, int flag) {
        return new StringBuilder().append("/api/saleConsultant/member/setFlag/").append(centerId)
                .append("/").append(flag).toString();
    }

    public static String getAddScheduleUrl() {
        return "/api/saleConsultant/proposedMember/agenda/add";
    }

    /**
     * The beauty flag maps to restrictTime and tickPay maps to pay. A null saleType is written as
     * "saleType=null". For example, center 1, trainee 2, code "a", true, false, 3 gives
     * ".../1/getAggregateOrder/2/a/v2?restrictTime=true&pay=false&saleType=3".
     */
    public static String submitPayPhotoUrl(long centerId, long traineeId, String codeId, boolean beauty, boolean tickPay, Integer saleType) {
        return new StringBuilder().append("/api/saleConsultant/lcPay/").append(centerId)
                .append("/getAggregateOrder/").append(traineeId).append("/").append(codeId)
                .append("/v2?restrictTime=").append(beauty).append("&pay=").append(tickPay)
                .append("&saleType=").append(saleType).toString();
    }

    /**
     * The seller id is a path segment, and isTraining is sent as trainingClass.
     */
    public static String membershipCardSaleUrl(long centerId, long sellerId, boolean isTraining) {
        return new StringBuilder().append("/api/saleConsultant/report/").append(centerId)
                .append("/dateRangedConsultantSalePerformance/").append(sellerId).append("?trainingClass=").append(isTraining).toString();
    }

    /**
     * Segment order is centerId, courseTypeId, sessionId, courseId. Swapping the arguments
     * silently builds a different path.
     */
    public static String getSeatsAndCardsUrl(long centerId, long courseTypeId, long sessionId, long courseId) {
        return new StringBuilder().append("/api/center/groupCourse/").append(centerId).append("/")
                .append(courseTypeId).append("/").append(sessionId).append("/").append(courseId).append("/seatsAndCards").toString();
    }

    /**
     * The index is the final path segment, after the user id.
     */
    public static String getNotificationsUrl(long userId, int index) {
        return new StringBuilder().append("/api/userNotification/getNotifications/").append(userId).append("/").append(index).toString();
    }

    /**
     * The deposit id follows "/traineePreDeposit/".
     */
    public static String getPreDepositByTraineeUrl(long memberId, long depositId) {
        return new StringBuilder().append("/api/saleConsultant/member/").append(memberId)
                .append("/traineePreDeposit/").append(depositId).toString();
    }

    public static String getActivatedInfo(long accountId) {
        return new StringBuilder().append("/api/membership/").append(accountId)
                .append("/getActivatedInfo").toString();
    }

    /**
     * startTime and endTime are inserted as consecutive path segments without encoding, in the
     * order given.
     */
    public static String membershipCardDepositSummaryUrl(long centerId, long sellerId,
                                                         String startTime, String endTime) {
        return new StringBuilder().append("/api/fitnessCenter/report/").append(centerId)
                .append("/consultantSales/membershipCardDepositSummary/").append(sellerId)
                .append("/").append(startTime).append("/").append(endTime).toString();
    }

    /**
     * Same shape as membershipCardDepositSummaryUrl, but ending in the detail list segment and the
     * two time segments.
     */
    public static String membershipCardDepositDetailListUrl(long centerId,
                                                            long sellerId, String startTime, String endTime) {
        return new StringBuilder().append("/api/fitnessCenter/report/").append(centerId)
                .append("/consultantSales/membershipCardDepositDetailList/").append(sellerId)
                .append("/").append(startTime).append("/").append(endTime).toString();
    }

    /**
     * Team form of the detail list. It has no seller segment, so the times follow the endpoint
     * name directly.
     */
    public static String teamMembershipCardDepositDetailListUrl(long centerId,
                                                                String startTime, String endTime) {
        return new StringBuilder().append("/api/fitnessCenter/report/").append(centerId)
                .append("/consultantSales/teamMembershipCardDepositDetailList/").append(startTime)
                .append("/").append(endTime).toString();
    }

    /**
     * Returns a full address under BASE_URL, not an API path.
     */
    public static String getDataReportUrl() {
        return BASE_URL + "/saleConsultant/report/main";
    }

    /**
     * Returns a full address with the contract id as the last segment.
     */
    public static String getCardUrl(long contractId) {
        return BASE_URL + "/saleConsultant/membership/" + contractId;
    }

    /**
     * includeSummary is true only when pageNum is 0. For example, member 5, page 0, size 20 gives
     * ".../5/quickView/0/20/?includeSummary=true", and later pages send false.
     */
    public static String getRecentFollowUpTraineeUrl(long memberId, int pageNum, int pageSize) {
        return new StringBuilder().append("/api/saleConsultant/member/").append(memberId).append
                ("/quickView/").append(pageNum).append("/").append(pageSize).append("/?includeSummary=")
                .append(pageNum == 0).toString();
    }

    /**
     * The member id sits between "/studioApi/" and "/quickView/proposedMember".
     */
    public static String getPreTraineeSummaryUrl(long memberId) {
        return new StringBuilder().append("/api/studioApi/").append(memberId).append("/quickView/proposedMember").toString();
    }

    /**
     * Single path for a follow-up record, with the id as the last segment.
     */
    public static String getDeleteAndUpdateFollowUpUrl(long followupId) {
        return new StringBuilder().append("/api/saleConsultant/proposedMember/followup/").append(followupId).toString();
    }

    /**
     * A club type of 4 uses the studio API member list. Any other value uses the consultant v2
     * list.
     */
    public static String getTraineeListUrl() {
        if (AppHelper.getFitnessClubType() == 4) {
            return "/api/studioApi/membersList";
        }
        return "/api/saleConsultant/member/list/v2";
    }

    /**
     * The member id comes before the follow-up id.
     */
    public static String deleteTraineeFollowUpUrl(long memberId, long followupId) {
        return new StringBuilder().append("/api/trainerApp/traineeFollowup/delete/").append(memberId).append("/").append(followupId).toString();
    }

    /**
     * Member-side status path. saveProposedMemberFollowupStatusUrl builds the same shape under
     * proposedMember.
     */
    public static String updateTraineeFollowupStatusUrl(long memberId, int type) {
        return "/api/saleConsultant/member/" + memberId + "/followupStatus/" + type;
    }

    public static String saveProposedMemberFollowupStatusUrl(long memberId, int type) {
        return "/api/saleConsultant/proposedMember/" + memberId + "/followupStatus/" + type;
    }

    public static String getUpdateTrainerSettingUrl() {
        return "/api/trainer/setting/update";
    }

    public static String getTrainerSettingUrl() {
        return "/api/trainer/setting";
    }

    public static String getUpdateInfoUrl() {
        return "/api/trainer/updateInfo";
    }

    /**
     * Center-scoped quick view of members.
     */
    public static String getTraineeListSummaryUrl(long fitnessCenterId) {
        return new StringBuilder().append("/api/studioApi/").append(fitnessCenterId).append("/quickView/member").toString();
    }

    /**
     * The center id comes from UserInfoManager rather than a parameter.
     */
    public static String getTraineePropInfoUrl() {
        return new StringBuilder().append("/api/trainee/").append(UserInfoManager.getInstance().getCenterId()).append("/prop/list").toString();
    }

    public static String getCheckVersionUrl() {
        return "/api/saleConsultant/versionCheck";
    }

    public static String getCodeForRegisterUrl() {
        return "/api/saleConsultant/auth/register/requestSms";
    }

    /**
     * A club type of 4 gives the trainer QR path. Any other value gives the consultant auth QR
     * path.
     */
    public static String getQrCodeUrl() {
        if (AppHelper.getFitnessClubType() == 4)
            return "/api/trainer/qr";
        return "/api/saleConsultant/auth/qr";
    }

    public static String registerUrl() {
        return "/api/saleConsultant/auth/register/verifySms";
    }

    public static String getNotificationBatchDeleteUrl() {
        return "/api/userNotification/batch/delete";
    }

    /**
     * The id is the last segment after "/all/read/".
     */
    public static String getNotificationReadAllUrl(long currentId) {
        return new StringBuilder().append("/api/userNotification/all/read/").append(currentId).toString();
    }

    /**
     * The account id follows "/Unread/".
     */
    public static String getUnreadCountUrl(long accountId) {
        return new StringBuilder().append("/api/userNotification/Unread/").append(accountId).toString();
    }

    /**
     * Returns the same full address as getTraineeInfoHistoryUrl for the same accountId.
     */
    public static String getHistoryUrl(long accountId) {
        return BASE_URL + "/web/wx/check/history?accountId=" + accountId;
    }

    /**
     * Returns a full address. The center id and member id are consecutive segments before
     * "/checkInHistory".
     */
    public static String getTraineeSignUrl(long centerId, long memberId) {
        return BASE_URL + "/web/center/" + centerId + "/" + memberId + "/checkInHistory";
    }

    /**
     * The notification id comes before the status value.
     */
    public static String setNotificationStatusUrl(long id, int status) {
        return new StringBuilder().append("/api/userNotification/status/").append(id).append("/").append(status).toString();
    }

    /**
     * The index goes before "/v2". isTrainingClass is sent as trainingCourse.
     */
    public static String getTraineeConsumeDetailUrl(long memberId, int index, boolean isTrainingClass) {
        return new StringBuilder().append("/api/trainerApp/report/traineeConsumeDetail/").append(memberId).append("/").append(index).append("/v2?trainingCourse=").append(isTrainingClass).toString();
    }

    /**
     * The seller flag is computed in two steps. It starts false and becomes true when DataHolder
     * reports a seller. The admin check then forces it false. trainingClass comes from the global
     * AppContext.isTrainingClass, not a parameter. The contractId query is added only when tickId
     * is non-null. For example, member 5, contract 8, tick 12, a non-admin seller and training off
     * give
     * "/api/saleConsultant/member/5/8/preCardContract?trainingClass=false&isSeller=true&contractId=12".
     */
    public static String getPreCardContractUrl(long memberId, long contractId, Long tickId) {
        boolean isCurrentSeller = false;
        if (DataHolder.getInstance().isSeller()) {
            isCurrentSeller = true;
        }
        //管理员不按销售身份查询
        if (UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()) {
            isCurrentSeller = false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("/api/saleConsultant/member/").append(memberId).append("/").append(contractId).append("/preCardContract?trainingClass=").append(AppContext.isTrainingClass)
                .append("&isSeller=").append(isCurrentSeller);
        if (tickId != null) {
            builder.append("&contractId=").append(tickId);
        }
        return builder.toString();
    }

    /**
     * The member id is the last segment.
     */
    public static String deleteBodyCheckHistoryUrl(long memberId) {
        return new StringBuilder().append("/api/trainee/bodyCheckHistory/").append(memberId).toString();
    }

    /**
     * The account id follows "/history/add/".
     */
    public static String addTraineeHistoryInfoUrl(long accountId) {
        return new StringBuilder().append("/api/trainerApp/manageTrainee/profile/history/add/").append(accountId).toString();
    }

    /**
     * The page number follows "/group/reserve/history/".
     */
    public static String getGroupCourseTraineeOrderUrl(long courseId, long traineeId, int page) {
        return new StringBuilder().append("/api/trainee/course/").append(courseId)
                .append("/").append(traineeId).append("/group/reserve/history/").append(page).toString();
    }

    /**
     * Same shape as the reserve history path, but under "/group/completed/history/".
     */
    public static String getGroupCourseTraineeCourseUrl(long courseId, long traineeId, int page) {
        return new StringBuilder().append("/api/trainee/course/").append(courseId)
                .append("/").append(traineeId).append("/group/completed/history/").append(page).toString();
    }

    /**
     * isSeller starts true only for a DataHolder seller. It is reset to false when the center
     * shows the admin page, or when sellerId equals the current account id. A null sellerId skips
     * the id comparison. trainingClass is sent as isApproval and hasFitness as isCombine.
     * checkSaleType is always true. For example, contract 8, tick 3, false, true, with another
     * seller as a seller account gives
     * ".../member/8/preCardContract/3?isApproval=false&checkSaleType=true&isCombine=true&isSeller=true".
     */
    public static String editPreCardContractUrl(long contractId, long tickId, boolean trainingClass, boolean hasFitness, Long sellerId) {
        boolean isCurrentSeller = false;
        if (DataHolder.getInstance().isSeller()) {
            isCurrentSeller = true;
        }
        //管理员或合同销售为当前账号时不按销售身份查询
        if (UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() || (sellerId != null && sellerId.equals(UserInfoManager.getInstance().getAccount().getId()))) {
            isCurrentSeller = false;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("/api/saleConsultant/member/").append(contractId).append("/preCardContract/").append(tickId).append("?isApproval=").append(trainingClass)
                .append("&checkSaleType=true").append("&isCombine=").append(hasFitness).append("&isSeller=").append(isCurrentSeller);
        return builder.toString();
    }

    /**
     * Uses the saleConsultantV2 prefix, unlike most member paths here.
     */
    public static String getProtocolByMembershipCardUrl2(long contractId) {
        return new StringBuilder().append("/api/saleConsultantV2/member/").append(contractId).append("/getShowCardProtocols").toString();
    }

    /**
     * The branch is chosen by the global AppContext.isTrainingClass. The includeTrialCard query is
     * added only in the non-training branch.
     */
    public static String getTraineeCardUrl(long memberId, boolean includeTrialCard) {
        if (AppContext.isTrainingClass) {
            return new StringBuilder().append("/api/saleConsultant/member/trainingCard/").append(memberId).append("/list").toString();
        }
        return new StringBuilder().append("/api/saleConsultant/member/card/").append(memberId).append("/list?includeTrialCard=").append(includeTrialCard).toString();
    }

    //获取成交团队数据
    public static String getWorktopPerformanceUrl(long centerId, long accountId, boolean isTraining) {
        // A training request sends trainingClass=true. Otherwise the query becomes
        // includeTrainCourse, set from the current fitness center's getEnableSellTrainingCourse()
        // value.
        if (isTraining) {
            return new StringBuilder().append("/api/saleConsultant/report/").append(centerId).append("/dateRangedConsultantWorktopSalePerformance/").append(accountId).append("?trainingClass=").append(isTraining).toString();
        }

        return new StringBuilder().append("/api/saleConsultant/report/").append(centerId).append("/dateRangedConsultantWorktopSalePerformance/").append(accountId).append("?includeTrainCourse=").append(UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()).toString();

    }

    /**
     * Center-scoped surcharge summary, grouped by type.
     */
    public static String getCardSurchargeForTypeUrl(long fitnessCenterId) {
        return new StringBuilder().append("/api/achievementApp/").append(fitnessCenterId).append("/cardSurchargeForType").toString();
    }

    /**
     * The page and page size are fixed at 0 and 2000 rather than passed in.
     */
    public static String getCardSurchargeForeDetailUrl(long fitnessCenterId) {
        ///api/achievementApp/{fitnessCenterId}/cardSurchargeDetail/{page}/{pageSize}
        return new StringBuilder().append("/api/achievementApp/").append(fitnessCenterId).append("/cardSurchargeDetail/0/2000").toString();
    }

    /**
     * pageNum and pageSize follow "/list/v3/". isIntentCustomer is sent as memberOnCenter.
     */
    public static String getStudioCardMember(long memberId, int pageNum, int pageSize, boolean isIntentCustomer) {
        return new StringBuilder().append("/api/membership/cardMember/").append(memberId).append("/list/v3/").append(pageNum).append("/").append(pageSize).append("?memberOnCenter=").append(isIntentCustomer).toString();
    }

    /**
     * Same base as getWorkReportUrl, with "/byAddress" appended.
     */
    public static String getWorkReportByAddressUrl(long acountId) {
        return new StringBuilder().append("/api/saleConsultant/report/").append(acountId).append("/workReport/byAddress").toString();
    }

    public static String getWorkReportUrl(long accountId) {
        return new StringBuilder().append("/api/saleConsultant/report/").append(accountId).append("/workReport").toString();

    }

    /**
     * Segment order is member id, then contract id after "/targetCardSaleType/", then sale type.
     */
    public static String getTargetCardSaleTypeUrl(long memberId, long contractId, long saleType) {
        return new StringBuilder().append("/api/membership/").append(memberId).append("/targetCardSaleType/").append(contractId).append("/").append(saleType).toString();
    }

    public static String getPosPerformanceUrl(long fitnessCenterId) {
        return new StringBuilder().append("/api/achievementApp/").append(fitnessCenterId).append("/posPerformance").toString();
    }

    public static String getTraineeConsumeSummaryUrl(long traineeId) {
        return new StringBuilder().append("/api/trainerApp/report/traineeConsumeSummary/").append(traineeId).toString();
    }

    /**** Achievement api *****/
    public static String getCardAndDepositAchievementForPersonalUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAndDepositAchievementForPersonal?isTraining=").append(isTraining).toString();
    }

    /**
     * Also always sends isConsultantApp=true.
     */
    public static String getCardAchievementForAppTeamUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAchievementForAppTeam?isTraining=").append(isTraining).append("&isConsultantApp=true").toString();
    }


    /**
     * Sends the flag as isTrainClass.
     */
    public static String getCardAchievementForPersonalUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAchievementForPersonal?isTrainClass=").append(isTraining).toString();
    }

    public static String getCardAchievementForTrainerUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAchievementForTrainer?isTrainClass=").append(isTraining).toString();
    }

    public static String getCardAchievementForTypeUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAchievementForType?isTrainClass=").append(isTraining).toString();
    }

    public static String getCardDepositAchievementForPersonalUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardDepositAchievementForPersonal?isTrainClass=").append(isTraining).toString();
    }

    public static String getCardPauseUrl(long accountId) {
        return new StringBuilder().append("/api/saleConsultant/member/card/pause/").append(accountId).append("/list").toString();
    }

    /**
     * The type is a path segment followed by a fixed page size of 1000. For example, account 4,
     * true, type 2 gives ".../4/cardAchievementDetailForPersonal/2/1000?isTrainClass=true".
     */
    public static String getCardAchievementDetailForPersonalUrl(long accountId, boolean isTraining, int type) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardAchievementDetailForPersonal/").append(type).append("/1000?isTrainClass=").append(isTraining).toString();
    }

    /**
     * Same fixed page size of 1000 as the card detail path, with the flag sent as isTrainClass.
     */
    public static String getCardDepositAchievementDetailForPersonalUrl(long accountId, boolean isTraining, int type) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/cardDepositAchievementDetailForPersonal/").append(type).append("/1000?isTrainClass=").append(isTraining).toString();
    }


    /**
     * The course achievement family sends the flag as isTraining, not isTrainClass.
     */
    public static String getCourseAchievementForTypeUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseAchievementForType?isTraining=").append(isTraining).toString();
    }

    public static String getCourseAchievementForPersonalUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseAchievementForPersonal?isTraining=").append(isTraining).toString();
    }

    public static String getCourseAchievementForTrainerUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseAchievementForTrainer?isTraining=").append(isTraining).toString();
    }

    /**
     * Fixed page size of 1000 after the type segment, with the flag sent as isTraining.
     */
    public static String getCourseAchievementDetailForPersonalUrl(long accountId, boolean isTraining, int type) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseAchievementDetailForPersonal/").append(type).append("/1000?isTraining=").append(isTraining).toString();
    }


    public static String getCourseDepositAchievementForPersonalUrl(long accountId, boolean isTraining) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseDepositAchievementForPersonal?isTraining=").append(isTraining).toString();
    }

    /**
     * Same fixed size of 1000 and isTraining query as the course detail path.
     */
    public static String getCourseDepositAchievementDetailForPersonalUrl(long accountId, boolean isTraining, int type) {
        return new StringBuilder().append("/api/achievementApp/").append(accountId).append("/courseDepositAchievementDetailForPersonal/").append(type).append("/1000?isTraining=").append(isTraining).toString();
    }

    /**
     * The report id is the path segment before "/consultants2".
     */
    public static String getConsultantsUrl(long reportId) {
        return new StringBuilder().append("/api/saleConsultant/report/").append(reportId).append("/consultants2").toString();
    }

    /**
     * This branch reads getCenterClubType(), not getFitnessClubType(). A value of 4 gives the
     * studio path, and any other value gives the weex path.
     */
    public static String getBirthMemberListUrl(long centerId) {
        if (AppHelper.getCenterClubType() == 4) {
            return new StringBuilder().append("/api/studioApi/").append(centerId).append("/birthMemberList").toString();
        }
        return new StringBuilder().append("/api/saleConsultant/weex/").append(centerId).append("/birthMemberList").toString();
    }

    /**
     * Same club type rule as getBirthMemberListUrl, applied to the stopped-card list.
     */
    public static String getStopCardMemberListUrl(long centerId) {
        if (AppHelper.getCenterClubType() == 4) {
            return new StringBuilder().append("/api/studioApi/").append(centerId).append("/stopCardMemberList").toString();
        }
        return new StringBuilder().append("/api/saleConsultant/weex/").append(centerId).append("/stopCardMemberList").toString();
    }

    public static String getMemberListUrl(long centerId) {
        return new StringBuilder().append("/api/saleConsultant/weex/").append(centerId).append("/memberList").toString();
    }

    public static String getMemberCheckInListUrl(long memberId, int pageNum) {
        // The page size is fixed at 40 after the page number.
        return new StringBuilder().append("/api/saleConsultant/weex/").append(memberId).append("/checkInList/").append(pageNum).append("/").append(40).toString();
    }

    /**
     * The studio id sits between "/studio/" and "/latestCourseTrainees".
     */
    public static String getLatestCourseTraineesUrl(long studioId) {
        return new StringBuilder().append("/api/center/studio/").append(studioId).append("/latestCourseTrainees").toString();
    }

    /**
     * Returns the same string as setTraineeFlagUrl for the same two numbers.
     */
    public static String getTraineeFlagUrl(long accountId, int flag) {
        return "/api/saleConsultant/member/setFlag/" + accountId + "/" + flag;
    }

    public static String addPreCardContractUrl(long contractId, boolean isTrainingClass, boolean hasFitness, Long sellerId) {

        // The seller flag follows the same rules as editPreCardContractUrl, except that the admin
        // check uses AppHelper.isShowAdminPage2(). There is no tick segment in this path.
        boolean isCurrentSeller = false;
        if (DataHolder.getInstance().isSeller()) {
            isCurrentSeller = true;
        }
        //管理员或合同销售为当前账号时不按销售身份查询
        if (AppHelper.isShowAdminPage2() || (sellerId != null && sellerId.equals(UserInfoManager.getInstance().getAccount().getId()))) {
            isCurrentSeller = false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("/api/saleConsultant/member/").append(contractId).append("/preCardContract?isApproval=").append(isTrainingClass)
                .append("&checkSaleType=true").append("&isCombine=").append(hasFitness).append("&isSeller=").append(isCurrentSeller);
        return builder.toString();
    }

    /**
     * A club type of 4 uses the trainer follow path. Any other value uses the consultant member
     * path. Both end with the member id and the status.
     */
    public static String getFollowUrl(long memberId, int status) {
        if (AppHelper.getFitnessClubType() == 4) {
            return "/api/trainerApp/trainee/follow/" + memberId + "/" + status;
        }
        return "/api/saleConsultant/member/follow/" + memberId + "/" + status;
    }

    /**
     * Segment order is account id, contract id, then type after "/opLog/".
     */
    public static String cardOperateLogUrl(long accountId, long contractId, int type) {
        return new StringBuilder().append("/api/membership/cardMember/").append(accountId).append("/")
                .append(contractId).append("/opLog/").append(type).toString();
    }

    /**
     * contractId is a boxed Long, so a null one is written as "null". trainingClass is sent as
     * isApproval.
     */
    public static String addRenewPreCardContractUrl(long memberId, Long contractId, boolean trainingClass) {
        return new StringBuilder().append("/api/membership/").append(memberId).append("/contract/")
                .append(contractId).append("/extendCard?isApproval=").append(trainingClass).toString();
    }

    /**
     * The center id comes before "/employee/edit/", and the account id follows it.
     */
    public static String getAdminEmployeeEditUrl(long centerId, long accountId) {
        return new StringBuilder().append("/api/center/employee/").append(centerId).append("/employee/edit/").append(accountId).toString();
    }

    /**
     * Same shape as the edit path, but without the "/edit" segment.
     */
    public static String getAdminEmployeeInfoUrl(long centerId, long accountId) {
        return new StringBuilder().append("/api/center/employee/").append(centerId).append("/employee/").append(accountId).toString();
    }

    public static String getTraineeUrl(long accountId) {
        return "/api/trainee/" + accountId;
    }

    public static String getTraineeLastHistoryInfoUrl(long traineeId) {
        return new StringBuilder().append("/api/trainee/").append(traineeId).append("/last/history/info").toString();
    }

    /**
     * fromGroupCourse is true when either the group detail or the group edit activity is on the
     * activity stack. The same traineeId therefore gives different URLs depending on which screens
     * are open. isAdmin is always false, and the center id comes from UserInfoManager.
     */
    public static String getTraineeInfoUrl(long traineeId) {
        // 是否从团课详情或团课编辑页面进入
        boolean isEdit = KJActivityStack.create().findActivity(StudioScheduleGroupDetailActivity.class) != null
                || KJActivityStack.create().findActivity(StudioScheduleGroupEditActivity.class) != null;

        return new StringBuilder().append("/api/saleConsultant/member/").append(UserInfoManager.getInstance().getCenterId()).append("/")
                .append(traineeId).append("/information/v2?isAdmin=false&fromGroupCourse=").append(isEdit).toString();
    }

    public static String requestSMSCodeUrl() {
        return "/api/saleConsultant/auth/requestSms";
    }

    public static String verifySMSCodeUrl() {
        return "/api/saleConsultant/auth/verifySms";
    }

    public static String verifyNewPasswordUrl() {
        return "/api/saleConsultant/auth/resetPassword";
    }

    /**
     * Fixed path under "/api/auth".
     */
    public static String verifyResetPasswordCodeUrl() {
        return "/api/auth/resetPasswordCode/verify";
    }

    /**
     * Fixed path under "/api/auth".
     */
    public static String submitResetPasswordByCodeUrl() {
        return "/api/auth/resetPasswordCode/submit";
    }

    /**
     * Path is the member id, then "/addPreDeposit/", then the deposit id.
     */
    public static String addPreDepositUrl(long memberId, long depositId) {
        return new StringBuilder().append("/api/saleConsultant/member/").append(memberId)
                .append("/addPreDeposit/").append(depositId).toString();
    }

    /**
     * The center id comes from UserInfoManager, not a parameter.
     */
    public static String getActiveSources() {
        return new StringBuilder().append("/api/fitnessCenter/").append(UserInfoManager.getInstance().getCenterId())
                .append("/getActiveSources").toString();
    }

    /**
     * Returns a full address. The trainee id and previous record id are path segments, and
     * shareTrainerId is a query value.
     */
    public static String getBodyCheckHistoryDiffUrl(long traineeId, long preRecordId, long shareTrainerId) {
        return BASE_URL + "/web/trainee/bodyCheckHistoryDiff/" + traineeId + "/" + preRecordId + "?shareTrainerId=" + shareTrainerId;
    }

    /**
     * Segment order is center id, trainee id, page.
     */
    public static String getBodyCheckHistoryListUrl(long centerId, long traineeId, int page) {
        return new StringBuilder().append("/api/center/trainee/").append(centerId).append("/")
                .append(traineeId).append("/bodyCheckHistory/").append(page).toString();
    }

    /**
     * Returns a full web address with the center id embedded.
     */
    public static String getConsoleDayReportUrl(long centerId) {
        return BASE_URL + "/web/center/" + centerId + "/saleLeaderConsoleDayReport";
    }

    /**
     * Monthly counterpart of getConsoleDayReportUrl.
     */
    public static String getConsoleMonthReportUrl(long centerId) {
        return BASE_URL + "/web/center/" + centerId + "/saleLeaderConsoleMonthReport";
    }

    /**
     * Same path as submitDepositPayPhotoUrl without the trailing "/v2".
     */
    public static String getDepositPayQrCodeUrl(long centerId, long traineeId, String codeId) {
        return new StringBuilder().append("/api/saleConsultant/lcPay/").append(centerId)
                .append("/getPreDepositOrder/").append(traineeId).append("/").append(codeId).toString();
    }

    public static String getDepositPdfUrl(long contractId) {
        return new StringBuilder().append("/api/membership/").append(contractId).append("/getDepositPdfUrl").toString();
    }

    /**
     * The deposit id sits between "/deposit/" and "/signQr".
     */
    public static String getDepositSignQrUrl(long centerId, long depositId) {
        return new StringBuilder().append("/api/center/electronicContract/").append(centerId)
                .append("/deposit/").append(depositId).append("/signQr").toString();
    }

    /**
     * The page number is the last segment.
     */
    public static String getFollowUpListUrl(long memberId, int page) {
        return "/api/saleConsultant/proposedMember/followup/" + memberId + "/list/" + page;
    }

    /**
     * cardId and cardType are boxed, so a null one is written as "null" in the query.
     */
    public static String getProtocolByMembershipCardUrl(long memberId, Long cardId, Integer cardType) {
        return "/api/saleConsultant/member/" + memberId + "/getProtocolByMembershipCard?cardId=" + cardId + "&cardType=" + cardType;
    }

    /**
     * The date and type strings are inserted as given, between the center id and
     * "/app/reserved_instances".
     */
    public static String getReservedPrivateCourseInstancesInDayViewForAppUrl(long centerId, String date, int type) {
        return "/api/center/course/" + centerId + "/" + date + "/" + type + "/app/reserved_instances";
    }

    /**
     * The page size is fixed at 20 after the page number.
     */
    public static String getTraineeCheckInHistoryUrl(long centerId, long traineeId, int page) {
        return new StringBuilder().append("/api/center/trainee/").append(centerId).append("/")
                .append(traineeId).append("/checkInHistory/").append(page).append("/20").toString();
    }

    /**
     * The admin view adds changeConsultant=false. Other users get the bare path.
     */
    public static String getUpdatePretraineeUrl() {
        if (AppHelper.isShowAdminPage2()) {
            return "/api/saleConsultant/proposedMember?changeConsultant=false";
        }
        return "/api/saleConsultant/proposedMember";
    }

    /**
     * Path is the member id, then "/removePreDeposit/", then the deposit id.
     */
    public static String removePreDepositUrl(long memberId, long depositId) {
        return new StringBuilder().append("/api/saleConsultant/member/").append(memberId)
                .append("/removePreDeposit/").append(depositId).toString();
    }

    /**
     * Uses the saleConsultantV2 prefix, like getProtocolByMembershipCardUrl2.
     */
    public static String signSaveCardProtocolsUrl(long memberId) {
        return new StringBuilder().append("/api/saleConsultantV2/member/").append(memberId).append("/signSaveCardProtocols").toString();
    }

    /**
     * Returns a full address. trainerId is an int, unlike the long ids elsewhere.
     */
    public static String trainerIntroAndQualifications(int trainerId) {
        return BASE_URL + "/web/trainer/trainerIntroAndQualifications/" + trainerId;
    }

    /**
     * Returns the same path as getDeleteOrUpdateScheduleUrl for the same id.
     */
    public static String updateOrDeleteCalendarEventUrl(long agendaId) {
        return "/api/saleConsultant/proposedMember/agenda/" + agendaId;
    }

    /**
     * The schedule id is the last segment.
     */
    public static String uploadTraineeSign(long scheduleId) {
        return "/api/trainerApp/saleCourse/upload/perCourseSign/" + scheduleId;
    }

}
