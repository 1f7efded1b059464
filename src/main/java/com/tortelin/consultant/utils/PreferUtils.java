/*
 * Wraps PreferenceHelper with one typed getter and setter per setting, all in the same preferences
 * file. Strings pass through readString and write, ints and booleans give their own default at
 * each call, and longs take readLong's default for a missing key. The setters without a Context
 * also go through AppContext.mCtx, just like the getters.
 */
package com.tortelin.consultant.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Constants;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.frame.utils.PreferenceHelper;

/**
 * The app's stored settings. Every value lives in the Constants.Prefer_Name file under its
 * Constants.Key_* name, the file and key names MyMqttService listens to for token, user info,
 * center id and venue gateway changes. Getters without a Context read through AppContext.mCtx.
 */
public class PreferUtils {

    /**
     * Every string getter goes through here. A null from PreferenceHelper becomes "", so callers
     * can test with isEmpty and never receive null, e.g. getLoginName before any login.
     */
    private static String readString(Context context, String key) {
        String value = PreferenceHelper.readString(context, Constants.Prefer_Name, key);
        return value == null ? "" : value;
    }

    /**
     * Used only for strings. The long, int and boolean setters call PreferenceHelper.write
     * directly with the same type their getter reads, e.g. setCenterId passes a long to match
     * readLong.
     */
    private static void write(Context context, String key, String value) {
        PreferenceHelper.write(context, Constants.Prefer_Name, key, value);
    }

    /**
     * The token is kept under Constants.Auth_Token, not a Key_* name like the other entries.
     */
    public static String getToken(Context context) {
        return readString(context, Constants.Auth_Token);
    }

    public static void setToken(Context context, String token) {
        write(context, Constants.Auth_Token, token);
    }

    public static String getUserInfo(Context context) {
        return readString(context, Constants.Key_User_Info);
    }

    public static void setUserInfo(Context context, String userInfo) {
        write(context, Constants.Key_User_Info, userInfo);
    }

    /**
     * No default is passed, so an unset center id is whatever PreferenceHelper.readLong returns
     * for a missing key.
     */
    public static long getCenterId(Context context) {
        return PreferenceHelper.readLong(context, Constants.Prefer_Name, Constants.Key_CenterId);
    }

