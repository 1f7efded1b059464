/*
 * Serves card type management: each request method gathers the ids it needs, builds its path with
 * a matching public build helper, and passes it to ServerApiManager.sendRequest so the result
 * reaches the caller's HttpCallBack. Methods that take no centerId read it from
 * UserInfoManager.getCenterId() at call time, so they follow whichever center is current. JSON
 * bodies come from payload helpers that copy domain objects into ordered maps before
 * JsonUtils.toJson. The image upload instead sends a form built by buildUploadCardImageParams.
 * Because the URL, payload and form helpers are public, the same strings and bodies can be built
 * and inspected without sending a request.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardCourseSettingItem;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardSearchRequest;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpsertRequest;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员卡类型管理页面的接口请求
 *
 * 这一层统一组装 URL、参数并发送请求。
 */
public class CardTypeMgmtRequest {

    /**
     * Shared, lazily created instance. getInstance creates it without locking, and the public
     * field can be reassigned from elsewhere.
     */
    public static CardTypeMgmtRequest request;

    public static CardTypeMgmtRequest getInstance() {
        if (null == request) {
            request = new CardTypeMgmtRequest();
        }
        return request;
    }

    /**
     * 获取中心其他信息与用户权限
     *
     * 地址：/api/auth/{centerId}/centerOtherInfoAndUserPermission
     */
    public void getCenterOtherInfoAndUserPermission(Activity activity, HttpCallBack callBack) {
        // The center id is read fresh on each call rather than cached, so switching centers
        // changes the path of the next request.
        long centerId = UserInfoManager.getInstance().getCenterId();
        // 拼出当前中心的完整地址。
        String url = buildCenterOtherInfoAndUserPermissionUrl(centerId);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 会员卡列表分页查询
     *
     * /api/card/listWithEditPermission/{pageNum}/{pageSize}
     */
    public void getCardListWithEditPermission(Activity activity, int pageNum, int pageSize, boolean isTrainingClass,
                                              MembershipCardSearchRequest searchRequest, HttpCallBack callBack) {
        // 分页参数拼在 URL 上，搜索条件作为 JSON 请求体。
        String url = buildCardListWithEditPermissionUrl(pageNum, pageSize, isTrainingClass);
        // A null searchRequest still sends a body, because buildMembershipCardSearchPayload
        // substitutes an empty search object.
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(buildMembershipCardSearchPayload(searchRequest)));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, params, false, false, callBack);
    }

    /**
     * 获取某个中心下的子中心列表
     *
     * /api/card/center/{centerId}/subCenters?cardId=2
     */
    public void getSubCenters(Activity activity, Long cardId, HttpCallBack callBack) {
        // A null cardId is allowed; buildSubCentersUrl then leaves off the cardId query.
        long centerId = UserInfoManager.getInstance().getCenterId();
        String url = buildSubCentersUrl(centerId, cardId);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 关联课程接口
     *
     * /api/center/course/{center_id}/{course_id}/courses?courseType=1
     */
    public void getAssociatedCourses(Activity activity, long centerId, long courseId, Integer courseType, HttpCallBack callBack) {
        // courseType 可为空，为空时不拼到地址上。
        String url = buildAssociatedCoursesUrl(centerId, courseId, courseType);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 场馆下的课程
     *
     * /api/studioApi/{studioId}/studioCourses
     */
    public void getStudioCourses(Activity activity, long studioId, boolean onlyTrainingCourse, HttpCallBack callBack) {
        // onlyTrainingCourse false gives the bare path; true appends onlyTrainCourse=true.
        String url = buildStudioCoursesUrl(studioId, onlyTrainingCourse);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, null, false, false, callBack);
    }

    /**
     * 查询当前中心是否为总店
     *
     * /api/fitnessCenter/{centerId}/isParentCenter
     */
    public void isParentCenter(Activity activity, HttpCallBack callBack) {
        long centerId = UserInfoManager.getInstance().getCenterId();
        String url = buildIsParentCenterUrl(centerId);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 新增会员卡
     *
     * /api/card/membershipCard
     */
    public void addMembershipCard(Activity activity, MembershipCardUpsertRequest request, HttpCallBack callBack) {
        // 新增和编辑共用同一套请求组装逻辑，只在地址上区分。
        String url = buildAddMembershipCardUrl();
        // Add and edit both pass requestType 1, so the two calls differ only in whether an id is
        // in the path.
        sendMembershipCardUpsertRequest(activity, url, 1, request, callBack);
    }

    /**
     * 编辑会员卡
     *
     * /api/card/membershipCard/{id}
     */
    public void editMembershipCard(Activity activity, long id, MembershipCardUpsertRequest request, HttpCallBack callBack) {
        // id 不放进 JSON 请求体，而是直接拼到 URL 上。
        String url = buildEditMembershipCardUrl(id);
        sendMembershipCardUpsertRequest(activity, url, 1, request, callBack);
    }

    /**
     * 根据会员卡id获取信息
     *
     * /api/card/membershipCard/{id}
     */
    public void getMembershipCardDetail(Activity activity, long id, HttpCallBack callBack) {
        String url = buildMembershipCardDetailUrl(id);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 修改会员卡状态
     *
     * /api/card/{id}/status/{status}
     */
    public void changeMembershipCardStatus(Activity activity, long id, int status, HttpCallBack callBack) {
        // 状态值直接拼在 URL 上。
        String url = buildMembershipCardStatusUrl(id, status);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, null, false, false, callBack);
    }

    /**
     * 同步会员卡
     *
     * /api/card/membershipCard/sync/{id}?needUpdateUsableCenter=
     */
    public void syncMembershipCard(Activity activity, long id, boolean needUpdateUsableCenter, HttpCallBack callBack) {
        // needUpdateUsableCenter is formatted with %s, so the query reads true or false. No body
        // is sent.
        String url = buildSyncMembershipCardUrl(id, needUpdateUsableCenter);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 2, null, false, false, callBack);
    }

    /**
     * 删除会员卡
     *
     * /api/card/{id}
     */
    public void deleteMembershipCard(Activity activity, long id, HttpCallBack callBack) {
        // Only the id is sent, in the path; there is no body.
        String url = buildDeleteMembershipCardUrl(id);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 3, null, false, false, callBack);
    }

    /**
     * 保存会员卡下适用的团课（批量）
     *
     * /api/card/{centerId}/{cardId}/groupCourseSetting
     * 入参 List<MembershipCardCourseSettingItem>
     */
    public void saveGroupCourseSetting(Activity activity, long centerId, long cardId, Integer courseType,
                                       List<MembershipCardCourseSettingItem> groupCourseSettings, HttpCallBack callBack) {
        // A null courseType omits the query key, the same rule buildAssociatedCoursesUrl follows.
        String url = buildGroupCourseSettingUrl(centerId, cardId, courseType);
        HttpParams params = new HttpParams();
        // 团课设置是批量保存，整个 List 转成 JSON 数组传给后端。
        params.putJsonParams(JsonUtils.toJson(buildGroupCourseSettingPayload(groupCourseSettings)));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, params, false, false, callBack);
    }

    /**
     * 获取权限
     *
     * /api/auth/center/{fitnessCenterId}/user/permission
     */
    public void getUserPermission(Activity activity, HttpCallBack callBack) {
        long centerId = UserInfoManager.getInstance().getCenterId();
        String url = buildUserPermissionUrl(centerId);
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }

    /**
     * 会员卡图片上传接口
     *
     * /api/fitnessCenter/{centerKey}/image
     * 请求体是带图片文件的表单。
     */
    public void uploadCardImage(Activity activity, File imageFile, HttpCallBack callBack) {
        // 图片为空或不存在时不发请求。
        if (null == imageFile || !imageFile.exists()) {
            // Returning here means the callback is never invoked, so a caller waiting on it gets
            // neither success nor failure for a null or missing file.
            return;
        }

        long centerId = UserInfoManager.getInstance().getCenterId();
        String url = buildUploadCardImageUrl(centerId);
        HttpParams params = buildUploadCardImageParams(imageFile);
        // This is the only request in this class whose first argument is 0 instead of 1. It is
        // paired with a form carrying the file rather than a JSON body.
        ServerApiManager.getInstance().sendRequest(activity, url,
                0, 1, params, false, false, callBack);
    }

    /**
     * 构造图片上传的表单参数。
     *
     * @param imageFile 待上传的本地图片。
     * @return 已填好表单字段的 HttpParams。
     */
    private HttpParams buildUploadCardImageParams(File imageFile) {
        // keyword is always center, and the File object goes under file. A new HttpParams is built
        // on each call, so the content-type and dump helpers describe a freshly built form with
        // the same fields.
        HttpParams params = new HttpParams();
        params.put("keyword", "center");
        params.put("file", imageFile);
        return params;
    }

    public String buildAddMembershipCardUrl() {
        return "/api/card/membershipCard";
    }

    public String buildCardListWithEditPermissionUrl(int pageNum, int pageSize, boolean isTrainingClass) {
        // For example, pageNum 1 and pageSize 20 give /api/card/listWithEditPermission/1/20. When
        // isTrainingClass is true, ?trainingClass=true is added; false adds nothing rather than
        // trainingClass=false.
        String url = String.format("/api/card/listWithEditPermission/%d/%d", pageNum, pageSize);
        // 只有培训课时才追加 trainingClass 参数。
        if (isTrainingClass) {
            url = AppHelper.concatTwo(url, "?trainingClass=true");
        }
        return url;
    }

    public String buildCenterOtherInfoAndUserPermissionUrl(long centerId) {
        return String.format("/api/auth/%d/centerOtherInfoAndUserPermission", centerId);
    }

    public String buildSubCentersUrl(long centerId, Long cardId) {
        // For example, center 5 and cardId 2 give /api/card/center/5/subCenters?cardId=2.
        String url = String.format("/api/card/center/%d/subCenters", centerId);
        if (null != cardId) {
            url = url + "?cardId=" + cardId;
        }
        return url;
    }

    public String buildMembershipCardDetailUrl(long id) {
        return String.format("/api/card/membershipCard/%d", id);
    }

    public String buildMembershipCardStatusUrl(long id, int status) {
        // Both values go into the path, so card 9 with status 1 becomes /api/card/9/status/1.
        return String.format("/api/card/%d/status/%d", id, status);
    }

    public String buildSyncMembershipCardUrl(long id, boolean needUpdateUsableCenter) {
        return String.format("/api/card/membershipCard/sync/%d?needUpdateUsableCenter=%s", id, needUpdateUsableCenter);
    }

    public String buildEditMembershipCardUrl(long id) {
        return String.format("/api/card/membershipCard/%d", id);
    }

    public String buildDeleteMembershipCardUrl(long id) {
        return String.format("/api/card/%d", id);
    }

    public String buildGroupCourseSettingUrl(long centerId, long cardId, Integer courseType) {
        // centerId and cardId fill the path in that order, so 5, 9 and courseType 1 give
        // /api/card/5/9/groupCourseSetting?courseType=1.
        String url = String.format("/api/card/%d/%d/groupCourseSetting", centerId, cardId);
        if (null != courseType) {
            url = url + "?courseType=" + courseType;
        }
        return url;
    }

    public String buildUserPermissionUrl(long centerId) {
        return String.format("/api/auth/center/%d/user/permission", centerId);
    }

    public String buildIsParentCenterUrl(long centerId) {
        return String.format("/api/fitnessCenter/%d/isParentCenter", centerId);
    }

    public String buildAssociatedCoursesUrl(long centerId, long courseId, Integer courseType) {
        String url = String.format("/api/center/course/%d/%d/courses", centerId, courseId);
        // A courseType of 0 is still appended; only null drops the query key.
        if (null != courseType) {
            url = url + "?courseType=" + courseType;
        }
        return url;
    }

    public String buildStudioCoursesUrl(long studioId, boolean onlyTrainingCourse) {
        String url = String.format("/api/studioApi/%d/studioCourses", studioId);
        if (onlyTrainingCourse) {
            url = AppHelper.concatTwo(url, "?onlyTrainCourse=true");
        }
        return url;
    }

    private void sendMembershipCardUpsertRequest(Activity activity, String url, int requestType,
                                                 MembershipCardUpsertRequest request, HttpCallBack callBack) {
        // 新增和编辑通用。
        // request 为空时发送空对象。
        if (null == request) {
            request = new MembershipCardUpsertRequest();
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(request));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, requestType, params, false, false, callBack);
    }

    public Map<String, Object> buildMembershipCardSearchPayload(MembershipCardSearchRequest searchRequest) {
        // searchRequest 为空时按空条件处理。
        if (null == searchRequest) {
            searchRequest = new MembershipCardSearchRequest();
        }

        // 使用 LinkedHashMap 保持字段顺序。
        Map<String, Object> payload = new LinkedHashMap<>();
        // All seven keys are put even when a getter returns null, so the map always has the same
        // keys in this order. Whether null values reach the JSON is up to JsonUtils.
        payload.put("subCenterId", searchRequest.getSubCenterId());
        payload.put("cardType", searchRequest.getCardType());
        payload.put("cardStatus", searchRequest.getCardStatus());
        payload.put("keyword", searchRequest.getKeyword());
        payload.put("tagStatus", searchRequest.getTagStatus());
        payload.put("courseId", searchRequest.getCourseId());
        payload.put("isCourseCard", searchRequest.getIsCourseCard());
        return payload;
    }

    public List<Map<String, Object>> buildGroupCourseSettingPayload(List<MembershipCardCourseSettingItem> groupCourseSettings) {
        // 每一项按字段逐个组装成 Map。
        List<Map<String, Object>> payload = new ArrayList<>();
        // A null list yields an empty list, so saveGroupCourseSetting still serializes a body
        // instead of skipping it.
        if (null == groupCourseSettings) {
            return payload;
        }

        // Each element must be non-null because its getters are called directly. Only these four
        // fields per item are sent, in a fixed order.
        for (MembershipCardCourseSettingItem item : groupCourseSettings) {
            Map<String, Object> itemPayload = new LinkedHashMap<>();
            itemPayload.put("courseId", item.getCourseId());
            itemPayload.put("courseFee", item.getCourseFee());
            itemPayload.put("circleDays", item.getCircleDays());
            itemPayload.put("maxCourseCount", item.getMaxCourseCount());
            payload.add(itemPayload);
        }
        return payload;
    }

    public String buildUploadCardImageContentType(File imageFile) {
        // 返回上传表单的 Content-Type。
        return buildUploadCardImageParams(imageFile).getContentType();
    }

    public String buildUploadCardImageUrl(long centerId) {
        return String.format("/api/fitnessCenter/%d/image", centerId);
    }

    public String dumpUploadCardImageBody(File imageFile) throws IOException {
        // 把上传表单写出为 body，并按 UTF-8 转成文本。
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // writeTo fills the in-memory stream, and any IOException it throws propagates to the
        // caller.
        buildUploadCardImageParams(imageFile).writeTo(outputStream);
        return outputStream.toString(StandardCharsets.UTF_8.name());
    }
}
