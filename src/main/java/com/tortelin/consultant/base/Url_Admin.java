/*
 * Builds the server request paths for the admin side of the app by string concatenation, with one
 * static method per endpoint and no state of its own. Most methods return a relative path starting
 * with /api/, which the caller must join to a host. The team-calendar and console-report methods
 * instead prefix Url.BASE_URL, and the monitor method returns a full address on a fixed external
 * host. Several methods read the current center id from the UserInfoManager singleton at call
 * time, so that value must be set before they are called.
 */
package com.tortelin.consultant.base;

import com.tortelin.consultant.enums.admin.TrainerTraineeType;
import com.tortelin.consultant.manager.UserInfoManager;

/**
 * Arguments are joined with Java string concatenation, so numbers appear in decimal, booleans as
 * true or false, and a null Long as the text null; no value is URL-encoded.
 */
public class Url_Admin {

    /**
     * Segments follow the order center, filter type, page; e.g. centerId 5, filterType 2, page 1
     * gives /api/center/trainee/5/studioProposeMember/2/1.
     */
    public static String getStudioProposedMemberUrl(long centerId, int filterType, int page) {
        return "/api/center/trainee/" + centerId + "/studioProposeMember/" + filterType + "/" + page;
    }

    /**
     * Unlike the /api/ methods, this returns an absolute web page address by prefixing
     * Url.BASE_URL; the flag is rendered as isTraining=true or isTraining=false.
     */
    public static String getTeamCalendarUrl(boolean training) {
        return Url.BASE_URL + "/web/trainer/teamCalendar?isTraining=" + training;
    }

    /**
     * 获取卡套餐详情
     */
    public static String getCardDetail(long contractId) {
        // The center id is not a parameter but is read from UserInfoManager when the path is
        // built, so a path built while the manager holds another center points at that center.
        return "/api/membership/" + UserInfoManager.getInstance().getCenterId() + "/contract/" + contractId;
    }

    /**
     * startDate and endDate go in verbatim as two path segments, so the caller must give them in
     * the form the server expects, and neither may contain a slash, which would add extra
     * segments.
     */
    public static String getUsedDepositDetailUrl(long centerId, int filterType, String
            startDate, String endDate) {
        return "/api/fitnessCenter/revenueReport/" + centerId + "/usedDepositDetail/" + filterType
                + "/" + startDate + "/" + endDate;
    }

    /**
     * 获取老学员跟进记录
     */
    public static String getTraineeFollowUpUrl(long memberId, int page) {
        return "/api/saleConsultant/member/followup/list/" + memberId + "/page/" + page;
    }

    /**
     * 学员信息（卡和课程列表）
     */
    public static String getTraineeInfoUrl(long memberId, long contractId) {
        // Only the member and contract ids vary; the v2 suffix and the isAdmin=true query are
        // fixed.
        return "/api/saleConsultant/member/" + memberId + "/" + contractId
                + "/information/v2?isAdmin=true";
    }

    /**
     * 获取卡项暂停列表
     */
    public static String getCardPauseUrl(long memberId) {
        return "/api/saleConsultant/member/card/pause/" + memberId + "/list";
    }

    public static String loadGroupDetailForAppUrl(long centerId, long groupId) {
        return "/api/fitnessCenter/report/" + centerId + "/loadGroupDetailForApp/" + groupId;
    }

    //部分私教跟进，后台 ，接口
    public static String getAddTraineeFollowUpUrl() {
        // Same current-center lookup as getCardDetail: the id comes from UserInfoManager at call
        // time, not from the caller.
        return "/api/saleConsultant/member/" + UserInfoManager.getInstance().getCenterId() + "/followup/add";
    }

