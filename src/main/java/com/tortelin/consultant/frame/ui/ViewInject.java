/*
 * Builds and shows short-lived UI for the app: plain toasts, success and error toasts with an
 * icon, a spinner progress dialog, confirm dialogs, and several date and time pickers that report
 * the user's choice through CallBack.finish as a string. The toast helpers that take no Context
 * use the top activity from KJActivityStack. On devices whose Build.MODEL contains either of two
 * fixed substrings, they show a hint dialog from UIHelper instead of a toast. The date pickers
 * mostly share one path: the preset string has '-' turned into '/', is split on '/', and is parsed
 * into year, month and day. These go to getDialog or to a DatePickerDialog, with the month lowered
 * by one because the picker counts months from zero. setDatePickerDividerColor then recolors the
 * picker dividers before show().
 */
package com.tortelin.consultant.frame.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.UIHelper;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * The class holds no state of its own. Static helpers are called directly, while the instance
 * methods are reached through create().
 */
public class ViewInject {


    /**
     * Returns the single shared instance held by ClassHolder, which the JVM builds when that
     * holder class is first initialized.
     */
    public static ViewInject create() {
        return ClassHolder.instance;
    }

    /**
     * Holder idiom: class initialization runs once and is thread-safe by language rules, so
     * building the instance needs no explicit locking.
     */
    public static class ClassHolder {
        public static final ViewInject instance = new ViewInject();
    }

    /**
     * Private, so code outside this class cannot create further instances and must go through
     * create().
     */
    private ViewInject() {
    }

    /**
     * Shows a spinner dialog sized to the full screen width and height from DensityUtils, and
     * returns it so the caller can dismiss it later. Any exception during setup or show() is
     * swallowed and null is returned, so callers must check for null before dismissing.
     */
    public static ProgressDialog getprogress(Activity context, String msg, boolean isCancelable) {
        try {
            ProgressDialog pd = new ProgressDialog(context);
            pd.setMessage(msg);
            pd.getWindow().setLayout(DensityUtils.getScreenW(context), DensityUtils.getScreenH(context));
            pd.setCancelable(isCancelable);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.show();
            return pd;
        } catch (Exception e) {

        }
        return null;
    }

