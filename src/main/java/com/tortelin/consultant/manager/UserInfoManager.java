/*
 * Manages the logged-in user's cached profile and selected center. getUserInfo parses the JSON
 * kept in preferences into userInfo on demand, and most other methods go through it, then search
 * its center list by the id from getCenterId. When data is missing or no center matches, methods
 * log out, restart or return placeholder objects instead of throwing. refreshInfo fetches fresh
 * data, stores it and runs filterCenter to drop centers without a usable role. centerStatus guards
 * stop and active transitions that post EventBus events.
 */
package com.tortelin.consultant.manager;

import android.content.Intent;
import android.text.TextUtils;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.Account;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.UserInfo;
import com.tortelin.consultant.enums.CenterStatus;
import com.tortelin.consultant.event.CenterActiveEvent;
import com.tortelin.consultant.event.CenterStopUseEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.utils.ACache;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoManager {


    private UserInfoManager() {

    }


    public static UserInfoManager getInstance() {
        return ClassHolder.instance;
    }


    /**
     * Lookup order: AppContext.centerId when not -1, then the stored preference. A stored 0 falls
     * back to getFitnessCenter, which picks the first center for id 0, and that id is saved so
     * later calls read it from preferences.
     */
    public long getCenterId() {

        if (AppContext.centerId != -1) {
            return AppContext.centerId;
        }

        long centerId = PreferUtils.getCenterId(AppContext.mCtx);
        if (centerId == 0 && getFitnessCenter() != null && getFitnessCenter().getCenterId() != null) {
            centerId = getFitnessCenter().getCenterId();
            PreferUtils.setCenterId(AppContext.mCtx, centerId);
        }

        return centerId;
    }


    public static class ClassHolder {
        public static final UserInfoManager instance = new UserInfoManager();
    }


    /**
     * 本地缓存的用户信息
     */
    public UserInfo userInfo;


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * 门店被停用或是门店恢复正常营业状态
     */
    public int centerStatus = CenterStatus.Active.value();


    /**
     * Drops centers where the user has no usable role and saves the filtered list. It expects raw
     * user info already in preferences, as refreshInfo arranges.
     */
    public void filterCenter() {


        //先在本地访问获取门店信息
        getUserInfo();

        Iterator<SaleEnabledCenterLight> iter = userInfo.getCenters().iterator();
        while (iter.hasNext()) {

            SaleEnabledCenterLight sleCntrLt = iter.next();

            // For club type 4 a personal-trainer role alone keeps the center. For other types it
            // does not, and only training trainer, group trainer, valid consultant or a non-empty
            // admin role keeps it.
            if (sleCntrLt.getClubType() == 4) {

                if (!sleCntrLt.getTrainingTrainer() && !sleCntrLt.getGroupTrainer() && !sleCntrLt.getPersonalTrainer() && !sleCntrLt.isValidConsultant() && TextUtils.isEmpty(sleCntrLt.getAdminRoleStr())) {
                    // Removing through the iterator edits the list during the walk without a
                    // ConcurrentModificationException.
                    iter.remove();
                }

            } else {

                if (sleCntrLt.getTrainingTrainer() || sleCntrLt.getGroupTrainer() || sleCntrLt.isValidConsultant() || !TextUtils.isEmpty(sleCntrLt.getAdminRoleStr())) {
                } else {
                    iter.remove();
                }
            }
        }


        // With no center left the user is logged out and preferences keep the unfiltered JSON;
        // otherwise the filtered copy replaces it.
        if (userInfo.getCenters().size() == 0) {
            ViewInject.toast("无可用门店，请确认是否有有效身份");
            Utils.logout();

        } else {
            PreferUtils.setUserInfo(AppContext.mCtx, JsonUtils.toJson(userInfo));
        }

        // 处理完后立刻销毁
        userInfo = null;
    }


    public void refreshInfo() {

        ServerApiManager.getInstance().getUserInfo(KJActivityStack.create().topActivity(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // The raw response is saved and the cache cleared first, so getUserInfo inside
                // filterCenter parses this new data rather than the old object.
                PreferUtils.setUserInfo(AppContext.mCtx, t);
                userInfo = null;
                filterCenter();
            }
        });

    }


    public UserInfo getUserInfo() {

        if (userInfo == null) {
            // 转成类对象
            userInfo = JsonUtils.object(PreferUtils.getUserInfo(AppContext.mCtx), UserInfo.class);
        }

        // Missing data or no current center clears the token, launches StartActivity on a cleared
        // task and finishes all activities.
        if (userInfo == null || userInfo.getCenter() == null) {

            PreferUtils.setToken(AppContext.mCtx, "");
            Intent intent = new Intent(AppContext.mCtx, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.mCtx.startActivity(intent);
            KJActivityStack.create().finishAllActivity();


            // A placeholder with an Account of id 0 is cached and returned, so callers such as
            // getAccount receive an object instead of null.
            userInfo = new UserInfo();
            userInfo.setAccount(new Account());
            userInfo.getAccount().setId(0L);
        }

        return userInfo;
    }


    public String getCenterName() {


        if (getUserInfo() != null && getUserInfo().getCenters() != null && getUserInfo().getCenters().size() > 0) {
            for (SaleEnabledCenterLight item : getUserInfo().getCenters()) {
                // getCenterId is boxed for equals, so the ids are compared by value; no match
                // returns an empty string.
                if (item.getCenterId().equals(getCenterId())) {
                    return item.getCenterName();
                }
            }
        }
        return "";
    }

    public String getCenterName(long centerId) {

        for (SaleEnabledCenterLight item : getUserInfo().getCenters()) {
            if (item.getCenterId() == centerId) {
                return item.getCenterName();
            }
        }
        return "";
    }

    public List<SaleEnabledCenterLight> getCenters() {

        // With no centers, the token and stored center id are cleared and the app restarts; an
        // empty list is returned so loops such as getCenterStrs produce nothing.
        if (getUserInfo() != null && getUserInfo().getCenters() != null && getUserInfo().getCenters().size() > 0) {
            return getUserInfo().getCenters();
        } else {

            PreferUtils.setToken(AppContext.mCtx, "");
            PreferUtils.setCenterId(AppContext.mCtx, 0);
            Utils.restart();
            return new ArrayList<>();
        }
    }

    public List<String> getCenterStrs() {
        List<String> pickerViewOptions = new ArrayList<>();
        for (SaleEnabledCenterLight item : getCenters()) {
            pickerViewOptions.add(item.getCenterName());
        }
        return pickerViewOptions;
    }


    public SaleEnabledCenterLight getCenter() {

        return getCenter(getCenterId());
    }

    public SaleEnabledCenterLight getCenter(long centerId) {


        SaleEnabledCenterLight result = null;
        for (SaleEnabledCenterLight item : getUserInfo().getCenters()) {

            if (item.getCenterId() == centerId) {
                result = item;
                break;
            }
        }
        // An unknown id logs the user out but still returns an empty center, so callers read
        // default values instead of null.
        if (result == null) {
            result = new SaleEnabledCenterLight();
            Utils.logout();
        }


        return result;
    }


    public SaleEnabledCenterLight getFitnessCenter() {

        getUserInfo();

        // Unlike getCenterId this reads only the stored preference and ignores
        // AppContext.centerId; 0 means no choice yet, so the first center is used.
        long centerId = PreferUtils.getCenterId(AppContext.mCtx);
        SaleEnabledCenterLight result = null;
        if (centerId == 0) {
            if (userInfo == null || userInfo.getCenters().size() == 0) {
                Utils.logout();
                result = new SaleEnabledCenterLight();
            } else {
                result = userInfo.getCenters().get(0);
            }
        } else {
            for (SaleEnabledCenterLight item : userInfo.getCenters()) {
                if (item.getCenterId() == centerId) {
                    result = item;
                    break;
                }
            }
        }

        // Reached when the stored id is not in the list; it is handled like an empty list.
        if (result == null) {
            Utils.logout();
            result = new SaleEnabledCenterLight();
        }

        return result;
    }


    public Account getAccount() {

        return getUserInfo().getAccount();
    }

    public String getName() {

        getUserInfo();
        // The per-center display name wins; the account name is used only when that is empty.
        if (StringUtils.isEmpty(getFitnessCenter().getNameInCenter())) {
            return userInfo.getAccount().getName();
        }
        return getFitnessCenter().getNameInCenter();
    }


    public boolean isGotoTrainerAssistant() {

        // Requires pttoolIntegrated on the current center and a club type of 4 from AppHelper;
        // otherwise the answer is false.
        boolean is = UserInfoManager.getInstance().getCenter().getPttoolIntegrated();
        if (is && AppHelper.getCenterClubType() == 4) {


            // 这些门店始终进入教练助手
            long[] notShowTrainerAssistant = new long[]{269L, 5582L, 5583L, 5584L, 5814L, 5815L, 5816L};


            // Listed centers always return true; others only when their id is above 6220, e.g.
            // 7000 gives true and 5000 gives false.
            if (contains(notShowTrainerAssistant, UserInfoManager.getInstance().getCenterId())) {
                return true;
            } else {

                return UserInfoManager.getInstance().getCenterId() > 6220;
            }

        } else {

            return false;
        }
    }


    private boolean contains(long[] proAgendas, long modeId) {
        for (long item : proAgendas) {
            if (item == modeId) {
                return true;
            }
        }
        return false;
    }


    /**
     * 停用门店
     */
    public void setCenterStop() {

        // The status guard makes this act once per transition: stopping while already stopped
        // changes nothing and posts no second event.
        if (centerStatus == CenterStatus.Active.value()) {

            centerStatus = CenterStatus.Stop.value();

            //把本地门店状态设为CenterStatus.Stop.value()
            getUserInfo();
            long centerId = PreferUtils.getCenterId(AppContext.mCtx);
            // Only the cached in-memory center is marked; preferences are not rewritten here.
            for (SaleEnabledCenterLight item : userInfo.getCenters()) {
                if (item.getCenterId() == centerId) {
                    item.setStatus(CenterStatus.Stop.toString());
                    item.setStatusInt(CenterStatus.Stop.value());
                    break;
                }
            }
            // All ACache entries are cleared before CenterStopUseEvent is posted.
            ACache.get(AppContext.mCtx).clear();
            EventBus.getDefault().post(new CenterStopUseEvent());
        }
    }

    /**
     * 激活门店
     */
    public void setCenterActive() {

        // Acts only while stopped, marks the cached center active and posts CenterActiveEvent;
        // ACache is left untouched.
        if (centerStatus == CenterStatus.Stop.value()) {

            centerStatus = CenterStatus.Active.value();

            //把本地门店状态设为CenterStatus.Active.value()
            getUserInfo();
            long centerId = PreferUtils.getCenterId(AppContext.mCtx);
            for (SaleEnabledCenterLight item : userInfo.getCenters()) {
                if (item.getCenterId() == centerId) {
                    item.setStatus(CenterStatus.Active.toString());
                    item.setStatusInt(CenterStatus.Active.value());
                    break;
                }
            }
            EventBus.getDefault().post(new CenterActiveEvent());
        }
    }

    /**
     * 获取操作权限
     */
    public int permissionType = 0;
    public int memberType = 0;

    public int getPermissionType() {

        // Reset on each call so a value from an earlier center is never returned.
        permissionType = 0;
        if (getUserInfo() != null && getUserInfo().getCenters() != null && getUserInfo().getCenters().size() > 0) {

            for (SaleEnabledCenterLight item : getUserInfo().getCenters()) {

                if (item.getCenterId().equals(UserInfoManager.getInstance().getCenterId())) {

                    permissionType = item.getAdminAppPermission();

                    break;
                }
            }
        }

        // 0 covers both no matching center and no permission; the token and center id are cleared
        // and the app restarts, yet 0 is still returned.
        if (permissionType == 0) {
            PreferUtils.setToken(AppContext.mCtx, "");
            PreferUtils.setCenterId(AppContext.mCtx, 0);
            Utils.restart();
        }

        return permissionType;
    }

    public void setCenterId(long centerId) {
        // Only the preference is written; AppContext.centerId, which getCenterId checks first,
        // keeps its value.
        PreferUtils.setCenterId(AppContext.mCtx, centerId);
    }


}