    /**
     * Picks one of four query forms from the subMember argument and the shared static
     * TrainerTraineeType.trainerTraineeType, so identical arguments can give different paths
     * depending on what that static field holds.
     */
    public static String allTrainersUrl(Long centerId, Boolean subMember) {
        // A null subMember skips every branch and falls through to the bare path.
        if (null != subMember) {
            // e.g. subMember true while the stored type is Training gives
            // .../allFullTimeTrainers?isTraining=true&privateMember=true; under Private the same
            // call gives isTraining=false instead; under Consultant the flag is sent as
            // subMember=true.
            if (TrainerTraineeType.trainerTraineeType == TrainerTraineeType.Consultant)
                return "/api/fitnessCenter/" + centerId + "/allFullTimeTrainers?subMember=" + subMember;
            else if (TrainerTraineeType.trainerTraineeType == TrainerTraineeType.Private)
                return "/api/fitnessCenter/" + centerId + "/allFullTimeTrainers?isTraining=false&privateMember=" + subMember;
            else if (TrainerTraineeType.trainerTraineeType == TrainerTraineeType.Training)
                return "/api/fitnessCenter/" + centerId + "/allFullTimeTrainers?isTraining=true&privateMember=" + subMember;
        }
        // Reached when subMember is null or the stored type matches none of Consultant, Private
        // and Training; no query string is added.
        return "/api/fitnessCenter/" + centerId + "/allFullTimeTrainers";

    }

    public static String proposedPersonalMembersByCardDepositUrl(Long centerId) {
        return "/api/fitnessCenter/" + centerId + "/proposedMembersByContract";
    }

    //获取所有的私教课
    public static String personalTraineeListUrl2(Long memberId, int month, boolean trainingPage
            , boolean filterResign) {
        // filterResign is sent under the name memberOnCenter; month and then a fixed 20 segment
        // follow loadPrivateMembers in that order.
        return "/api/membership/" + memberId + "/loadPrivateMembers/" + month + "/20?trainingPage="
                + trainingPage + "&memberOnCenter=" + filterResign;
    }

    /**
     * Two ids go in the path: first the current center id from UserInfoManager, then the center
     * argument; assignTrainerUrl uses the same bulkassign prefix but takes both ids from its
     * arguments.
     */
    public static String bulkAssignTrainerUrl(long center, boolean training) {
        return "/api/center/trainee/bulkassign/" + UserInfoManager.getInstance().getCenterId() +
                "/" + center + "?isTraining=" + training;
    }

    public static String getAssignToConsultantUrl(Long memberId, Long consultantId) {
        return "/api/center/saleConsultant/member/" + memberId + "/assignTo/" + consultantId;
    }

    public static String getTraineeListUrl(long centerId, int filterType, int page) {
        return "/api/center/trainee/" + centerId + "/trainees/filter/" + filterType + "/" + page;
    }

    public static String getConsultantSaleUrl(long centerId, long consultantId) {
        return "/api/fitnessCenter/report/" + centerId + "/cardSalePerformanceForApp/" + consultantId;
    }

    public static String getTrainerSaleUrl(long centerId, long consultantId, boolean isTraining) {
        // The consultantId argument fills the trainer segment here; only the report name and the
        // isTraining query differ from getConsultantSaleUrl.
        return "/api/fitnessCenter/report/" + centerId + "/courseSalePerformanceForApp/" + consultantId + "?isTraining=" + isTraining;
    }

    public static String getPosSaleUrl(long centerId, long consultantId, int type, int month,
                                       boolean training) {
        // Segment order is center, consultant, type, month, then the isTraining query; swapping
        // type and month silently asks for a different report.
        return "/api/fitnessCenter/report/" + centerId + "/posCourseSale/" + consultantId + "/" +
                type + "/" + month + "?isTraining=" + training;
    }

    public static String getAllTrainerUrl(long centerId) {
        return "/api/fitnessCenter/" + centerId + "/allTrainers";
    }

    public static String proposedPersonalMembersUrl(Long centerId, int filterType, boolean training) {
        // The flag chooses the endpoint, not a query; e.g. centerId 7, filterType 1, training true
        // gives /api/fitnessCenter/7/proposedTrainingMembers/1/20, and false gives
        // proposedPersonalMembers instead.
        if (training)
            return "/api/fitnessCenter/" + centerId + "/proposedTrainingMembers/" + filterType + "/20";
        else
            return "/api/fitnessCenter/" + centerId + "/proposedPersonalMembers/" + filterType + "/20";
    }

    public static String proposedPersonalMembersUrl(Long centerId, int filterType, boolean training,
                                                    boolean showCard, boolean memberOnCenter) {
        // Same endpoint choice as the three-argument overload, with showCard and memberOnCenter
        // appended as a query string.
        if (training)
            return "/api/fitnessCenter/" + centerId + "/proposedTrainingMembers/" + filterType + "/20?showCard="
                    + showCard + "&memberOnCenter=" + memberOnCenter;
        else
            return "/api/fitnessCenter/" + centerId + "/proposedPersonalMembers/" + filterType + "/20?showCard="
                    + showCard + "&memberOnCenter=" + memberOnCenter;
    }