    public static void longToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message with a long duration on the current top activity. Any exception while
     * doing so is swallowed, so the message is then silently dropped.
     */
    public static void longToast(String msg) {
        try {
            // The model check is made case-insensitive by upper-casing first. The callback given
            // to the hint dialog only defers to the base CallBack.finish.
            if (Build.MODEL != null && (Build.MODEL.toUpperCase().contains("LENOVO") || Build.MODEL.toUpperCase().contains("J716F"))) {
                UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), msg, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                    }
                });
            } else {
                longToast(KJActivityStack.create().topActivity(), msg);
            }
        } catch (Exception e) {

        }
    }

    public static void toast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    /**
     * Same device branch and swallowed exceptions as longToast(String), but with a short duration.
     */
    public static void toast(String msg) {
        try {
            if (Build.MODEL != null && (Build.MODEL.toUpperCase().contains("LENOVO") || Build.MODEL.toUpperCase().contains("J716F"))) {
                UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), msg, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                    }
                });
            } else {
                toast(KJActivityStack.create().topActivity(), msg);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 日期选择器对话框
     *
     * @param context
     * @param dateValues
     * @param title
     * @param minDate    日期选择器最大值
     * @param maxDate    日期选择器最小值
     * @param callBack
     */
    public void getDateDialog(Context context, String dateValues, String title, Long minDate, Long maxDate,
                              final CallBack callBack) {
        // Forwards with both hide flags false, so all spinners stay visible, and the
        // eight-argument overload adds the title and both buttons.
        getDateDialog(context, dateValues, title, minDate, maxDate, false, false, callBack);
    }

    /**
     * 日期选择器对话框
     *
     * @param context
     * @param dateValues Date限制默认时间(格式:年/月/日)
     * @param title      对话框标题
     * @param minDate    最小值
     * @param callBack
     */
    public void getDateDialog(Context context, String dateValues, String title, Long minDate, final CallBack callBack) {
        // Falls back to a fixed preset, not to today, when the value is empty or equals the
        // placeholder string.
        String date = "1980/01/01";
        if (!StringUtils.isEmpty(dateValues) && !dateValues.equals("未填")) {
            date = dateValues;
        }
        // Dashes are normalized so that dash- and slash-separated presets split alike. The value
        // must yield three parts, or reading index 2 throws ArrayIndexOutOfBoundsException.
        date = date.replace("-", "/");
        String[] friststring = date.split("/");
        //默认显示时间
        final DatePickerDialog builder = getDialog(context,
                StringUtils.toInt(friststring[0], 0), StringUtils.toInt(friststring[1], 1),
                StringUtils.toInt(friststring[2], 0), false, false, callBack);
        // Only setMinDate may be applied in this overload; no upper bound is set.
        DatePicker dp = builder.getDatePicker();
        if (minDate != null) {
            //日期选择器最小值
            dp.setMinDate(minDate);
        }
        builder.setTitle(title);
        // Recoloring runs before show(), on the picker views the dialog already holds.
        setDatePickerDividerColor(context, builder);
        builder.show();
    }

    /**
     * @param context
     * @param dateValues Date限制默认时间(格式:年/月/日)
     * @param title      对话框标题
     * @param callBack
     */
    public void getDateDialog(Context context, final String dateValues, String title, Long minDate, Long maxDate, boolean isDisplayYear, boolean isDisplayDay, final CallBack callBack) {
        // Defaults to today in slash form when the preset is empty or the placeholder string.
        String nowTime = DateUtils.getNowTime("yyyy/MM/dd");
        String date = dateValues;
        if (StringUtils.isEmpty(dateValues) || dateValues.equals("未填")) {
            date = nowTime;
        }
        date = date.replace("-", "/");
        String[] friststring = date.split("/");
        //默认显示时间
        int year = StringUtils.toInt(friststring[0], 0);
        int month = StringUtils.toInt(friststring[1], 1);
        // A two-part preset such as 'yyyy/MM' gets day 1, so month-only values are accepted here.
        // The other overloads need all three parts.
        int day = friststring.length == 2 ? 1 : StringUtils.toInt(friststring[2], 0);
        // Passing the hide flags lets getDialog pick the Holo-themed context whenever a spinner is
        // to be hidden.
        final DatePickerDialog builder = getDialog(context,
                year, month, day, isDisplayYear, isDisplayDay, callBack);
        final DatePicker dp = builder.getDatePicker();
        if (minDate != null) {
            //日期选择器最大值
            dp.setMaxDate(minDate);
        }
        if (maxDate != null) {
            //最小值
            dp.setMinDate(maxDate);
        }
        if (isDisplayYear) {
            //不显示年份
            int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");
            if (yearSpinnerId != 0) {
                View yearSpinner = dp.findViewById(yearSpinnerId);
                if (yearSpinner != null) {
                    yearSpinner.setVisibility(View.GONE);
                }
            }
        }

        if (isDisplayDay) {
            //不显示日期
            int dayoMonthSpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (dayoMonthSpinnerId != 0) {
                View dayOfMonthSpinner = dp.findViewById(dayoMonthSpinnerId);
                if (dayOfMonthSpinner != null) {
                    dayOfMonthSpinner.setVisibility(View.GONE);
                }
            }
        }

        builder.setTitle(title);
        setDatePickerDividerColor(context, builder);
        // The negative button gets a null listener, so clicking it only dismisses the dialog.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        // The positive button reads the picker's current values directly and builds 'yyyy/MM/dd'
        // before calling back.
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder date = new StringBuilder();
                date.append((dp.getYear()) + "/");
                // The picker's month is zero-based, so one is added before padding. For example,
                // month index 2 and day 5 append '03/' and then '05'.
                if (dp.getMonth() + 1 < 10) {
                    date.append("0");
                }
                date.append((dp.getMonth() + 1) + "/");
                if (dp.getDayOfMonth() < 10) {
                    date.append("0");
                }
                date.append(dp.getDayOfMonth());
                callBack.finish(date.toString());
            }
        });
        builder.show();
    }

    /**
     * @param context
     * @param dateValues  Date限制默认时间(格式:年/月/日)
     * @param disableForward 是否只能选择今天之前的日期
     * @param callBack
     */
    public void getDateDialog(Context context, final String dateValues, final boolean disableForward, final CallBack callBack) {
        // Today is formatted with dashes here and then normalized like any other preset. Three
        // parts are required.
        String nowTime = DateUtils.getNowTime("yyyy-MM-dd");
        String date = dateValues;
        if (StringUtils.isEmpty(dateValues) || dateValues.equals("未填")) {
            date = nowTime;
        }
        date = date.replace("-", "/");
        String[] friststring = date.split("/");
        //默认显示时间
        int year = StringUtils.toInt(friststring[0], 0);
        int month = StringUtils.toInt(friststring[1], 1);
        int day = StringUtils.toInt(friststring[2], 0);

        // Built directly on a Holo-themed context rather than through getDialog, with the same
        // zero-padded 'yyyy/MM/dd' callback format.
        final DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                StringBuilder date = new StringBuilder();
                date.append(year + "/");
                if (month + 1 < 10) {
                    date.append("0");
                }
                date.append((month + 1) + "/");
                if (dayOfMonth < 10) {
                    date.append("0");
                }
                date.append(dayOfMonth);
                callBack.finish(date.toString());
            }
        }, year, month - 1, day);
        // The latest selectable date becomes exactly 24 hours before now: 1000*60*60*24 =
        // 86,400,000 ms, which fits in an int. This makes today itself unselectable.
        if(disableForward) {
            //禁止向前滚动日期
            dialog.getDatePicker().setMaxDate(new Date().getTime() - 1000 * 60 * 60 * 24);
        }
        setDatePickerDividerColor(context, dialog);
        dialog.show();
    }

    /**
     * Simplest form: the preset, or today, goes through getDialog with no title, bounds or extra
     * buttons, so the result comes from getDialog's listener.
     */
    @SuppressWarnings("deprecation")
    public void getDateDialog(Context context, String dateValues, final CallBack callBack) {
        String nowTime = DateUtils.getNowTime("yyyy-MM-dd");
        String date = dateValues;
        if (StringUtils.isEmpty(dateValues) || dateValues.equals("未填")) {
            date = nowTime;
        }
        date = date.replace("-", "/");
        String[] friststring = date.split("/");
        //默认显示时间
        DatePickerDialog builder = getDialog(context,
                StringUtils.toInt(friststring[0], 0), StringUtils.toInt(friststring[1], 1),
                StringUtils.toInt(friststring[2], 0), false, false, callBack);
        setDatePickerDividerColor(context, builder);
        builder.show();

    }

    /**
     * Like the eight-argument overload without the day flag, but it builds the dialog on a
     * Holo-themed context directly. A minDate of zero is ignored just like null, while maxDate is
     * applied whenever it is non-null.
     */
    @SuppressWarnings("deprecation")
    public void getDateDialog(Context context, String dateValues, String title, Long minDate, Long maxDate, boolean isDisplayYear, final CallBack callBack) {
        String nowTime = DateUtils.getNowTime("yyyy/MM/dd");
        String date = dateValues;
        if (StringUtils.isEmpty(dateValues) || dateValues.equals("未填")) {
            date = nowTime;
        }
        date = date.replace("-", "/");
        String[] friststring = date.split("/");
        // All three parts are read, so a month-only preset throws here, unlike the eight-argument
        // overload.
        final int year = StringUtils.toInt(friststring[0], 0);
        final int month = StringUtils.toInt(friststring[1], 1);
        final int day = StringUtils.toInt(friststring[2], 0);
        final DatePickerDialog builder = new DatePickerDialog(new ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int
                    dayOfMonth) {
                StringBuilder date = new StringBuilder();
                date.append(year + "/");
                if (month + 1 < 10) {
                    date.append("0");
                }
                date.append((month + 1) + "/");
                if (dayOfMonth < 10) {
                    date.append("0");
                }
                date.append(dayOfMonth);
                callBack.finish(date.toString());
            }
        }, year, month - 1, day);
        final DatePicker dp = builder.getDatePicker();
        if (minDate != null && minDate != 0) {
            //日期选择器最大值
            dp.setMaxDate(minDate);
        }
        if (maxDate != null) {
            //最小值
            dp.setMinDate(maxDate);
        }
        builder.setTitle(title);
        setDatePickerDividerColor(context, builder);
        if (isDisplayYear) {
            //不显示年份
            int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");
            if (yearSpinnerId != 0) {
                View yearSpinner = dp.findViewById(yearSpinnerId);
                if (yearSpinner != null) {
                    yearSpinner.setVisibility(View.GONE);
                }
            }
        }

        builder.setButton(DialogInterface.BUTTON_POSITIVE, "取消", (DialogInterface.OnClickListener) null);
        // This click handler reads the picker's current values and formats them as 'yyyy/MM/dd'
        // with zero-padding, like the other overloads.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder date = new StringBuilder();
                date.append((dp.getYear()) + "/");
                if (dp.getMonth() + 1 < 10) {
                    date.append("0");
                }
                date.append((dp.getMonth() + 1) + "/");
                if (dp.getDayOfMonth() < 10) {
                    date.append("0");
                }
                date.append(dp.getDayOfMonth());
                callBack.finish(date.toString());
            }
        });
        builder.show();
    }

    /**
     * Unlike the other pickers, the preset is split on '/' only, with no dash normalization. The
     * callback gives month and day without padding, for example 'yyyy/3/5'.
     */
    @SuppressWarnings("deprecation")
    public void getLimitDateDialog(Context context, String dateValues, String title, final CallBack callBack) {
        String nowTime = DateUtils.getNowTime("yyyy/MM/dd");
        String date = dateValues;
        if (StringUtils.isEmpty(dateValues) || dateValues.equals("未填")) {
            date = nowTime;
        }
        //默认显示时间
        String[] format = date.split("/");
        int year = StringUtils.toInt(format[0], 0);
        int month = StringUtils.toInt(format[1], 1);
        int day = StringUtils.toInt(format[2], 0);
        final DatePickerDialog builder = new DatePickerDialog(new ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int
                    dayOfMonth) {
                callBack.finish(year + "/" + (month + 1) + "/" + dayOfMonth);
            }
        }, year, month - 1, day);
        DatePicker dp = builder.getDatePicker();
        //禁止向前滚动日期
        Date now = new Date();
        // The bound is the current moment, so no date after today can be chosen.
        dp.setMaxDate(now.getTime());
        builder.setTitle(title);
        setDatePickerDividerColor(context, builder);
        builder.show();
    }

    /**
     * @param context
     * @param hour    默认显示时间(时)
     * @param min     默认显示时间(分)
     * @param callBack
     */
    public void getTimeDialog(Context context, final int hour, final int min, final CallBack callBack) {
        // The initial hour and minute are passed straight to RangeTimePickerDialog, and true
        // selects 24-hour mode.
        RangeTimePickerDialog builder = new RangeTimePickerDialog(new ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                int nowMin = minute;
                // A small minute is treated as a slot index. Values 0 to 4, whose product with 15
                // is at most 60, are multiplied by 15, so 2 becomes 30. Larger values are kept as
                // they are, so 20 stays 20.
                int temp = nowMin * 15;
                int bymin = 15;
                if (temp > 60) {
                    bymin = 1;
                }
                // A reported 24:00 is turned into 23:45 before formatting.
                if (hourOfDay == 24 && minute == 0) {
                    hourOfDay = 23;
                    nowMin = 45;
                }
                // Both parts are zero-padded to two digits, so the callback receives 'HH:mm', for
                // example 9 and slot 1 give '09:15'.
                String hour = String.format("%02d", hourOfDay);
                String min = String.format("%02d", nowMin * bymin);
                callBack.finish(hour + ":" + min);
            }
        }, hour, min, true);
        builder.show();
    }

    /**
     * Looks up a field named "mSelectionDivider" among NumberPicker's own declared fields and sets
     * it on the dialog's year, month and day pickers. If no such field exists, the method does
     * nothing. Only the first match is used, and failures are printed, not rethrown.
     */
    public void setDatePickerDividerColor(Context context, DatePickerDialog dialog) {
        Field[] datePickerDialogFields = NumberPicker.class.getDeclaredFields();
        for (Field datePickerDialogField : datePickerDialogFields) {
            if (datePickerDialogField.getName().equals("mSelectionDivider")) {
                datePickerDialogField.setAccessible(true);
                try {
                    // One drawable built from the app's primary color is shared by all three
                    // pickers.
                    ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.colorPrimary));
                    for (String pickerName : new String[]{"year", "month", "day"}) {
                        int pickerId = Resources.getSystem().getIdentifier(pickerName, "id", "android");
                        // Views are found by framework id names. Only views that are NumberPickers
                        // receive the drawable, so a picker layout without these ids is left
                        // unchanged.
                        View picker = pickerId != 0 ? dialog.getDatePicker().findViewById(pickerId) : null;
                        if (picker instanceof NumberPicker) {
                            datePickerDialogField.set(picker, colorDrawable);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Creates the dialog from UIHelper's builder, shows it at once and returns it so the caller
     * can dismiss it. The title argument is set as the message body, not as the dialog title.
     */
    public AlertDialog getDialogView(Context context, String title, View view) {
        AlertDialog builder = UIHelper.getDialogBuilder(context).create();
        builder.setMessage(title);
        builder.setView(view);
        builder.show();
        return builder;
    }

    public void getExitDialog(Context context, String txt, DialogInterface.OnClickListener
            onClickListener) {
        // The dialog is not cancelable, so back presses and outside taps do not close it. Only the
        // two buttons do: the negative one just dismisses, and the positive one runs the caller's
        // listener.
        AlertDialog.Builder b = UIHelper.getDialogBuilder(context);
        b.setMessage(txt);
        b.setCancelable(false);
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setPositiveButton("确定", onClickListener);
        b.create();
        b.show();
    }

    /**
     * On the matching devices, a hint dialog on the top activity is shown and its exceptions are
     * swallowed. Otherwise a custom centered toast is built.
     */
    public void toastSuccess(String msg) {
        if (Build.MODEL != null && (Build.MODEL.toUpperCase().contains("LENOVO") || Build.MODEL.toUpperCase().contains("J716F"))) {
            try {
                UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), msg, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            // Uses the application context AppContext.mCtx, so this branch needs no activity. The
            // layout must contain tv_toast and iv.
            View inflate = LayoutInflater.from(AppContext.mCtx).inflate(R.layout.toast_view_with_img, null);
            TextView tvToast = (TextView) inflate.findViewById(R.id.tv_toast);
            ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
            iv.setImageResource(R.mipmap.ic_success);
            tvToast.setText(msg);
            Toast toast = new Toast(AppContext.mCtx);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Same flow as toastSuccess, but with the warning icon and a long duration.
     */
    public void toastError(String msg) {
        if (Build.MODEL != null && (Build.MODEL.toUpperCase().contains("LENOVO") || Build.MODEL.toUpperCase().contains("J716F"))) {
            try {
                UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(), msg, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            View inflate = LayoutInflater.from(AppContext.mCtx).inflate(R.layout.toast_view_with_img, null);
            TextView tvToast = (TextView) inflate.findViewById(R.id.tv_toast);
            ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
            iv.setImageResource(R.mipmap.ic_warning_2);
            tvToast.setText(msg);
            Toast toast = new Toast(AppContext.mCtx);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(inflate);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 创建日期选择对话框, 选定后以 年/月/日 格式(月、日补零)回调
     */
    public DatePickerDialog getDialog(Context context, int yearValues, int monthValues, int dayOfMonthValues, boolean hideYear, boolean hideDay, final CallBack callBack) {
        // Formats the chosen date as 'yyyy/MM/dd'. The month arrives zero-based and is raised by
        // one before padding, so month 0 and day 9 give '/01/09'.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                StringBuilder date = new StringBuilder();
                date.append(year + "/");
                if (month + 1 < 10) {
                    date.append("0");
                }
                date.append((month + 1) + "/");
                if (dayOfMonth < 10) {
                    date.append("0");
                }
                date.append(dayOfMonth);
                callBack.finish(date.toString());
            }
        };
        DatePickerDialog builder;
        // On API 24 and up, with nothing hidden, the device default light theme is used. Otherwise
        // the Holo-themed context is used, which is the path taken whenever a caller asks to hide
        // the year or day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !hideYear && !hideDay) {
            // monthValues is one-based, as parsed by the callers, so it is lowered by one for the
            // zero-based picker.
            builder = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, yearValues, monthValues - 1, dayOfMonthValues);
        } else {
            builder = new DatePickerDialog(new ContextThemeWrapper(context,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar), listener, yearValues, monthValues - 1, dayOfMonthValues);
        }
        return builder;
    }

}
