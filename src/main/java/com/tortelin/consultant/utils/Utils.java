/*
 * Static helpers shared across the app's screens: collection and array conversion, number, date
 * and ID-card formatting, resource lookups by status, Glide image loading, status-bar styling, and
 * system Intents for dialling, SMS, the browser and location settings. Launching the external
 * assistant app goes goToTrainerAssistant → buildTrainerAssistantIntent → bundleToMap →
 * AssistantRouteResolver → mapToBundle. Session handling (checkAccount, logout, restart) works
 * through the shared statics in AppContext together with PreferUtils, UserInfoManager and
 * KJActivityStack. Uploads to OSS run on a ThreadPoolUtils thread and, for one bucket, convert
 * images to WebP first. The only state this class keeps itself is the TextSize cache.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.OSS;
import com.tortelin.base.aliyun.ResumableUpload;
import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.base.glide.GlideApp;
import com.tortelin.base.thread.ThreadPoolUtils;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.AliPushData;
import com.tortelin.consultant.enums.NotificationType;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.approval.ApprovalPushType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningDetailActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.approval.ApprovalListActivity;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.utils.statusBarHelper.QMUIStatusBarHelper;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;

import app.helper.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {
    /**
     * Cache for getTextSize. Zero means not yet computed. It is public and static, so any caller
     * can overwrite it or reset it to 0 to force a recompute.
     */
    public static int TextSize;

    /**
     * Boxes each long in array order. There is no null check, so a null array throws
     * NullPointerException on arrays.length.
     */
    public static List<Long> array2List(long[] arrays) {
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < arrays.length; i++) {
            list.add(arrays[i]);
        }

        return list;
    }

    /**
     * A null array gives an empty list rather than null. Entries that StringUtils.isEmpty reports
     * as empty are dropped, so the result can be shorter than the input.
     */
    public static List<String> arrays2List(String[] arrays) {
        List<String> list = new ArrayList<>();
        if (arrays == null) {
            return list;
        }
        for (String str : arrays) {
            if (!StringUtils.isEmpty(str))
                list.add(str);
        }
        return list;
    }

    /**
     * The bitmap is always stretched to 120x120 whatever its aspect ratio, so the output byte size
     * stays small and predictable.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        bmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // needRecycle recycles the scaled bitmap now held in bmp. When the source is already
        // 120x120, createScaledBitmap may return the source itself, and then the caller's bitmap
        // is the one recycled.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setTrainerAssistantData() {
    }

    /**
     * 根据 sourcePath 解析目标路由，构建带 extras 的 Intent。
     *
     * @param sourcePath 当前来源路由 key
     * @param extras     宿主 Activity 上携带的额外数据
     * @return 已填好 ComponentName 与 Extras 的 Intent
     */
    public static Intent buildTrainerAssistantIntent(String sourcePath, Bundle extras) {
        // The Bundle is flattened to a Map so AssistantRouteResolver can choose the launch
        // activity class and a rewritten set of extras for this sourcePath.
        Map<String, Object> extrasMap = bundleToMap(extras);
        AssistantRouteResolver.Route route = AssistantRouteResolver.resolve(sourcePath, extrasMap);

        Intent intent = new Intent();
        // An explicit ComponentName in another package is used. If that app or activity is
        // missing, startActivity throws, and goToTrainerAssistant handles the exception.
        intent.setComponent(new ComponentName(
                "com.tortelin.trainer.assistant",
                route.getLaunchActivityClassName()));
        // The resolver's extras go back through mapToBundle, so any value of a type mapToBundle
        // does not handle is silently left out of the Intent.
        intent.putExtras(mapToBundle(route.getExtras()));
        return intent;
    }

    /**
     * 把 Bundle 转成 Map。值类型不变（Boolean 仍是 Boolean，不会丢类型）。
     */
    public static Map<String, Object> bundleToMap(Bundle bundle) {
        // Shallow copy. Each value is put in the map as the same object Bundle.get returns. A null
        // bundle gives an empty, writable map.
        Map<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    /**
     * 把 Map 写入 Bundle，按值的类型写入；不支持的类型不写入。
     */
    public static Bundle mapToBundle(Map<String, Object> map) {
        // A null map gives an empty Bundle. For every entry, the first instanceof branch that
        // matches picks the put method. For example, Integer 3 goes through putInt and is never
        // widened to long.
        Bundle bundle = new Bundle();
        if (map == null) {
            return bundle;
        }
        // The order of the branches below matters, because several of these types also match
        // later, broader checks.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String k = entry.getKey();
            Object v = entry.getValue();
            if (v == null) {
                // A null value is still written, as a null String, so the key survives the round
                // trip even though its original type is lost.
                bundle.putString(k, null);
            } else if (v instanceof String) {
                bundle.putString(k, (String) v);
            } else if (v instanceof Long) {
                bundle.putLong(k, (Long) v);
            } else if (v instanceof Integer) {
                bundle.putInt(k, (Integer) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean(k, (Boolean) v);
            } else if (v instanceof Double) {
                bundle.putDouble(k, (Double) v);
            } else if (v instanceof Float) {
                bundle.putFloat(k, (Float) v);
            } else if (v instanceof Bundle) {
                // Bundle is itself Parcelable, so this branch must stay above the Parcelable
                // check.
                bundle.putBundle(k, (Bundle) v);
            } else if (v instanceof Serializable) {
                // String, boxed numbers and Boolean are Serializable too, so their typed branches
                // must come first. An object that is both Serializable and Parcelable is stored as
                // Serializable here. A value that matches no branch is skipped.
                bundle.putSerializable(k, (Serializable) v);
            } else if (v instanceof Parcelable) {
                bundle.putParcelable(k, (Parcelable) v);
            }
        }
        return bundle;
    }

    public static void goToTrainerAssistant(Activity activity, String sourcePath, Long id) {
        // Collects the fixed extras the assistant needs from the signed-in user. putLong unboxes
        // id, so a null id throws NullPointerException here, before the try in the Bundle
        // overload.
        Bundle extra = new Bundle();
        extra.putLong("sassCenterId", UserInfoManager.getInstance().getCenterId());
        extra.putLong("saasTraineeId", id);
        // appType is 1 when the current center shows the admin page and 0 otherwise.
        if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
            extra.putInt("appType", 1);
        } else {
            extra.putInt("appType", 0);
        }
        extra.putString("sassTrainerPhone", UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());

        // The date range always spans the current calendar month, formatted yyyy-MM-dd by
        // DateUtils.
        extra.putString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        extra.putString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd"));

        goToTrainerAssistant(activity, sourcePath, extra);
    }

    /*
     * 跳转到教练宝页面时，附带 extras。
     */
    public static void goToTrainerAssistant(Activity activity, String sourcePath, Bundle extra) {
        // Building and starting both sit inside one try. Any exception, such as an unresolved
        // component or a resolver failure, ends in the download dialog, which is passed the
        // exception.
        try {
            Intent intent = buildTrainerAssistantIntent(sourcePath, extra);
            activity.startActivity(intent);

        } catch (Exception e) {
            UIHelper.create().getDownloadTortelinTrainerAssistantDialog(activity, e);
        }
    }

    /*
     * 调用系统拨打电话
     */
    public static void callPhone(Context context, String phone, CallBack callBack) {
        Intent intent;
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. The user still has to press call.
            intent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            context.startActivity(intent);
            // The callback runs only after startActivity has returned without throwing. Any
            // exception skips it and shows the unsupported-device toast.
            if (callBack != null) {
                callBack.finish();
            }
        } catch (Exception e) {
            ViewInject.toast("该设备不支持拨打电话");
        }
    }

    public static void checkAccount() {

        // The check applies only when AppContext.coachPadTrainerPhone has been set. Otherwise the
        // method returns at once and nothing is compared.
        if (TextUtils.isEmpty(AppContext.coachPadTrainerPhone)) {
            return;
        }
        // With no stored token, every activity is finished and the login screen is started instead
        // of comparing accounts.
        if (TextUtils.isEmpty(PreferUtils.getToken(AppContext.mCtx))) {
            KJActivityStack.create().finishAllActivity();
            Intent it = new Intent(AppContext.mCtx, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a Context that is not an
            // Activity, and the stack has just been emptied.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.mCtx.startActivity(it);
        } else {
            // Phone mismatch is checked before center mismatch. isLogout stops the dialog from
            // reappearing while logout is already in progress.
            if (!AppContext.coachPadTrainerPhone.equals(UserInfoManager.getInstance().getUserInfo().getAccount().getPhone())
                    && !AppContext.isLogout) {
                UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), AppHelper.startBuilder("检测到您登录的账号不一致，请登录账号：").append(AppContext.coachPadTrainerPhone).toString(),
                        "切换账号", "返回教练派", 0, new CallBack() {
                            @Override
                            public void finish(int id) {
                                super.finish(id);
                                // Button id 0 closes only the top activity. Any other id runs
                                // logout, which sets isLogout and returns to login.
                                if (id == 0) {
                                    KJActivityStack.create().topActivity().finish();
                                } else {
                                    Utils.logout();
                                }
                            }
                        });
            } else if (AppContext.coachPadTrainerCenterId != UserInfoManager.getInstance().getCenterId()
                    && !AppContext.isLogout) {
                // An empty center name means the signed-in account has no center with the expected
                // id. The user is told, and the top activity closes whichever button is pressed.
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getCenterName(AppContext.coachPadTrainerCenterId))) {
                    UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), "未检测到与您对应的门店", "确定", "取消", 0, new CallBack() {
                        @Override
                        public void finish(int id) {
                            super.finish(id);
                            KJActivityStack.create().topActivity().finish();
                        }
                    });
                } else {
                    // Otherwise the app switches to the expected center through PopMenuCenters.
                    PopMenuCenters.changeCenter(KJActivityStack.create().topActivity(), UserInfoManager.getInstance().getCenter(AppContext.coachPadTrainerCenterId));
                }
            }

        }
    }

    /*
     * 复制数据到剪切板
     */
    public static boolean copy(String content) {
        try {
            // Any exception, such as a missing clipboard service, is turned into false. The clip
            // label is fixed and does not reach the clipboard text.
            ClipboardManager cmb = (ClipboardManager) AppContext.mCtx.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /*
     * 计算 出现的次数
     */
    public static int countChar(String str, char c) {
        int sum = 0;
        // Linear scan over the characters. A null str throws NullPointerException. For example,
        // countChar("a-b-c", '-') returns 2.
        char[] allChar = str.toCharArray();
        for (int i = 0; i < allChar.length; i++) {
            if (allChar[i] == c) {
                sum++;
            }
        }
        return sum;
    }

    public static void dealNotification(Activity context, AliPushData aliPushData) {
        // Maps the push type to a screen. Types that match no branch do nothing. The branches that
        // call showActivity cast context to BaseActivity, so any other Activity throws
        // ClassCastException.
        if (aliPushData.getType() == NotificationType.CHECKIN.getValue()) {
            ((BaseActivity) context).showActivity(context, NotificationsActivity.class);
        } else if (aliPushData.getType() == NotificationType.NEW_TRAINEE.getValue()) {
            ((BaseActivity) context).showActivity(context, NotificationsActivity.class);
        } else if (aliPushData.getType() == NotificationType.REDISTRIBUTE_SC_MEMBER.getValue() || aliPushData.getType() == NotificationType.NEW_DEPOSIT.getValue()) {
            ((BaseActivity) context).showActivity(context, NotificationsActivity.class);
        } else if (aliPushData.getType() == NotificationType.NEW_APPROVAL_LOG.getValue()) {
            // Approval screens open from the top of the activity stack rather than from context.
            // sptype ORIGINATE passes false, and every other sptype passes true.
            if (aliPushData.getSptype() == ApprovalPushType.ORIGINATE.value()) {
                ApprovalListActivity.getNewInstance(KJActivityStack.create().topActivity(), false);
            } else {
                ApprovalListActivity.getNewInstance(KJActivityStack.create().topActivity(), true);
            }
        } else if (aliPushData.getType() == NotificationType.NEW_STUDIO.getValue()) {
            // New-studio pushes open one of two home screens, chosen by
            // AppHelper.isShowAdminPage2.
            if (AppHelper.isShowAdminPage2()) {
                ((BaseActivity) context).showActivity(context, IndexActivityV2.class);
            } else {
                ((BaseActivity) context).showActivity(context, IndexActivity.class);
            }
        } else if (aliPushData.getType() == NotificationType.GROUP_COURSE.getValue() || aliPushData.getType() == NotificationType.GROUP_COURSE_CANCEL.getValue()) {
            StudioScheduleGroupDetailActivity.getNewInstance(context, aliPushData.getObjectId(), false);
        } else if (aliPushData.getType() == NotificationType.WARNING.getValue()) {
            // longValue unboxes objectId, so a push of this type without an object id throws
            // NullPointerException.
            AiWarningDetailActivity.getNewInstance(context, aliPushData.getObjectId().longValue());
        }
    }

    public static String doubleSubZeroAndDot(Double value) {
        if (value == null) {
            return "0";
        }
        // A pattern made only of '#' drops trailing zeros and the point itself, keeping at most 11
        // fraction digits with DecimalFormat's default HALF_EVEN rounding. For example, 12.50
        // gives "12.5" and 3.0 gives "3". There is no grouping separator.
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        String p = decimalFormat.format(value);//format 返回的是字符串
        return p;
    }

    /*
     * double 向上取整
     */
    public static double formatDouble(double kilogram) {
        // RoundingMode.UP rounds away from zero, so 1.2 gives 2.0 and -1.2 gives -2.0. new
        // BigDecimal(double) uses the exact binary value, so 2.0000000000000004 gives 3.0.
        BigDecimal big = new BigDecimal(kilogram);
        big = big.setScale(0, RoundingMode.UP);
        return big.doubleValue();
    }

    // 根据年月日计算年龄

    public static String getAge(long birthday) {

        // 今天的时间
        String todayStr = StringUtils.getDataTime("yyyy/MM/dd");

        // 生日的时间
        String birtDayStr = timestamp2Str(birthday, "yyyy/MM/dd");

        // Both dates are cut to yyyy/MM/dd and reparsed with the Date(String) constructor, so each
        // becomes local midnight and the time of day drops out.
        Date today = new Date(todayStr);
        Date birthDay = new Date(birtDayStr);
        long todayMillis = today.getTime();
        long birthdayMillis = birthDay.getTime();
        long elapsedMillis = todayMillis - birthdayMillis;
        // Whole days divided by 365, plus 1. For example, 7305 elapsed days gives 20, so the
        // result is "21". Leap days are not accounted for.
        int age = (int) (elapsedMillis / 86400000 / 365) + 1;

        return String.valueOf(age);
    }

    public static String getBirthdayFromIdCard(String idcard) {
        // An 18-character number has yyyyMMdd at indexes 6-14, joined with "-". Any length other
        // than 15 or 18 returns an empty string, and a null idcard throws NullPointerException.
        String birthday = "";
        if (idcard.length() == 18) {
            StringBuilder builder = new StringBuilder();
            AppHelper.appendSubstring(idcard, 6, 10, builder, "-");
            AppHelper.appendSubstring(idcard, 10, 12, builder, "-");
            birthday = builder.append(idcard.substring(12, 14)).toString();
        } else if (idcard.length() == 15) {
            // A 15-character number has only yyMMdd at indexes 6-12, so the century "19" is
            // prefixed before the year digits.
            StringBuilder builder = AppHelper.startBuilder("19");
            AppHelper.appendSubstring(idcard, 6, 8, builder, "-");
            AppHelper.appendSubstring(idcard, 8, 10, builder, "-");
            birthday = builder.append(idcard.substring(10, 12)).toString();
        }

        return birthday;
    }

    public static int getBodyFatRes(String fatRate) {
        // The digits 1 to 9 are tried in order and the first one contained anywhere in the text
        // wins. For example, "18" matches "1". Text holding no such digit also maps to the level-1
        // icon.
        if (fatRate.contains("1")) {
            return R.mipmap.ic_body_fat_rate_1;
        } else if (fatRate.contains("2")) {
            return R.mipmap.ic_body_fat_rate_2;
        } else if (fatRate.contains("3")) {
            return R.mipmap.ic_body_fat_rate_3;
        } else if (fatRate.contains("4")) {
            return R.mipmap.ic_body_fat_rate_4;
        } else if (fatRate.contains("5")) {
            return R.mipmap.ic_body_fat_rate_5;
        } else if (fatRate.contains("6")) {
            return R.mipmap.ic_body_fat_rate_6;
        } else if (fatRate.contains("7")) {
            return R.mipmap.ic_body_fat_rate_7;
        } else if (fatRate.contains("8")) {
            return R.mipmap.ic_body_fat_rate_8;
        } else if (fatRate.contains("9")) {
            return R.mipmap.ic_body_fat_rate_9;
        }
        return R.mipmap.ic_body_fat_rate_1;
    }

    public static double getDecimal(int count, Double number) {
        if (number == null) {
            return 0;
        }
        try {
            // HALF_UP is applied to the exact binary value, so getDecimal(2, 2.675) gives 2.67,
            // because 2.675 is stored slightly below itself. A negative count rounds to tens,
            // hundreds and so on. NaN or infinity makes the constructor throw, and the catch
            // returns 0.
            BigDecimal b = new BigDecimal(number);
            return b.setScale(count, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    public static int getFollowupColor(int i) {
        // Returns a colour resource id, not a colour value, so the caller must resolve it. Any
        // unknown status falls back to the Completed colour.
        if (i == ProposedMemberFollowupStatus.INIT.value()) {
            return R.color.colorYellow;
        } else if (i == ProposedMemberFollowupStatus.Tried.value()) {
            return R.color.colorGreen;
        } else if (i == ProposedMemberFollowupStatus.InProgress.value()) {
            return R.color.colorFont36;
        } else if (i == ProposedMemberFollowupStatus.Completed.value()) {
            return R.color.colorBlue;
        } else if (i == ProposedMemberFollowupStatus.Suspended.value()) {
            return R.color.colorRed;
        }

        return R.color.colorBlue;
    }

    public static int getFollowupIcon(int i) {
        // Any unknown status falls back to the same icon as Completed.
        if (i == ProposedMemberFollowupStatus.INIT.value()) {
            return R.mipmap.ic_group_2;
        } else if (i == ProposedMemberFollowupStatus.Tried.value()) {
            return R.mipmap.ic_group_1;
        } else if (i == ProposedMemberFollowupStatus.InProgress.value()) {
            return R.mipmap.ic_group_3;
        } else if (i == ProposedMemberFollowupStatus.Completed.value()) {
            return R.mipmap.ic_group_5;
        } else if (i == ProposedMemberFollowupStatus.Suspended.value()) {
            return R.mipmap.ic_group_4;
        }

        return R.mipmap.ic_group_5;
    }

    public static int getGroupIcon(String groupName) {
        // Exact, case-sensitive match on four group names. Anything else gets ic_group_5, and a
        // null name throws NullPointerException.
        if (groupName.equals("私教会员")) {
            return R.mipmap.ic_group_1;
        } else if (groupName.equals("体验会员")) {
            return R.mipmap.ic_group_2;
        } else if (groupName.equals("普通会员")) {
            return R.mipmap.ic_group_3;
        } else if (groupName.equals("非会员")) {
            return R.mipmap.ic_group_4;
        }

        return R.mipmap.ic_group_5;
    }

    public static int getIdType(String type, String[] idTypeArray) {
        // Returns the 1-based position of the first matching entry. Empty input, a null array and
        // no match all return 1, the same as a match on the first entry.
        if (StringUtils.isEmpty(type) || idTypeArray == null) {
            return 1;
        }
        for (int i = 0; i < idTypeArray.length; i++) {
            if (type.equals(idTypeArray[i])) {
                return i + 1;
            }
        }
        return 1;
    }

    /*
     * 计算多少分钟一间隔
     */
    public static String getIntervalTime(String time, int duration) {
        // Expects minutes at characters 3-5, as in "HH:mm", and floors them to a multiple of
        // duration. For example, "09:47" with 15 gives 45, so the result is "09:45". A duration of
        // 0 throws ArithmeticException.
        int minute = Integer.parseInt(time.substring(3, 5)) / duration * duration;
        if (minute < 10) {
            StringBuilder builder = new StringBuilder();
            AppHelper.appendSubstring(time, 0, 3, builder, "0");
            return builder.append(minute).toString();
        } else {
            return time.substring(0, 3) + minute;
        }
    }

    public static String getLimitString(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            // For example, "abcdef" with length 4 gives "abcd..". A cut string is therefore length
            // + 2 characters long.
            if (str.length() > length) {
                return str.substring(0, length) + "..";
            }
            return str;
        }
    }

    public static String getObject() {
        // The key has the form center_sale/{centerId}/{accountId}/{timestamp}.webp, matching the
        // WebP conversion done by the compressing upload path.
        return AppHelper.startBuilder("center_sale/").append(UserInfoManager.getInstance().getCenter().getCenterId())
                .append("/")
                .append(UserInfoManager.getInstance().getAccount().getId())
                .append("/").append(DateUtils.getTimestamp()).append(".webp").toString();
    }

    public static String getPngObject() {
        // Same key layout with a .png suffix, for uploads sent through uploadPngFileToAliyun,
        // which skips compression.
        return AppHelper.startBuilder("center_sale/").append(UserInfoManager.getInstance().getCenter().getCenterId())
                .append("/")
                .append(UserInfoManager.getInstance().getAccount().getId())
                .append("/").append(DateUtils.getTimestamp()).append(".png").toString();
    }

    public static String getStr(int i) {
        // Pads single digits to two characters. For example, 5 gives "05" and 12 gives "12".
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    public static int getTextSize() {
        // Once computed, the cached value is returned without measuring again.
        if (TextSize != 0) {
            return TextSize;
        }
        int defaultSize = 30;
        // 平台密度
        DisplayMetrics dm = new DisplayMetrics();
        if (KJActivityStack.create().topActivity() != null) {
            KJActivityStack.create().topActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Scales a base of 20 by the smaller of the width/720 and height/1080 ratios. For
            // example, 1080x1920 gives ratios 1.5 and about 1.78, so the size is round(1.5 * 20) =
            // 30.
            float scaleWidth = (float) dm.widthPixels / (float) 720;
            float scaleHeight = (float) dm.heightPixels / (float) 1080;
            int scale = Math.round(Math.min(scaleWidth, scaleHeight) * 20);
            defaultSize = scale;
            TextSize = scale;
        } else {
            // With no top activity, the default 30 is cached as well, so later calls never measure
            // the display.
            TextSize = defaultSize;
        }
        return defaultSize;

    }

    public static String getTime() {
        // Current local time as hour and minute.
        return DateUtils.timestamp2Str(System.currentTimeMillis(), "HH:mm");
    }

    public static long getTimestamp(String str) {
        long result;
        // The "未填" placeholder and any unparsable text both give 0, so callers cannot tell them
        // apart. A null str throws NullPointerException.
        if (str.equals("未填")) {
            result = 0;
        } else {
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            try {
                result = df.parse(str).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                result = 0;
            }
        }
        return result;
    }

    public static long getTimestamp(String str, String format) {
        long result = 0;
        // Unlike the overload above, a null str is accepted and gives 0. Parsing uses the default
        // time zone.
        if (str != null && !str.equals("未填")) {
            DateFormat df = new SimpleDateFormat(format);
            try {
                result = df.parse(str).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getVideoObject() {
        // Video keys use a different root folder and raw System.currentTimeMillis for the file
        // name.
        return AppHelper.startBuilder("tortelin_studio/").append(UserInfoManager.getInstance().getCenter().getCenterId())
                .append("/")
                .append(UserInfoManager.getInstance().getAccount().getId())
                .append("/").append(System.currentTimeMillis()).append(".mp4").toString();
    }

    /*
     * 隐藏软键盘
     */
    public static void hiddenSoftInput(View view, Context mCtx) {
        InputMethodManager inputMethodManager = (InputMethodManager) mCtx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view,
                InputMethodManager.SHOW_FORCED);
        // 强制隐藏Android输入法窗口
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                0);

    }

    /*
     * 判断是否为debug模式
     */
    public static boolean isApkInDebug(Context context) {
        try {
            // Reads the FLAG_DEBUGGABLE bit of the installed application. Any exception is
            // reported as false.
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String isNullVal(Object object, String str) {
        String value = "";
        // A null object gives "". An empty suffix gives the object's text alone. Otherwise the
        // suffix is appended, so 5 with "kg" gives "5kg".
        if (object == null) {
            return "";
        }
        if (StringUtils.isEmpty(str)) {
            return String.valueOf(object);
        }

        value = object + str;

        return value;
    }

    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            // Only one or more ASCII digits match, so "12" is true while "-1" and "1.5" are false.
            return str.matches("[0-9]+");
        }

    }

    public static String[] list2Arrays(List<String> list) {
        // Unlike arrays2List, null input gives null rather than an empty array. Element order is
        // kept.
        if (list != null) {
            String[] arrays = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                arrays[i] = list.get(i);
            }
            return arrays;
        } else {
            return null;
        }
    }

    public static long[] list2LongArray(List<Long> list) {
        // A null list, or a null element during unboxing, throws NullPointerException.
        long[] arrays = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arrays[i] = list.get(i);
        }
        return arrays;
    }

    public static String list2Str(List<String> list) {
        return list2strV2(list, "、");
    }

    public static String list2strV2(List<String> str, String separate) {

        // The separator goes only between items. For example, ["a","b","c"] with "、" gives
        // "a、b、c". A null element is appended as the text "null". A null or empty list gives "".
        if (str != null && str.size() > 0) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < str.size(); i++) {
                s.append(str.get(i));
                if (i + 1 < str.size()) {
                    s.append(separate);
                }
            }
            return s.toString();
        } else {
            return "";
        }
    }

    public static void logout() {
        // isLogout is set first, so checkAccount skips its mismatch dialogs during and after
        // logout. Nothing here sets it back.
        AppContext.isLogout = true;
        AppContext.clearOss();
        ACache.get(AppContext.mCtx).clear();
        PreferUtils.setToken(AppContext.mCtx, "");
        PreferUtils.setCenterId(AppContext.mCtx, 0L);
        PreferUtils.setUserInfo(AppContext.mCtx, "");
        UserInfoManager.getInstance().setUserInfo(null);
        // Stored token, center and user info are all cleared before the stack is finished and
        // login is started from the application context.
        KJActivityStack.create().finishAllActivity();
        Intent it = new Intent(AppContext.mCtx, LoginActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppContext.mCtx.startActivity(it);
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes by that
            // encoding. A null string throws inside the try and gives null.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Throwable thr) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // %02X on each masked byte yields two upper-case hex digits per byte, 32 characters in
            // total.
            sb.append(String.format("%02X", hash[i] & 0xFF));
        }
        String ret = sb.toString();
        return ret != null ? ret.toUpperCase() : ret;
    }

    /*
     * 打开浏览器
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Opens only when some app can handle ACTION_VIEW for this URL. Wrapping it in a chooser
        // makes the user pick a browser each time.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ViewInject.toast("请下载浏览器");
        }
    }

    /**
     * 打开gps
     */
    public static void openGps(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries the location settings screen first.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Devices without the location settings screen fall back to general settings. If that
            // fails too, the error is ignored without any message.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                activity.startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }

    public static String[] remove(int position, String[] arrays) {
        // A position past the end returns the input array unchanged. A negative position throws
        // ArrayIndexOutOfBoundsException at arrays[position].
        if (position > arrays.length - 1) {
            return arrays;
        }
        int i = 0;
        String[] newList = new String[arrays.length];
        for (String temp : arrays) {
            // Every element equal to the one at position is dropped, not only that index, and the
            // returned array keeps the original length with trailing nulls. For example,
            // {"a","b","a"} with 0 gives {"b", null, null}.
            if (temp.equals(arrays[position])) {

            } else {
                newList[i] = temp;
                i++;
            }
        }
        return newList;

    }

    public static void restart() {
        // Unlike logout, this does not set isLogout or clear the stored user info. It starts
        // StartActivity instead of the login screen.
        AppContext.clearOss();
        UserInfoManager.getInstance().userInfo = null;
        ACache.get(AppContext.mCtx).clear();
        PreferUtils.setCenterId(AppContext.mCtx, 0L);
        PreferUtils.setToken(AppContext.mCtx, "");
        KJActivityStack.create().finishAllActivity();
        Intent it = new Intent(AppContext.mCtx, StartActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppContext.mCtx.startActivity(it);
    }

    /*
     * 发送短信
     */
    public static void sendMsg(Activity context, String phone, CallBack callBack) {
        Intent intent;
        try {
            // An smsto: URI with an empty sms_body opens the message composer addressed to phone.
            Uri smsToUri = Uri.parse("smsto:" + phone);
            intent = new Intent(Intent.ACTION_VIEW, smsToUri);
            intent.putExtra("sms_body", "");
            context.startActivity(intent);
            callBack.finish();
        } catch (Exception e) {
            ViewInject.toast("该设备不支持发短信");
        }
    }

    /*
     * 发送短信
     */
    public static void sendSms(Context context, String phone) {
        Intent intent;
        try {
            Uri smsToUri = Uri.parse("smsto:" + phone);
            intent = new Intent(Intent.ACTION_VIEW, smsToUri);
            intent.putExtra("sms_body", "");
            context.startActivity(intent);
        } catch (Exception e) {
            // Uses a plain Toast on the given context instead of ViewInject.toast.
            Toast.makeText(context, "该设备不支持发短信", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setColorPrimaryTheme(Activity activity) {
        StatusBarUtil.setColorNoTranslucent(activity, activity.getResources().getColor(R.color.colorPrimary));
    }

    public static void setDinCondensedBoldTypeface(Context context, TextView view) {
        // The typeface is loaded from the asset every call. A missing asset makes createFromAsset
        // throw.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf");
        view.setTypeface(typeface);
    }

    public static void setTransparent(Activity activity) {
        StatusBarUtil.setTranslucentForImageView(activity, 0, null);
    }

    public static void setWhiteTheme(Activity activity) {
        // When light status-bar mode can be applied, the bar is coloured white. Otherwise the
        // colorStatusBar resource is used instead.
        if (QMUIStatusBarHelper.setStatusBarLightMode(activity)) {
            StatusBarUtil.setColorNoTranslucent(activity, activity.getResources().getColor(R.color.white));
        } else {
            StatusBarUtil.setColorNoTranslucent(activity, activity.getResources().getColor(R.color.colorStatusBar));
        }
    }

    public static void showBase64(String code, ImageView imageView) {
        try {
            byte[] bytes;
            // Everything after the first comma is decoded, so a data URI with a "data:...;base64,"
            // header works as well as bare Base64. On failure the message is only logged and the
            // ImageView is left unchanged.
            if (code.contains(",")) {
                bytes = Base64Utils.decode(code.split(",")[1]);
            } else {
                bytes = Base64Utils.decode(code);
            }
            Glide.with(AppContext.mCtx).load(bytes).into(imageView);
        } catch (Exception e) {
            KJLoger.debug(e.getMessage());
        }


    }

    public static void showCircleImage(String url, ImageView imageView) {
        showCircleImage(url, imageView, R.mipmap.default_head_2);

    }

    public static void showCircleImage(Uri url, ImageView imageView, int placeholder) {
        // 圆形的图片
        GlideApp.with(AppContext.mCtx)
                .load(url)
                .placeholder(placeholder) //设置占位图
                .dontAnimate()
                .circleCrop()
                .into(imageView);
    }

    public static void showCircleImage(String url, ImageView imageView, int placeHolder) {
        // URLs containing "default_user" are emptied, so Glide is given no URL and the placeholder
        // stays in view.
        if (!TextUtils.isEmpty(url) && url.contains("default_user")) {
            url = "";
        }
        // Non-empty URLs without "static" get the h_100 resize query appended. Other URLs are
        // loaded as given. The Glide chain is the same in both branches.
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");
            GlideApp.with(AppContext.mCtx)
                    .load(url)
                    .placeholder(placeHolder) //设置占位图
                    .dontAnimate()
                    .circleCrop()
                    .into(imageView);
        } else {
            GlideApp.with(AppContext.mCtx)
                    .load(url)
                    .placeholder(placeHolder) //设置占位图
                    .dontAnimate()
                    .circleCrop()
                    .into(imageView);
        }


    }

    public static void showCircleImage(File file, ImageView imageView, int placeHolder) {
        // 圆形的图片
        GlideApp.with(AppContext.mCtx)
                .load(file)
                .placeholder(placeHolder) //设置占位图
                .dontAnimate()
                .circleCrop()
                .into(imageView);
    }

    public static void showCircleImage(Context context, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");
            // Here the default_user check runs after the resize query is appended, and it still
            // matches because contains looks anywhere in the string.
            if (url.contains("/images/default_user.png")) {
                url = "";
            }
            GlideApp.with(AppContext.mCtx)
                    .load(url)
                    .placeholder(R.mipmap.default_head_2) //设置占位图
                    .dontAnimate()
                    .circleCrop()
                    .into(imageView);
        } else {
            GlideApp.with(AppContext.mCtx)
                    .load(url)
                    .placeholder(R.mipmap.default_head_2) //设置占位图
                    .dontAnimate()
                    .circleCrop()
                    .into(imageView);
        }


    }

    public static void showImage(Context mContext, String url, ImageView imageView) {

        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");
            // Every loader uses AppContext.mCtx rather than the passed Context, so requests follow
            // the application lifecycle and are not tied to the calling activity.
            Glide.with(AppContext.mCtx).load(url)
                    .placeholder(R.mipmap.ic_image_placeholder)
                    .centerCrop()
                    .into(imageView);
        } else {
            // An empty or "static" URL shows the default head image, not the ic_image_placeholder
            // used while loading.
            Glide.with(AppContext.mCtx).load(R.mipmap.default_head_2).into(imageView);
        }

    }

    public static void showImageNoPlaceHolder(Context context, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");
            Glide.with(AppContext.mCtx).load(url)
                    .centerCrop()
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx).load(R.mipmap.default_head_2).into(imageView);
        }
    }

    public static void showImageNoResize(Context mContext, String url, ImageView imageView, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            // The URL is loaded without a resize query and fitted, not cropped.
            Glide.with(AppContext.mCtx).load(url)
                    .placeholder(placeHolder)
                    .fitCenter()
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx).load(placeHolder).into(imageView);
        }
    }

    public static void showImageShape(String url, ImageView imageView) {
        showImageShape(url, imageView, R.mipmap.default_head_2);
    }

    public static void showImageShape(String url, ImageView imageView, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");

            // Corner radius is fixed at 5. The overload below takes it as a parameter.
            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(5)))
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(5)))
                    .into(imageView);
        }


    }


    public static void showImageShape(String url, ImageView imageView, int radius, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");

            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imageView);
        }
    }
    public static void showImageThumbnail(Context context, String url, ImageView imageView, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");

            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .fitCenter()
                    .centerCrop()
                    .into(imageView);
        } else {
            // Without a usable URL, the placeholder resource itself is loaded as the image.
            Glide.with(AppContext.mCtx)
                    .load(placeHolder) // 图片地址
                    .into(imageView);
        }
    }

    public static void showImage(String url, ImageView imageView, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");

            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .centerCrop()
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx)
                    .load(placeHolder) // 图片地址
                    .fitCenter()
                    .into(imageView);
        }
    }

    public static void showImage(Context mContext, String url, ImageView imageView, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            // This overload requests a larger h_550 resize than the h_100 used elsewhere.
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_550");

            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .centerCrop()
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx)
                    .load(placeHolder) // 图片地址
                    .fitCenter()
                    .into(imageView);
        }
    }

    public static void showImage(ImageView imageView, String url, int placeHolder) {
        if (!StringUtils.isEmpty(url) && !url.contains("static")) {
            url = AppHelper.concatTwo(url, "?x-oss-process=image/resize,h_100");

            Glide.with(AppContext.mCtx)
                    .load(url) // 图片地址
                    .placeholder(placeHolder)
                    .into(imageView);
        } else {
            Glide.with(AppContext.mCtx)
                    .load(placeHolder) // 图片地址
                    .into(imageView);
        }

    }

    public static void showImage(Context mContext, ImageView imageView, int image) {
        Glide.with(AppContext.mCtx)
                .load(image)
                .into(imageView);
    }

    public static void showImage(ImageView imageView, int image) {
        Glide.with(AppContext.mCtx)
                .load(image)
                .into(imageView);
    }

    public static void showSoftInput(EditText editText, Context mCtx) {
        // Focus is requested first so the keyboard attaches to this EditText. toggleSoftInput
        // hides the keyboard if it is already showing.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mCtx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    public static double str2double(String s) {
        double d = 0;
        try {
            // Any failure, including null, which makes parseDouble throw NullPointerException,
            // shows the exception message as a toast and returns 0.
            d = Double.parseDouble(s);
        } catch (Exception e) {
            ViewInject.toast(e.getMessage());
        }
        return d;
    }

    public static List<String> strToArrayList(String str, String separate) {
        List<String> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return arrayList;
        }
        // split treats separate as a regular expression, so "|" splits between every character:
        // "a|b" gives ["a","|","b"]. Trailing empty pieces are removed by split.
        String[] strArrays = str.split(separate);
        for (String temp : strArrays) {
            arrayList.add(temp);
        }
        return arrayList;
    }

    public static String timestamp2Str(Long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String date;
        // A null time formats the current moment instead. A new SimpleDateFormat is created per
        // call, so no formatter is shared between threads.
        if (time != null) {
            date = sdf.format(new Date(time));
        } else {
            date = sdf.format(new Date(System.currentTimeMillis()));
        }


        return date;
    }

    public static String timestamp2Str(Long time, String format, String defaultStr) {
        if (time != null) {
            // A null time returns defaultStr unformatted.
            return new SimpleDateFormat(format).format(new Date(time));
        }
        return defaultStr;
    }

    public static void uploadError(String content) {
        // The report is sent with the top activity, and both callbacks only call super, so the
        // outcome is ignored.
        ServerApiManager.getInstance().uploadError(KJActivityStack.create().topActivity(), content, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);

            }
        });
    }

    public static void uploadFileToAliyun(OSS oss, String bucketName, String filePath,
                                          String objectKey, UploadCallBack uploadCallBack) {
        // The default path asks for image compression, which applies only to the bucket checked
        // inside.
        uploadFileToAliyun(oss, bucketName, filePath, objectKey, uploadCallBack, true);
    }

    public static void uploadPngFileToAliyun(OSS oss, String bucketName, String filePath,
                                             String objectKey, UploadCallBack uploadCallBack) {
        // Passes false, so the original file is uploaded as is. It pairs with keys from
        // getPngObject.
        uploadFileToAliyun(oss, bucketName, filePath, objectKey, uploadCallBack, false);
    }

    public static void uploadFileToAliyun(OSS oss, String bucketName, final String filePath,
                                          final String objectKey, final UploadCallBack callBack,
                                          final boolean compressImage) {

        // A null client reports the error right away, on the caller's thread.
        if (oss == null) {
            callBack.error("oss初始化失败，请重启应用");
            return;
        }
        // Compression and upload run on a pool thread, so callBack.error for a compression failure
        // is called off the calling thread.
        ThreadPoolUtils.getNewInstance().submit(new Runnable() {
            @Override
            public void run() {

                String compressedPath = filePath;
                File tempFile = null;
                // Only images going to the "tortelin-center" bucket are converted to WebP. Other
                // buckets always receive the original file, even when compressImage is true.
                boolean shouldCompress = compressImage && "tortelin-center".equals(bucketName);

                if (shouldCompress) {
                    try {
                        // On compression failure, the error is reported and the method returns, so
                        // nothing is uploaded.
                        tempFile = WebpImageUtils.compressToWebp(AppContext.mCtx, filePath);
                        compressedPath = tempFile.getAbsolutePath();
                    } catch (IOException | RuntimeException e) {
                        KJLoger.exception(e);
                        callBack.error("图片压缩失败，请重新选择图片");
                        return;
                    }
                }

                // The finally block deletes only the temp WebP file. When no compression happened,
                // tempFile stays null, so the caller's original file is never deleted.
                try {
                    ResumableUpload resumableUpload = new ResumableUpload(
                            oss
                            , bucketName, objectKey, compressedPath
                    );
                    resumableUpload.resumableUpload(callBack);
                } finally {
                    // 上传结束后清理压缩生成的临时文件
                    if (tempFile != null && tempFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        tempFile.delete();
                    }
                }
            }
        });
    }

    /*
    * 获取view截图
    * */
    public static Bitmap viewShot(View view) {
        // Returns the view's own drawing cache, which stays enabled afterwards and can be replaced
        // when the cache is rebuilt. It may be null if the view has no size.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