    public static String personalTraineeListUrl(Long centerId, int filterType, boolean training) {
        // Overload resolution decides the endpoint: this (Long, int, boolean) form reaches
        // privateCourseMemberList, while the four-argument form reaches
        // loadPrivateCourseDepositList, so adding or dropping the last argument changes the server
        // call, not just a flag.
        return "/api/trainerApp/privateCourse/" + centerId + "/privateCourseMemberList/" + filterType + "?isTraining=" + training;
    }

    public static String personalTraineeListUrl(Long memberId, int month, boolean trainingPage,
                                                boolean memberOnCenter) {
        // The month argument and a fixed 20 segment follow the endpoint name, and the two flags
        // become trainingPage and memberOnCenter.
        return "/api/membership/" + memberId + "/loadPrivateCourseDepositList/" + month + "/20?trainingPage="
                + trainingPage + "&memberOnCenter=" + memberOnCenter;
    }

    public static String loginUrl() {
        // Takes no arguments; the v2 login path always carries includeChainMain=true.
        return "/api/auth/center/admin/login/v2?includeChainMain=true";
    }

    public static String refreshUserInfoUrl() {
        // Same fixed includeChainMain=true query as loginUrl, so both return the same chain-aware
        // form.
        return "/api/fitnessCenter/centers/v2?includeChainMain=true";
    }

    //分配教练
    public static String assignTrainerUrl(Long traineeId, Long trainerId, boolean training) {
        // Unlike bulkAssignTrainerUrl, both ids are taken from the arguments, trainee first and
        // trainer second.
        return "/api/center/trainee/bulkassign/" + traineeId + "/" + trainerId + "?isTraining=" + training;
    }

    public static String cardListUrl() {
        return "/api/card/list";
    }

    //批量更改上课的教练
    public static String assignCourseTrainerUrl(Long centerId) {
        return "/api/membership/center/" + centerId + "/bulkChangeDepositCourseTrainer";
    }

    /**
     * 批量去掉教练
     */
    public static String bulkRemoveTrainer4TraineesUrl(boolean center) {
        // The boolean named center is sent as isTraining, and the center id in the path comes from
        // UserInfoManager.
        return "/api/center/trainee/bulkRemoveTrainer4Trainees/" + UserInfoManager.getInstance().getCenterId() + "?isTraining=" + center;
    }

    public static String personalTraineeListUrl3(Long memberId) {
        return "/api/membership/" + memberId + "/loadPrivateMembersV2";
    }

    //部分私教跟进 后台 获取所有教练
    public static String allTrainersUrl(Long centerId, long trainerId) {
        // Overloaded with allTrainersUrl(Long, Boolean): a long or int second argument selects
        // this version, while a Boolean or a null literal selects the other. This one puts the
        // trainer id in the path and ignores TrainerTraineeType.
        return "/api/fitnessCenter/" + centerId + "/allTrainers/" + trainerId;
    }

    public static String getApprovalInfo() {
        return "/api/saleConsultant/proposedMember/approval/info";
    }

    public static String getUploadErrorUrl() {
        return "/api/error/log/save";
    }

    public static String getCheckVersionUrl() {
        return "/api/center/versionCheck";
    }

    //发送短信验证码
    public static String requestSMSCodeUrl() {
        return "/api/auth/admin/requestSmsCode";
    }

    public static String verifySMSCodeUrl() {
        return "/api/auth/verifySmsCode";
    }

    public static String resetPasswordUrl() {
        return "/api/auth/admin/resetPassword";
    }

    public static String getReservedListUrl(long classGroupId, long instanceId) {
        // The group id goes before getReserveList and the instance id after it.
        return "/api/center/groupCourse/" + classGroupId + "/getReserveList/" + instanceId;
    }

    public static String getReserveCandidatesUrl(long groupCourseId) {
        return "/api/center/groupCourse/" + groupCourseId + "/getReserveCandidates";
    }

