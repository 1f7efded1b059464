/*
 * Builds and sends the trainer app's sale-course requests: each public method fills one of the
 * path templates below with String.format, appends query flags, and sends the call through
 * ServerApiManager.getInstance().sendRequest with the caller's HttpCallBack. Most paths take the
 * center id from AppHelper.getCenterId2() as their first placeholder. Where a method has a body,
 * it builds a map or domain object, serializes it with JsonUtils.toJson and stores it in
 * HttpParams. No method returns data; every response arrives only through the callback. The
 * templates are public, non-final instance fields on a lazily created singleton, so a change made
 * to one through the instance affects every later call.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import app.helper.AppHelper;

import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.card.protocol.SaveCardProtocol;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCreateContractCard;
import com.tortelin.consultant.domain.saleCourse.PreCreateContractCardResult;
import com.tortelin.consultant.domain.saleCourse.PrivateCourseMemberAdd;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleCourseRequest {

    /**
     * Holds the shared instance; getInstance creates it on the first call and returns that same
     * object afterwards.
     */
    public static SaleCourseRequest request;

    public static SaleCourseRequest getInstance() {
        if (request == null) {
            request = new SaleCourseRequest();
        }
        return request;
    }

    /**
     * Prefix prepended to most templates. getCourseTargetSaleType and getUnPayCourseList send
     * their templates as full paths, and getProtocol takes its path from Url instead.
     */
    public String basePath = "/api/trainerApp/saleCourse";
    /**
     * Each %d is filled from a Long or int argument. Java's formatter writes the text "null" for a
     * null argument, so a null id produces a path segment reading null rather than throwing.
     */
    public String getSaleCourseUrl = "/courseList/%d/%d";
    //获取未支付的预设私教课
    public String getUnpayPrePrivateCourseUrl = "/unPayCourse/%d/%d?courseType=";
    public String removePerCourseUrl = "/removePerCourse/%d";
    public String preCourseDetailUrl = "/%d/preCourseDetail/%d";
    public String editPerCourseUrl = "/editPerCourse/%d";
    //上传私教课电子协议签名图片
    public String uploadPerCourseSignUrl = "/upload/perCourseSign/%d";
    public String signatureQrUrl = "/%d/perCourse/signatureQr/%d";
    //添加私教课
    public String addPerCourseUrl = "/perCourse/%d";
    public String getAggregateOrderUrl = "/%d/getAggregateOrder/%d/%d";
    /**
     * Concatenated once, when the instance is built, giving "/%d/getAggregateOrder/%d/%d/v2". It
     * depends on getAggregateOrderUrl being declared above it, and a later change to that field
     * does not reach this one.
     */
    public String getAggregateOrderV2Url = getAggregateOrderUrl + "/v2";
    //判断私教课是否支付
    public String getOrderStatusUrl = "/getOrderStatus/%d/order/%d";
    /**
     * Absolute path with four placeholders, used without basePath.
     */
    public String getCourseTargetSaleTypeUrl = "/api/membership/%d/targetCourseSaleType/%d/%d/%d";
    //获取未支付的私教课
    public String getUnPayCourseListUrl = "/api/weex/unPayCourses/%d";
    //获取每个私教课的预设详情
    public String getPreCourseListUrl = "/%d/prePerCourse";
    //批量提交预设课程组合成订单
    public String submitPrePerCourseUrl = "/%d/submitPrePerCourse";
    //预设私教课详情v2
    public String preCourseDetailV2Url = "/%d/preCourseDetailV2/%d";
    public String removePerCourseV2Url = "/removePerCourseV2/%d";
    public String removeMultiplePerCourseUrl = "/removePerCourses";

    public String signatureQrV2Url = "/%d/perCourseCombine/signatureQr/%d";
    public String uploadCombineCourseSignUrl = "/upload/combinePerCourseSign/%d";
    //批量预设课程合并为订单
    public String getCombineAggregateOrderV3Url = "/%d/getAggregateOrder/%d/%d/v3";
    //新增私教课，登记私教课
    public String addCombinePrePerCourseUrl = "/addPrePerCourse/%d";

    public String getCanUseDepositsUrl = "/getCanUseDeposits/%d/%d";

    public String preCreateContractCardUrl = "/buy/preCreateContractCard/%d";

    //登记预设私教课
    public void addCombinePrePerCourse(Activity activity, PrivateCourseMemberAdd courseMemberAdd, boolean isApproval, boolean serverSupportDepositSpilt, boolean forOffLine, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        try {
            courseMemberAdd = courseMemberAdd.clone();
            courseMemberAdd.setAmount(courseMemberAdd.getAmount() - courseMemberAdd.getAllDeductionAmount());
            courseMemberAdd.setCount(courseMemberAdd.getCount() + courseMemberAdd.getFreeCount());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        params.putJsonParams(JsonUtils.toJson(courseMemberAdd));
        // Booleans are appended as "true"/"false". courseType is 1 for offline and 0 otherwise.
        // This call differs from addPerCourse only in its template and in passing false instead of
        // true as the first boolean after params.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(addCombinePrePerCourseUrl, AppHelper.getCenterId2()) +
                        "?isApproval=" + isApproval + "&serverSupportDepositSpilt=" + serverSupportDepositSpilt + "&courseType=" + (forOffLine ? 1 : 0),
                1, 1, params, false, false, httpCallBack);
    }

    /**
     * Applies the same clone-and-adjust step as addCombinePrePerCourse (amount minus all
     * deductions, count plus free count) before posting to the perCourse path.
     */
    public void addPerCourse(Activity activity, PrivateCourseMemberAdd courseMemberAdd, boolean isApproval, boolean serverSupportDepositSpilt, boolean forOffLine, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        try {
            courseMemberAdd = courseMemberAdd.clone();
            courseMemberAdd.setAmount(courseMemberAdd.getAmount() - courseMemberAdd.getAllDeductionAmount());
            courseMemberAdd.setCount(courseMemberAdd.getCount() + courseMemberAdd.getFreeCount());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        params.putJsonParams(JsonUtils.toJson(courseMemberAdd));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(addPerCourseUrl, AppHelper.getCenterId2()) +
                        "?isApproval=" + isApproval + "&serverSupportDepositSpilt=" + serverSupportDepositSpilt + "&courseType=" + (forOffLine ? 1 : 0),
                1, 1, params, true, false, httpCallBack);
    }

    /**
     * Applies the same amount and count adjustment as the add methods. The path carries only the
     * course id, with no center id and no courseType flag, and the call passes 2 where the add
     * methods pass 1.
     */
    public void editPerCourse(Activity activity, PrivateCourseMemberAdd courseMemberAdd, Long id, boolean isApproval, boolean serverSupportDepositSpilt, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        try {
            courseMemberAdd = courseMemberAdd.clone();
            courseMemberAdd.setAmount(courseMemberAdd.getAmount() - courseMemberAdd.getAllDeductionAmount());
            courseMemberAdd.setCount(courseMemberAdd.getCount() + courseMemberAdd.getFreeCount());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        params.putJsonParams(JsonUtils.toJson(courseMemberAdd));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(editPerCourseUrl, id) + "?isApproval=" + isApproval + "&serverSupportDepositSpilt=" + serverSupportDepositSpilt,
                1, 2, params, true, false, httpCallBack);
    }

    //获取售卖课程列表
    public void getSaleCourse(Activity activity, Long memberId, boolean serverSupportDepositSpilt, HttpCallBack httpCallBack) {
        // The serverSupportDepositSpilt argument is sent under the query name restrictTraining.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getSaleCourseUrl, AppHelper.getCenterId2(), memberId) + "?restrictTraining=" + serverSupportDepositSpilt,
                1, 0, null, false, false, httpCallBack);
    }

    //根据会员id 获取未支付的预设私教课
    public void getUnpayPrePrivateCourse(Activity activity, Long memberId, int courseType, HttpCallBack httpCallBack) {
        // courseType is concatenated after the format call. For example, center 5, member 42 and
        // type 1 give /api/trainerApp/saleCourse/unPayCourse/5/42?courseType=1.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getUnpayPrePrivateCourseUrl, AppHelper.getCenterId2(), memberId) + courseType,
                1, 0, null, false, false, httpCallBack);
    }

    /**
     * Only the course id goes into the path; unlike most calls here, no center id is included.
     */
    public void removePerCourse(Activity activity, Long id, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(removePerCourseUrl, id),
                1, 3, null, true, false, httpCallBack);
    }

    public void getOrderStatus(final Activity activity, Long orderId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getOrderStatusUrl, AppHelper.getCenterId2(), orderId),
                1, 0, null, true, false, httpCallBack);
    }

    public void getAggregateOrder(final Activity activity, Long id, int pid, boolean serverSupportDepositSpilt, boolean FlowVersionV2_1, HttpCallBack httpCallBack) {
        // The parameter names do not match the query names: serverSupportDepositSpilt is sent as
        // pay, and FlowVersionV2_1 is sent as serverSupportDepositSpilt.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getAggregateOrderUrl, AppHelper.getCenterId2(), id, pid) + "?pay=" + serverSupportDepositSpilt + "&serverSupportDepositSpilt=" + FlowVersionV2_1,
                1, 0, null, true, false, httpCallBack);
    }

    public void getAggregateOrderV2(final Activity activity, Long orderId, int pid, boolean finalPay, boolean isServerSupportDepositSpilt, boolean restrictTraining, String number, HttpCallBack httpCallBack) {
        // The body is a single-entry map {"photo": number}. In the query, finalPay is sent as pay
        // and restrictTraining as restrictTime.
        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", number);
        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getAggregateOrderV2Url, AppHelper.getCenterId2(), orderId, pid) + "?pay=" + finalPay + "&serverSupportDepositSpilt=" + isServerSupportDepositSpilt + "&restrictTime=" + restrictTraining,
                1, 2, params, false, false, httpCallBack);
    }

    public void getCourseTargetSaleType(final Activity activity, Long id, Long saleCourseId, Long centerId, HttpCallBack httpCallBack) {
        // No basePath is added. The center appears twice in the path, first from
        // AppHelper.getCenterId2() and last from the centerId argument.
        String urlS = String.format(getCourseTargetSaleTypeUrl, AppHelper.getCenterId2(), id, saleCourseId, centerId);
        ServerApiManager.getInstance().sendRequest(activity, urlS, 1, 0, null, true, false, httpCallBack);
    }

    public void preCourseDetail(Activity activity, Long perCourseId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(preCourseDetailUrl, AppHelper.getCenterId2(), perCourseId),
                1, 0, null, true, false, httpCallBack);
    }

    public void uploadPerCourseSign(Activity activity, Long id, String sign, List<PreCourseDetail> preCourseDetailList, HttpCallBack httpCallBack) {
        // The signature string is set as the request's signUrl and is also sent as the "photo"
        // entry of the body below.
        SignSaveCardProtocolReq req = new SignSaveCardProtocolReq();
        req.setSignUrl(sign);

        for (PreCourseDetail preCourseDetail : preCourseDetailList) {
            // Adds one SaveCardProtocol per detail whose protocol result, custom protocol and
            // instance id are all non-null; a detail with any of these missing is skipped. For
            // each detail that is added, getPrePrivateCourse() must be non-null, because its id is
            // read without a check. The list itself must be non-null.
            if(preCourseDetail.getShowCardProtocolRes()!=null
            &&preCourseDetail.getShowCardProtocolRes().getCustomProtocol()!=null
            &&preCourseDetail.getShowCardProtocolRes().getCustomProtocol().getInstanceId()!=null){
                SaveCardProtocol cardProtocol = new SaveCardProtocol();
                cardProtocol.setPerId(preCourseDetail.getPrePrivateCourse().getId());
                cardProtocol.setPtInstanceId(preCourseDetail.getShowCardProtocolRes().getCustomProtocol().getInstanceId());
                req.getSaveCardProtocols().add(cardProtocol);
            }
        }

        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", sign);
        map.put("signSaveCardProtocolReq", req);
        params.putJsonParams(JsonUtils.toJson(map));

        // The path carries only the id argument, with no center id.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(uploadPerCourseSignUrl, id),
                1, 1, params, true, false, httpCallBack);
    }

    public void getSignatureQr(Activity activity, Long traineeId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(signatureQrUrl, AppHelper.getCenterId2(), traineeId),
                1, 0, null, true, false, httpCallBack);
    }

    public void getUnPayCourseList(Activity activity, HttpCallBack httpCallBack) {
        // Sent without basePath, because the template is already a full /api path.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getUnPayCourseListUrl, AppHelper.getCenterId2()), 1,
                0, null, false, false, httpCallBack);
    }

    public void getPreCourseList(Activity activity, Long traineeId, boolean forOffLine, HttpCallBack httpCallBack) {
        // The body holds the trainee, the logged-in trainer's account id and courseType (1
        // offline, 0 otherwise). UserInfoManager must already hold an account, since getAccount()
        // is dereferenced here.
        HttpParams params = new HttpParams();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("traineeId", traineeId);
        paramsMap.put("trainerId", UserInfoManager.getInstance().getAccount().getId());
        paramsMap.put("courseType", forOffLine ? 1 : 0);
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getPreCourseListUrl, AppHelper.getCenterId2()), 1,
                1, params, false, false, httpCallBack);
    }

    public void submitPrePerCourse(Activity activity, List<Long> ids, HttpCallBack httpCallBack) {
        // The ids are sent in the body as a JSON array under "ids"; an empty list is sent as an
        // empty array.
        HttpParams params = new HttpParams();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", ids);
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(submitPrePerCourseUrl, AppHelper.getCenterId2()), 1,
                1, params, false, false, httpCallBack);
    }

    public void preCourseDetailV2(Activity activity, Long perCourseId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(preCourseDetailV2Url, AppHelper.getCenterId2(), perCourseId),
                1, 0, null, true, false, httpCallBack);
    }

    public void removePerCourseV2(Activity activity, Long id, HttpCallBack httpCallBack) {
        // Same shape as removePerCourse, with the id as the only path value; only the template
        // differs.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(removePerCourseV2Url, id),
                1, 3, null, true, false, httpCallBack);
    }

    public void removeMultiplePerCourse(Activity activity, List<Long> ids, HttpCallBack httpCallBack) {
        // The ids travel in a JSON body under "ids" because the path has no placeholder. The call
        // passes 3, as the single remove methods do, but here with params instead of null.
        HttpParams params = new HttpParams();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", ids);
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + removeMultiplePerCourseUrl, 1,
                3, params, false, false, httpCallBack);
    }

    public void getSignatureQrV2(Activity activity, Long traineeId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(signatureQrV2Url, AppHelper.getCenterId2(), traineeId),
                1, 0, null, true, false, httpCallBack);
    }

    public void uploadCombineCourseSign(Activity activity, Long completedCourseId, String sign, List<PreCourseDetail> preCourseDetailList, HttpCallBack httpCallBack) {
        // Follows the same steps as uploadPerCourseSign: only details with a complete protocol
        // chain contribute a SaveCardProtocol, and getPrePrivateCourse() must be non-null for
        // those. Here the path uses the combined course id.
        SignSaveCardProtocolReq req = new SignSaveCardProtocolReq();
        req.setSignUrl(sign);

        for (PreCourseDetail preCourseDetail : preCourseDetailList) {
            if(preCourseDetail.getShowCardProtocolRes()!=null
                    &&preCourseDetail.getShowCardProtocolRes().getCustomProtocol()!=null
                    &&preCourseDetail.getShowCardProtocolRes().getCustomProtocol().getInstanceId()!=null){
                SaveCardProtocol cardProtocol = new SaveCardProtocol();
                cardProtocol.setPerId(preCourseDetail.getPrePrivateCourse().getId());
                cardProtocol.setPtInstanceId(preCourseDetail.getShowCardProtocolRes().getCustomProtocol().getInstanceId());
                req.getSaveCardProtocols().add(cardProtocol);
            }
        }

        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", sign);
        map.put("signSaveCardProtocolReq", req);
        params.putJsonParams(JsonUtils.toJson(map));

        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(uploadCombineCourseSignUrl, completedCourseId),
                1, 1, params, true, false, httpCallBack);
    }

    public void getCombineAggregateOrderV3(final Activity activity, Long id, int pid, boolean finalPay,
                                  boolean isServerSupportDepositSpilt, boolean restrictTraining, String number,
                                  HttpCallBack httpCallBack) {
        // Sends the same {"photo": number} body and the same
        // pay/serverSupportDepositSpilt/restrictTime flags as getAggregateOrderV2, against the v3
        // combine template.
        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", number);
        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getCombineAggregateOrderV3Url, AppHelper.getCenterId2(), id, pid) +
                        "?pay=" + finalPay + "&serverSupportDepositSpilt=" + isServerSupportDepositSpilt +
                        "&restrictTime=" + restrictTraining,
                1, 2, params,
                false, false, httpCallBack);
    }

    public void getCanUseDeposits(final Activity activity, Long memberId, boolean restrictTraining,
                                  HttpCallBack httpCallBack) {
        // Only restrictTraining is sent as a query flag, after the center and member ids in the
        // path.
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(getCanUseDepositsUrl, AppHelper.getCenterId2(), memberId) +
                        "?restrictTraining=" + restrictTraining,
                1, 0, null,
                false, false, httpCallBack);
    }

    public void preCreateContractCard(Activity activity, List<PreCourseDetail> preCourseDetails, HttpCallBack httpCallBack) {
        // Builds one PreCreateContractCard per detail, in list order, from each detail's
        // pre-private course. They are then posted as the "courseMemberAdds" array.
        List<PreCreateContractCard> preCreateContractCardList = new ArrayList<>();

        for (PreCourseDetail preCourseDetail : preCourseDetails) {
            preCreateContractCardList.add(PreCreateContractCard.create(preCourseDetail.getPrePrivateCourse()));
        }
        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseMemberAdds", preCreateContractCardList);
        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity,
                basePath + String.format(preCreateContractCardUrl, AppHelper.getCenterId2()),
                1, 1, params,
                false, false, httpCallBack);
    }

    public void getProtocol(Activity activity, PreCreateContractCardResult preCreateContractCard, boolean isSaveMemberInfo, HttpCallBack httpCallBack) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // protocolType is 3 when member info is to be saved and 2 otherwise.
        // AppHelper.putJsonAndGetApi stores the map in params and returns the object that sends
        // the call. Unlike the other methods, the path uses UserInfoManager's center id rather
        // than AppHelper.getCenterId2().
        paramsMap.put("deposit", preCreateContractCard.getDepositIds());

        if (isSaveMemberInfo) {
            paramsMap.put("protocolType", 3);
        } else {
            paramsMap.put("protocolType", 2);
        }
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paramsMap, params).sendRequest(activity, Url.getProtocolByMembershipCardUrl2(UserInfoManager.getInstance().getCenterId()), 1, 1,
                params, false, false, httpCallBack);
    }
}
