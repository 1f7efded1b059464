/*
 * Static helpers with no state of their own, each wrapping one or two small steps used elsewhere.
 * They cover string joins and StringBuilder appends, text and colour setting on views and adapter
 * holders, building maps, lists and Bundles, logging, and lookups on the UserInfoManager
 * singleton. Several groups give identical results: club type, admin-page flag, centre id, string
 * joins and error logging, so editing one leaves its twins unchanged. Methods that take a builder
 * append to the caller's builder, so its earlier content stays in front of what they add.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.admin.worktop.WorktopChildItem;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.domain.worktop.WorktopMenu;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.data.PieEntry;
import com.huawei.hms.support.log.HMSLog;
import com.noober.background.drawable.DrawableCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class AppHelper {
    /**
     * Reads the view's current text as a String and hands it, with unit, to Utils.getTimestamp;
     * whatever Long that returns is passed back as is.
     */
    public static Long getTimestampOfText(TextView self, String unit) {
        return Utils.getTimestamp(self.getText().toString(), unit);
    }

    /**
     * Builds a fresh builder holding prefix then newDesc, e.g. ("Total: ", "5") gives "Total: 5",
     * which the caller can keep appending to.
     */
    public static StringBuilder wrapStringAndAppend(String prefix, String newDesc) {
        return new StringBuilder(prefix).append(newDesc);
    }

    /**
     * The formatted text goes on the end of the caller's desc, and the return is the builder's
     * whole content, not only the formatted part; e.g. desc "A", format "%d items", args {3}
     * returns "A3 items". A format that does not match args throws from String.format before desc
     * is changed.
     */
    public static String appendFormatted(String format, Object[] args, StringBuilder desc) {
        desc.append(String.format(format, args));
        return desc.toString();
    }

    /**
     * Reads the colour at index from typedArray, or defaultValue when that attribute is absent,
     * and adds it boxed as an Integer to the raw list.
     */
    public static void addColorToList(TypedArray typedArray, int index, int defaultValue, ArrayList colors) {
        colors.add(typedArray.getColor(index, defaultValue));
    }

    /**
     * Reads the club type of the centre held by the UserInfoManager singleton; getCurrentClubType
     * gives the same value, while getFitnessClubType reads getFitnessCenter instead.
     */
    public static int getCenterClubType() {
        return UserInfoManager.getInstance().getCenter().getClubType();
    }

    public static int getCurrentClubType() {
        return UserInfoManager.getInstance().getCenter().getClubType();
    }

    /**
     * The int is appended in decimal and then suffix, and the returned string includes what the
     * builder held before, e.g. builder "No." with 7 and "!" gives "No.7!".
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The new child goes into list, but the return comes from item.getChildItems(), so the caller
     * gets item's list whether or not it is the list just added to.
     */
    public static List addChildItemAndGet(int id, String title, List list, WorktopItem item) {
        list.add(new WorktopChildItem(id, title));
        return item.getChildItems();
    }

    /**
     * Sets the colour as a side effect, then hands back an empty DrawableCreator builder for the
     * caller to configure and build.
     */
    public static DrawableCreator.Builder setTextColorAndNewDrawableBuilder(Context context, int colorResId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorResId));
        return new DrawableCreator.Builder();
    }

    /**
     * Starts with a space so the label stands apart from text already in builder; each part prints
     * through its toString, so a null adapter or layout manager shows as "null".
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * Computes (min - newMin) * range + newMax from the arguments as given, e.g. (5, 2, 3, 1)
     * gives (5 - 2) * 3 + 1 = 10.
     */
    public static float mapRange(float min, float newMin, float range, float newMax) {
        return (min - newMin) * range + newMax;
    }

    /**
     * Gives the same flag as isShowAdminPage2 and canViewTeamRank; all three read the current
     * centre from UserInfoManager.
     */
    public static boolean isShowAdminPage() {
        return UserInfoManager.getInstance().getCenter().isShowAdminPage();
    }

    public static boolean isShowAdminPage2() {
        return UserInfoManager.getInstance().getCenter().isShowAdminPage();
    }

    /**
     * Team POS rankings are for the admin page; other users see their own figures.
     */
    public static boolean canViewTeamRank() {
        return UserInfoManager.getInstance().getCenter().isShowAdminPage();
    }

    /**
     * Appends to the caller's list, so the order of calls sets the order of the menu entries.
     */
    public static void addWorktopMenu(int id, String title, int resId, List list) {
        list.add(new WorktopMenu(id, title, resId));
    }

    public static void addWorktopChildItem(int id, String title, List list) {
        list.add(new WorktopChildItem(id, title));
    }

    public static StringBuilder concatThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * The holder shows the builder's full content, so text appears after whatever the builder
     * already held, and the builder keeps it for later appends.
     */
    public static void setTextFromBuilder(StringBuilder builder, String text, BaseViewHolder holder, int viewId) {
        builder.append(text);
        holder.setText(viewId, builder.toString());
    }

    public static void addPieEntry(float value, String label, ArrayList entries) {
        entries.add(new PieEntry(value, label));
    }

    public static void setHolderTextColor(Context context, int colorResId, BaseViewHolder holder, int viewId) {
        holder.setTextColor(viewId, context.getResources().getColor(colorResId));
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static void setPressedColorInto(Context context, int colorResId, ShapeBuilder shapeBuilder, SuperTextView target) {
        // Resolves the colour, sets it as the selector's pressed colour, then into(target) applies
        // the shape to the view.
        shapeBuilder.setShapeSelectorPressedColor(context.getResources().getColor(colorResId)).into(target);
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Compares the Integer against status.value() with equals; a null value throws
     * NullPointerException, and the result is true only when status.value() is an equal Integer.
     */
    public static boolean statusEquals(CardStatus status, Integer value) {
        return value.equals(status.value());
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static long getTraineeId(TraineeInfo traineeInfo) {
        return traineeInfo.getTrainee().getId();
    }

    public static void setTextColorFromContext(Context context, int colorResId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorResId));
    }

    /**
     * One-entry map with raw types, so callers may later add keys or values of any type.
     */
    public static HashMap singletonHashMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Returns whatever setShapeSelectorNormalColor returns, so the caller can keep chaining on the
     * shape builder.
     */
    public static ShapeBuilder setNormalColorShape(Context context, int colorResId, ShapeBuilder shapeBuilder) {
        return shapeBuilder.setShapeSelectorNormalColor(context.getResources().getColor(colorResId));
    }

    /**
     * The char is appended as a character, not as its numeric code, e.g. ("a", ':', "b") adds
     * "a:b".
     */
    public static void appendStringCharString(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * Serialises data to JSON into params first, then returns the ServerApiManager singleton, so
     * the request the caller makes next already has the body filled.
     */
    public static ServerApiManager putJsonAndGetApi(Map data, HttpParams params) {
        params.putJsonParams(JsonUtils.toJson(data));
        return ServerApiManager.getInstance();
    }

    public static String appendTwoStrings(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * Exact, case-sensitive match on the view's text; a null text argument gives false.
     */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildStringIntString(String prefix, int mid, String suffix) {
        return new StringBuilder().append(prefix).append(mid).append(suffix);
    }

    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Same result as startBuilder: a new builder holding only initial.
     */
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static String concatLongAndString(String a, long b, String c) {
        return a + b + c;
    }

    /**
     * When key1 equals key2, val2 replaces val1 and the bundle holds one entry.
     */
    public static Bundle bundleOfTwoStrings(String key1, String val1, String key2, String val2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, val1);
        bundle.putString(key2, val2);
        return bundle;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    /**
     * Appends the elapsed milliseconds before suffix, e.g. startTime 1000 with the clock at 1250
     * appends "250".
     */
    public static void logElapsedTime(long startTime, StringBuilder builder, String suffix, String logTag) {
        builder.append(System.currentTimeMillis() - startTime);
        builder.append(suffix);
        Log.i(logTag, builder.toString());
    }

    /**
     * A null exception message is appended as the text "null"; the line goes out through HMSLog.e,
     * not android.util.Log.
     */
    public static void reportHmsException(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        HMSLog.e(logTag, builder.toString());
    }

    /**
     * The text goes to the holder at once; the returned builder is new and holds only replacement,
     * not text.
     */
    public static StringBuilder setTextAndNewBuilder(BaseViewHolder holder, int viewId, String text, String replacement) {
        holder.setText(viewId, text);
        return new StringBuilder().append(replacement);
    }

    public static StringBuilder concatStringLongString(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    public static void logInfoConcat(String prefix, int count, String logTag) {
        HMSLog.i(logTag, prefix + count);
    }

    public static void logDebugConcat(String prefix, int count, String logTag) {
        Log.d(logTag, prefix + count);
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * TextUtils.isEmpty is true only for zero length, so text of only spaces counts as not empty.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static SpanUtils startSpan(String message) {
        return new SpanUtils().append(message);
    }

    public static void logDebugException(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        Log.d(logTag, builder.toString());
    }

    /**
     * The char at index is boxed to a Character and passed to transform; an index outside 0 to
     * length minus 1 throws before transform runs.
     */
    public static Object invokeOnCharAt(CharSequence text, int index, Function1 transform) {
        return transform.invoke(text.charAt(index));
    }

    /**
     * Same behaviour as logErrorException and logExceptionVivo: the message is appended to builder
     * and logged with Log.e.
     */
    public static void logExceptionSecure(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        Log.e(logTag, builder.toString());
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringIntStringInt(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static void logErrorException(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        Log.e(logTag, builder.toString());
    }

    /**
     * LinkedHashMap keeps insertion order, so keys the caller adds later iterate after this first
     * one.
     */
    public static LinkedHashMap linkedHashMapOfPair(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    public static StringBuilder concatTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Chains defineSdkError, msg and solution on errorDefine, and build() produces the ErrorCode.
     */
    public static ErrorCode buildErrorCode(ErrorDefine errorDefine, String code, String message, String solution) {
        return errorDefine.defineSdkError(code).msg(message).solution(solution).build();
    }

    public static void logExceptionVivo(Exception e, StringBuilder builder, String logTag) {
        builder.append(e.getMessage());
        Log.e(logTag, builder.toString());
    }

    /**
     * Reads the flag from getFitnessCenter, not from getCenter used by the club-type and
     * admin-page helpers.
     */
    public static boolean isTrainingTrainer() {
        return UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static void setSolidBackground(Context context, int colorResId, DrawableCreator.Builder builder, TextView view) {
        view.setBackground(builder.setSolidColor(context.getResources().getColor(colorResId)).build());
    }

    public static String concatWithBoolean(String prefix, long longValue, String mid, boolean boolValue) {
        return prefix + longValue + mid + boolValue;
    }

    public static Long getAccountId() {
        return UserInfoManager.getInstance().getAccount().getId();
    }

    /**
     * The logged-in account, which a new follow-up agenda is assigned to.
     */
    public static Long defaultAgendaTime() {
        // Returns the same account id as getAccountId.
        return UserInfoManager.getInstance().getAccount().getId();
    }

    public static StringBuilder concatStringLongStringInt(String a, long b, String c, int d) {
        return new StringBuilder().append(a).append(b).append(c).append(d);
    }

    public static int getFitnessClubType() {
        return UserInfoManager.getInstance().getFitnessCenter().getClubType();
    }

    public static String concatThreeStringsPlain(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String concatFiveStringsPlain(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static void setTextColorFromActivity(Activity activity, int colorResId, TextView view) {
        view.setTextColor(activity.getResources().getColor(colorResId));
    }

    /**
     * Appends the characters from start up to but not including end, then suffix, e.g. "abcdef",
     * 1, 3 adds "bc"; bad indexes throw before anything is appended.
     */
    public static void appendSubstring(String source, int start, int end, StringBuilder builder, String suffix) {
        builder.append(source.substring(start, end));
        builder.append(suffix);
    }

    /**
     * Every occurrence of target in source is replaced, not only the first, before suffix is
     * added.
     */
    public static void appendReplaced(String source, String target, String replacement, StringBuilder builder, String suffix) {
        builder.append(source.replace(target, replacement));
        builder.append(suffix);
    }

    public static StringBuilder concatStringIntStringIntString(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Same test as isEditTextEmpty, for any TextView.
     */
    public static boolean isTextViewEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText().toString());
    }

    /**
     * When key1 equals key2, val2 overwrites val1 and the map has one entry; twoEntryHashMap does
     * the same with typed generics.
     */
    public static HashMap hashMapOfTwoPairs(String key1, String val1, String key2, String val2) {
        HashMap map = new HashMap();
        map.put(key1, val1);
        map.put(key2, val2);
        return map;
    }

    public static HashMap<String, String> twoEntryHashMap(String key1, String val1, String key2, String val2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, val1);
        map.put(key2, val2);
        return map;
    }

    public static boolean textContains(TextView view, String substring) {
        return view.getText().toString().contains(substring);
    }

    public static Long getCenterId() {
        return UserInfoManager.getInstance().getCenterId();
    }

    /**
     * Gives the same value as getCenterId and getCurrentCenterId.
     */
    public static Long getCenterId2() {
        return UserInfoManager.getInstance().getCenterId();
    }

    public static Long getCurrentCenterId() {
        return UserInfoManager.getInstance().getCenterId();
    }

    /**
     * Passes date through DateUtils.getNowTime, shifts it by days with addDay2 in the given
     * format, and compares the string from expected's side, so a null expected throws.
     */
    public static boolean isDateAddDaysEqual(String date, int days, String format, String expected) {
        return expected.equals(DateUtils.addDay2(DateUtils.getNowTime(date), days, format));
    }

    public static String substringFromEnd(String source, int offsetFromEnd, int startIndex) {
        // The end index counts back from the string's length, e.g. "abcdef" with offset -2 and
        // start 1 takes substring(1, 4), giving "bcd"; a positive offset or an end below start
        // throws.
        return source.substring(startIndex, source.length() + offsetFromEnd);
    }

    public static ArrayList putNewListInLinkedMap(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        // Any list already under key is replaced; the new list is returned so the caller fills it,
        // and the map holds that same object.
        map.put(key, list);
        return list;
    }

    public static Bundle bundleWithBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    /**
     * Like appendIntAndString but with a char suffix, e.g. builder "x" with 3 and '%' gives "x3%".
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static ArrayList putNewListInMap(Map map, Object key) {
        ArrayList list = new ArrayList();
        // Same as putNewListInLinkedMap for any Map; iteration order then follows that map's own
        // rules.
        map.put(key, list);
        return list;
    }
}