    public static String bulkAddFollowupTrainerUrl(long trainerId, boolean training) {
        // The path carries the current center id from UserInfoManager, then the trainer id, then
        // the isTraining query.
        return "/api/center/trainee/bulkAddFollowupTrainer/" + UserInfoManager.getInstance().getCenterId() +
                "/" + trainerId + "?isTraining=" + training;
    }

    /**
     * 签到记录
     */
    public static String getTraineeCheckInHistoryUrl(long instanceId, long studioId, int page) {
        // Path order is instance id, studio id, checkInHistory, page, then a fixed 20.
        return "/api/center/trainee/" + instanceId + "/" + studioId + "/checkInHistory/" + page + "/20";
    }

    public static String getTrainerCourseInstanceUrl(long centerId) {
        return "/api/center/studio/" + centerId + "/getTrainerCourseInstance";
    }

    public static String getTrainerTimePlanUrl(long centerId) {
        return "/api/center/studio/" + centerId + "/getTrainerTimePlan";
    }

    public static String getStudioAssignToTrainerUrl(long centerId) {
        return "/api/center/studio/" + centerId + "/assignToTrainers";
    }

    public static String getStudioAddTrainerUrl(long id) {
        return "/api/center/studio/" + id + "/addTrainers";
    }

    public static String getStudioAssignTagUrl(long memberId, int filterType, long tId) {
        return "/api/center/trainee/" + memberId + "/assignTag/" + filterType + "/" + tId;
    }

    /**
     * 获取员工列表
     */
    public static String getEmployeeListUrl(Long centerId) {
        return "/api/center/employee/sale/" + centerId + "/list/all";
    }

    public static String bulkAddDepositCourseTrainerUrl(Long centerId, boolean center) {
        // As in several methods below, a boolean named center is sent as the isTraining query.
        return "/api/membership/center/" + centerId + "/bulkAddDepositCourseTrainer?isTraining=" + center;
    }

    public static String deleteCourseInstanceUrl(long id, long subGroupId) {
        return "/api/center/course/" + id + "/instance/" + subGroupId + "/delete/groupCourse";
    }

    /**
     * 预约
     */
    public static String reservedUrl(long courseId, long instanceId, long memberId) {
        // Order is course, reserve, instance, member; cancelReservedUrl instead puts its reserve
        // id before the action name.
        return "/api/center/groupCourse/" + courseId + "/reserve/" + instanceId + "/" + memberId;
    }

    /**
     * 取消预约
     */
    public static String cancelReservedUrl(long courseId, long reserveId) {
        return "/api/center/groupCourse/" + courseId + "/" + reserveId + "/cancelReservation";
    }

    public static String getCenterPrivateCourseCompletedChartUrl(long courseId, long instanceId, String startDate, String endDate) {
        // The completed-chart path ends in /v2, while getCenterPrivateCourseChartUrl below has no
        // version suffix; both paste the dates verbatim between slashes.
        return "/api/center/course/" + courseId + "/" + instanceId + "/private/reservation/completed/chart/" + startDate + "/" + endDate + "/v2";
    }

    public static String getCenterPrivateCourseChartUrl(long courseId, long instanceId, String startDate, String endDate) {
        return "/api/center/course/" + courseId + "/" + instanceId + "/private/reservation/chart/" + startDate + "/" + endDate;
    }

    /**
     * 消课记录
     */
    public static String checkInHistoryUrl(long traineeId, int page) {
        // Page comes before a fixed 20 segment, as in getTraineeCheckInHistoryUrl.
        return "/api/center/traineeCheckIn/" + traineeId + "/history/" + page + "/20";
    }

    public static String cardOperateLogUrl(long centerId, long cardMemberId, int page) {
        return "/api/membership/cardMember/" + centerId + "/" + cardMemberId + "/opLog/" + page;
    }

    public static String getTraineeCheckInChartUrl(long traineeId) {
        return "/api/center/traineeCheckIn/" + traineeId + "/report";
    }

    public static String getTraineeCheckInDayReportUrl(long traineeId, String date) {
        // The date is pasted verbatim as one segment, so it must not contain a slash.
        return "/api/center/traineeCheckIn/" + traineeId + "/report/day/" + date + "/v2";
    }