    public static void setCenterId(Context context, long centerId) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_CenterId, centerId);
    }

    /**
     * Nothing stored gives the built-in Url.BASE_URL.
     */
    public static String getBaseUrl(Context context) {
        // An empty stored string counts as unset too, so writing "" through setBaseUrl makes the
        // getter return Url.BASE_URL again.
        String url = readString(context, Constants.Key_Base_Url);
        return TextUtils.isEmpty(url) ? Url.BASE_URL : url;
    }

    public static void setBaseUrl(Context context, String url) {
        write(context, Constants.Key_Base_Url, url);
    }

    /**
     * IdentifyType value of the login identity; Consultant (0) until one is stored.
     */
    public static int getIdentify(Context context) {
        return PreferenceHelper.readInt(context, Constants.Prefer_Name, Constants.Key_Identify, 0);
    }

    public static void setIdentify(Context context, int identify) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_Identify, identify);
    }

    public static boolean getAcceptAgreement(Context context) {
        // Both agreement flags default to false, so on a fresh install each reads as not accepted
        // until its own setter stores true.
        return PreferenceHelper.readBoolean(context, Constants.Prefer_Name, Constants.Key_Accept_Agreement, false);
    }

    public static void setAcceptAgreement(Context context, boolean accept) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_Accept_Agreement, accept);
    }

    /**
     * The privacy box on the login screen, separate from the first-run agreement.
     */
    public static boolean getAcceptAgreementLogin(Context context) {
        return PreferenceHelper.readBoolean(context, Constants.Prefer_Name, Constants.Key_Accept_Agreement_Login, false);
    }

    public static void setAcceptAgreementLogin(Context context, boolean accept) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_Accept_Agreement_Login, accept);
    }

    public static String getLoginName(Context context) {
        return readString(context, Constants.Key_Login_Name);
    }

    public static void setLoginName(Context context, String name) {
        write(context, Constants.Key_Login_Name, name);
    }

    public static String getLoginCountryCode(Context context) {
        return readString(context, Constants.Key_Login_Country_Code);
    }

    public static void setLoginCountryCode(Context context, String countryCode) {
        write(context, Constants.Key_Login_Country_Code, countryCode);
    }

    /**
     * Stored and returned as an opaque string; nothing here parses it.
     */
    public static String getUpgradeInfo() {
        return readString(AppContext.mCtx, Constants.Key_Upgrade);
    }

    public static void setUpgradeInfo(String upgradeInfo) {
        write(AppContext.mCtx, Constants.Key_Upgrade, upgradeInfo);
    }

    /**
     * Time of the last SMS code request in milliseconds; 0 when none was sent.
     */
    public static long getSendSmsTs() {
        return PreferenceHelper.readLong(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Send_Sms_Ts);
    }

    public static void setSendSmsTs(long ts) {
        PreferenceHelper.write(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Send_Sms_Ts, ts);
    }

    public static int getTabPos() {
        // Defaults to 0, the first position, when nothing is stored.
        return PreferenceHelper.readInt(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Tab_Pos, 0);
    }

    public static void setTabPos(int pos) {
        PreferenceHelper.write(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Tab_Pos, pos);
    }

    /**
     * Whether notifications are shown; on until switched off.
     */
    public static boolean getNotification() {
        return PreferenceHelper.readBoolean(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Notification, true);
    }

    public static void setNotification(boolean notification) {
        PreferenceHelper.write(AppContext.mCtx, Constants.Prefer_Name, Constants.Key_Notification, notification);
    }

    /**
     * Holds the address string of the last connected device; empty when none was stored.
     */
    public static String getLastConnectInbodyDevice() {
        return readString(AppContext.mCtx, Constants.Key_Last_Connect_Inbody_Device);
    }

    public static void setLastConnectInbodyDevice(String address) {
        write(AppContext.mCtx, Constants.Key_Last_Connect_Inbody_Device, address);
    }

    /**
     * Each of the three filters has its own key, so saving one list's filter leaves the others
     * unchanged. An unset filter reads as "".
     */
    public static String getFilterTrainee(Context context) {
        return readString(context, Constants.Key_Filter_Trainee);
    }

    public static void setFilterTrainee(Context context, String filter) {
        write(context, Constants.Key_Filter_Trainee, filter);
    }

    public static String getFilterPreTrainee(Context context) {
        return readString(context, Constants.Key_Filter_PreTrainee);
    }

    public static void setFilterPreTrainee(Context context, String filter) {
        write(context, Constants.Key_Filter_PreTrainee, filter);
    }

    public static String getFilterPersonalMember(Context context) {
        return readString(context, Constants.Key_Filter_Personal_Member);
    }

    public static void setFilterPersonalMember(Context context, String filter) {
        write(context, Constants.Key_Filter_Personal_Member, filter);
    }

    /**
     * Defaults to 0 when nothing is stored.
     */
    public static int getNewTraineeNum(Context context) {
        return PreferenceHelper.readInt(context, Constants.Prefer_Name, Constants.Key_New_Trainee_Num, 0);
    }

    public static void setNewTraineeNum(Context context, int num) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_New_Trainee_Num, num);
    }

    /**
     * 0 counts check-in times, 1 counts members (the order of the check-in menu).
     */
    public static int getCheckInType(Context context) {
        return PreferenceHelper.readInt(context, Constants.Prefer_Name, Constants.Key_Check_In_Type, 0);
    }

    public static void setCheckInType(Context context, int type) {
        PreferenceHelper.write(context, Constants.Prefer_Name, Constants.Key_Check_In_Type, type);
    }

    /**
     * Both venue gateway values read as "" when unset.
     */
    public static String getVenueGatewayEnv(Context context) {
        return readString(context, Constants.Key_Venue_Gateway_Env);
    }

    public static void setVenueGatewayEnv(Context context, String env) {
        write(context, Constants.Key_Venue_Gateway_Env, env);
    }

    public static String getVenueGatewayDevelop(Context context) {
        return readString(context, Constants.Key_Venue_Gateway_Develop);
    }

    public static void setVenueGatewayDevelop(Context context, String develop) {
        write(context, Constants.Key_Venue_Gateway_Develop, develop);
    }
}