    public static String loadGroupPerformanceForAppUrl(long centerId) {
        return "/api/fitnessCenter/report/" + centerId + "/loadGroupPerformanceForApp";
    }

    public static String personalTraineeListByCourseUrl(Long traineeId) {
        return "/api/membership/" + traineeId + "/loadPrivateMembersByCourse";
    }

    public static String reservationRateRptUrl(long courseId, int month, int day, int user, boolean training) {
        // Order is course, month, day, user, then the isTraining query; all three ints are written
        // as plain decimals.
        return "/api/course/" + courseId + "/reservationRateRpt/" + month + "/" + day + "/" + user + "?isTraining=" + training;
    }

    public static String deleteCourseArrangementUrl(long courseId, long arrangementId) {
        return "/api/center/course/" + courseId + "/arrangement/" + arrangementId;
    }

    public static String loadDepositRptForAppUrl(long id, int num) {
        return "/api/fitnessCenter/revenueReport/" + id + "/depositRptForApp/" + num;
    }

    public static String loadDepositDetailUrl(long id, int page, long
            choose) {
        // page precedes choose in the path, so the two must not be swapped even though both are
        // numbers.
        return "/api/fitnessCenter/revenueReport/" + id + "/depositDetail/" + page + "/" + choose;
    }

    public static String getCardAchievementForPersonalUrl(long id, boolean center) {
        // This and the following achievementApp methods share one pattern: id, then a report name,
        // then the boolean sent as isTraining.
        return "/api/achievementApp/" + id + "/cardAchievementForPersonal?isTraining=" + center;
    }

    public static String getCardDepositAchievementForPersonalUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/cardDepositAchievementForPersonal?isTraining=" + center;
    }

    public static String getCardAndDepositAchievementForPersonalUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/cardAndDepositAchievementForPersonal?isTraining=" + center;
    }

    public static String getCourseAchievementForPersonalUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/courseAchievementForPersonal?isTraining=" + center;
    }

    public static String getCourseDepositAchievementForPersonalUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/courseDepositAchievementForPersonal?isTraining=" + center;
    }

    public static String getCourseAndDepositAchievementForPersonalUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/courseAndDepositAchievementForPersonal?isTraining=" + center;
    }

    public static String getCardAchievementForAppTeamUrl(long id, boolean center) {
        return "/api/achievementApp/" + id + "/cardAchievementForAppTeam?isTraining=" + center;
    }

    public static String getCardAchievementDetailForPersonalUrl(long id, boolean center, int page) {
        // The detail variants add the page number and then a fixed 1000 segment before the query;
        // e.g. id 4, page 2, center true gives
        // /api/achievementApp/4/cardAchievementDetailForPersonal/2/1000?isTraining=true.
        return "/api/achievementApp/" + id + "/cardAchievementDetailForPersonal/" + page + "/1000?isTraining=" + center;
    }

    public static String getCardDepositAchievementDetailForPersonalUrl(long id, boolean center
            , int page) {
        return "/api/achievementApp/" + id + "/cardDepositAchievementDetailForPersonal/" + page +
                "/1000?isTraining=" + center;
    }

    public static String getTrainerConsoleDayReportUrl() {
        // The returned address still contains a literal %d placeholder; nothing here fills it, so
        // the caller must substitute an integer, for example with String.format, before use. The
        // five methods below work the same way.
        return Url.BASE_URL + "/web/center/%d/trainerConsoleDayReport";
    }

    public static String getTrainerConsoleMonthReportUrl() {
        return Url.BASE_URL + "/web/center/%d/trainerConsoleMonthReport";
    }

    public static String getConsoleDayReportUrl() {
        return Url.BASE_URL + "/web/center/%d/saleLeaderConsoleDayReport";
    }

    public static String getConsoleMonthReportUrl() {
        return Url.BASE_URL + "/web/center/%d/saleLeaderConsoleMonthReport";
    }

    public static String getTrainingTrainerConsoleMonthReportUrl() {
        return Url.BASE_URL + "/web/center/%d/trainingTrainerConsoleMonthReport";
    }

    public static String getTrainingTrainerConsoleDayReportUrl() {
        return Url.BASE_URL + "/web/center/%d/trainingTrainerConsoleDayReport";
    }

    public static String getActiveMonitors(long id) {
        return "/api/center/monitor/" + id + "/activeMonitors";
    }

    public static String getMonitorToken(long id) {
        return "/api/center/monitor/" + id + "/monitorToken";
    }

    public static String getMonitorUrl(String url, String token) {
        // Returns an absolute address on a fixed external player host rather than a relative path;
        // url and token go in as query values unencoded, with autoplay=1 fixed between them, so
        // neither may contain & or # without changing the query.
        return "https://open.ys7.com/ezopen/h5/iframe?url=" + url + "&autoplay=1&accessToken=" +
                token;
    }

    public static String getCenterPrivateCoursePieInfoUrl(long id) {
        return "/api/fitnessCenter/report/centerPrivateCourse/pie/" + id;
    }

    public static String getStudioCardMember(long memberId, int filterType, int page, boolean
            filterResign) {
        // Uses the v3 list form; filterResign is sent under the name memberOnCenter.
        return "/api/membership/cardMember/" + memberId + "/list/v3/" + filterType + "/" +
                page + "?memberOnCenter=" + filterResign;
    }

    public static String getConsultantTeamSchedule(long centerId, String date) {
        return "/api/fitnessCenter/report/" + centerId + "/consultantReserves/app/" + date;
    }

    public static String getChainCenterData() {
        // Takes no id: it uses the current center id from UserInfoManager, unlike
        // dateRangedRevenueUrl, which takes it as an argument.
        return "/api/fitnessCenter/report/" + UserInfoManager.getInstance().getCenterId() + "/dateRangedRevenue4ChainMain";
    }

    public static String dateRangedRevenueUrl(long id) {
        return "/api/fitnessCenter/report/" + id + "/dateRangedRevenue/v2";
    }

    public static String editGroupCourseReservationNumUrl(Long groupCourseId) {
        return "/api/center/groupCourse/editGroupCourseReservationNum/" + groupCourseId;
    }

    public static String courseInstanceUrl2(long id, long subGroupId) {
        return "/api/center/course/" + id + "/instanceV2/" + subGroupId;
    }

    public static String courseInstanceUrl(long id, long subGroupId) {
        return "/api/center/course/" + id + "/instance/" + subGroupId;
    }

    public static String extendProtectDayUrl(Long centerId) {
        return "/api/center/saleConsultant/member/" + centerId + "/extendProtectDay";
    }

    public static String getScWorkRptForAppUrl(long centerId) {
        return "/api/fitnessCenter/revenueReport/" + centerId + "/scWorkRptForApp";
    }

    public static String courseListUrl(Long centerId, int page, int type, boolean isTraining) {
        // page and type are followed by a fixed 2000 segment, and isTraining is sent as
        // viewTrainingCoursePage.
        return "/api/center/course/" + centerId + "/list/" + page + "/" + type + "/2000?viewTrainingCoursePage=" + isTraining;
    }

    public static String getReservedPrivateCourseInstancesInDayViewForAppUrl(long memberId, String time, int type) {
        return "/api/center/course/" + memberId + "/" + time + "/" + type + "/app/reserved_instances";
    }

    public static String getTraineeCardUrl(long memberId) {
        return "/api/saleConsultant/member/card/" + memberId + "/list";
    }

    public static String getTraineeCourseForDepositUrl2(long memberId, boolean center) {
        return "/api/trainerApp/privateCourse/trainee/viewCourse/" + memberId + "?viewAllCourse=" + center;
    }

    public static String getCourseListUrl(long centerId, int page, boolean isTraining) {
        // Builds the same path as courseListUrl with type fixed to 0; e.g. centerId 3, page 1,
        // false gives /api/center/course/3/list/1/0/2000?viewTrainingCoursePage=false.
        return "/api/center/course/" + centerId + "/list/" + page + "/0/2000" + "?viewTrainingCoursePage=" + isTraining;
    }

    public static String getSaleConsultantListUrl(long centerId, Boolean subMember) {
        // A null subMember drops the query entirely rather than sending subMember=null.
        if (null != subMember)
            return "/api/center/employee/sale/" + centerId + "/list/all?subMember=" + subMember;
        return "/api/center/employee/sale/" + centerId + "/list/all";
    }

    public static String getCourseArrangementByInstanceUrl(long centerId, long requestId) {
        return "/api/center/course/" + centerId + "/instance/" + requestId + "/arrangement";
    }

    public static String getCourseAchievementForAppTeamUrl(long centerId, boolean isTraining) {
        return "/api/achievementApp/" + centerId + "/courseAchievementForAppTeam?isTraining=" + isTraining;
    }

    public static String getCourseDepositAchievementDetailForPersonalUrl(long centerId, boolean isTraining, int page) {
        return "/api/achievementApp/" + centerId + "/courseDepositAchievementDetailForPersonal/" + page + "/1000?isTraining=" + isTraining;
    }

    public static String getCourseAchievementDetailForPersonalUrl(long centerId, boolean isTraining, int page) {
        return "/api/achievementApp/" + centerId + "/courseAchievementDetailForPersonal/" + page + "/1000?isTraining=" + isTraining;
    }

    public static String loadCourseConsumeRptUrl(long centerId, long courseId, int year, int month, boolean isTraining) {
        // year and month each take a segment and the path ends in a slash before the query; the
        // flag is sent as training here, not isTraining.
        return "/api/fitnessCenter/revenueReport/" + centerId + "/courseConsumeRpt/" + courseId + "/" + year + "/" + month + "/" + "?training=" + isTraining;
    }

    public static String loadProposedMembersUrl(long centerId, int page, boolean memberOnCenter) {
        return "/api/center/trainee/" + centerId + "/proposedMembers/" + page + "/20?memberOnCenter=" + memberOnCenter;
    }

    public static String loadProposedMembersUrl(long centerId, int page, boolean memberOnCenter, boolean trainingClass) {
        String path = loadProposedMembersUrl(centerId, page, memberOnCenter);
        // Relies on the base path already holding a ? query; e.g. centerId 2, page 1,
        // memberOnCenter true, trainingClass true gives
        // /api/center/trainee/2/proposedMembers/1/20?memberOnCenter=true&trainingClass=true, and
        // false returns the base path unchanged.
        return trainingClass ? path + "&trainingClass=true" : path;
    }

    public static String getStudioReservationsUrl(long memberId) {
        return "/api/studioApi/reservations/" + memberId + "/v2";
    }

    public static String getStudioMemberUrl(long centerId, int page, int type, boolean memberOnCenter) {
        return "/api/membership/studioMembers/" + centerId + "/list/" + page + "/" + type + "?memberOnCenter=" + memberOnCenter;
    }


    public static String getTrainerSubGroupAchievementsUrl(boolean isTraining) {
        // Uses the current center id from UserInfoManager and the v2 form of the endpoint.
        return "/api/center/monthSaleTarget/" + UserInfoManager.getInstance().getCenterId() + "/trainerSubGroupAchievements/v2?isTraining=" + isTraining;
    }

    public static String searchTraineeUrl() {
        // Both search methods take the current center id from UserInfoManager; this one ends in
        // searchTraineesPage, searchTraineeUrl2 in searchTrainees.
        return "/api/center/trainee/" + UserInfoManager.getInstance().getCenterId() + "/searchTraineesPage";
    }

    public static String searchTraineeUrl2() {
        return "/api/center/trainee/" + UserInfoManager.getInstance().getCenterId() + "/searchTrainees";
    }

    public static String loadTrainerListUrl(boolean isTraining) {
        // Only isTraining varies; trainer=true and includeOnlySellCourseTrainer=true are fixed,
        // and the center comes from UserInfoManager.
        return "/api/fitnessCenter/" + UserInfoManager.getInstance().getCenterId() +
                "/loadMetadata?trainer=true&includeOnlySellCourseTrainer=true&isTraining=" + isTraining;
    }

    public static String loadMembersUrl(long centerId, int page, boolean filterResign) {
        // filterResign is sent under the name memberOnCenter after page and a fixed 20 segment.
        return "/api/center/trainee/" + centerId + "/members/" + page + "/20?memberOnCenter=" + filterResign;
    }

    public static String loadMembersUrl(long centerId, int page, boolean memberOnCenter, boolean trainingClass) {
        String path = loadMembersUrl(centerId, page, memberOnCenter);
        // Same pattern as the proposed-members overload: &trainingClass=true is appended after the
        // existing memberOnCenter query only when trainingClass is true.
        return trainingClass ? path + "&trainingClass=true" : path;
    }
}
