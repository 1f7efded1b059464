/*
 * Static helpers that convert between date text, Date, Calendar and millisecond timestamps through
 * SimpleDateFormat patterns. They also shift dates by days, hours or minutes, find week, month and
 * year boundaries relative to today, measure differences in minutes or days, and give Chinese
 * weekday labels. Every method builds its own formatter and Calendar, so calls share no mutable
 * state. Many methods build on each other: getNowTime(pattern) is the fallback for empty or
 * unparsable input in parse, str2Date, getDate and addDay, and str2Timestamp feeds the string
 * comparisons, day and minute differences and str2Str. All work uses the device's default time
 * zone except unixTimestampToDate, which fixes GMT+8.
 */
package com.tortelin.consultant.frame.utils;

import android.text.TextUtils;

import app.helper.AppHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 时间相关工具类
 *
 */
public class DateUtils {

    /**
     * Full date-time patterns that differ only in the date separator: hyphen, dot or slash.
     */
    public static final String DATE_FULL_STR = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FULL_STR_2 = "yyyy.MM.dd HH:mm:ss";
    public static final String DATE_FULL_STR_3 = "yyyy/MM/dd HH:mm:ss";

    public static final String DATE_MIDDLE_STR = "yyyy-MM-dd HH:mm";
    public static final String DATE_MIDDLE_STR_2= "yyyy.MM.dd HH:mm";
    public static final String DATE_MIDDLE_STR_3= "yyyyMMdd HH:mm";
    public static final String DATE_MIDDLE_STR_4= "yyyyMMdd HH:mm";
    public static final String DATE_MIDDLE_STR_5= "yyyy/MM/dd HH:mm";

    public static final String DATE_SMALL_STR = "yyyy-MM-dd";
    public static final String DATE_SMALL_STR_2= "yyyy/MM/dd";
    public static final String DATE_SMALL_STR_3= "yyyyMMdd";
    /**
     * The Chinese characters are not pattern letters, so SimpleDateFormat copies them into the
     * output as they stand.
     */
    public static final String DATE_SMALL_STR_4= "yyyy年MM月dd日";
    public static final String DATE_SMALL_STR_5= "yyyy.MM.dd";

    public static final String DATE_MONTH_STR = "MM-dd";
    public static final String DATE_MONTH_STR_2 = "MM月dd日 HH:mm";
    public static final String DATE_HOUR_STR = "HH:mm";
    public static final String DATE_HOUR_STR_2 = "HH:mm:ss";
    public static final String DATE_HOUR_STR_3 ="HH";
    public static final String DATE_DAY_STR = "dd";
    /**
     * The pattern contains a newline, so the formatted text has the year on one line and the month
     * on the next.
     */
    public static final String DATE_YEAR_MONTH_STR="yyyy\nMM月";
    public static final String DATE_MIN_STR="mm";
    /**
     * Two-digit year and no separators, which gives a fixed 12-character string down to the
     * second.
     */
    public static final String DATE_KEY_STR = "yyMMddHHmmss";
    public static final String DATE_YEAR_STR = "yyyy";
    public static final String DATE_MON_STR = "MM-dd";
    public static final String DATE_MON_STR_2 = "MM.dd HH:mm";
    public static final String DATE_MON_STR_3 = "MM月";
    public static final String DATE_MON_STR_4 = "MM-dd HH:mm";
    public static final String DATE_JFP_STR = "yyyyMM";
    public static final String DATE_JFP_STR_2 = "MM";
    public static final String DATE_MIN_STR_2 = "mm分ss秒";
    public static final String DATE_HOUR_STR_4 = "HH";
    public static final String DATE_HOUR_STR_5 = "HHmm";

    public static final String DATE_SMALL_STR_6= "yyyy-MM";

    //当前年月，格式yyyyMM
    public static String getJFPTime(){
        // Six characters: four-digit year then two-digit month, taken from the current device
        // time.
        SimpleDateFormat df =new SimpleDateFormat(DATE_JFP_STR);
        return df.format(new Date());
    }

    /***
     * 取得指定日期过去或者将来 的天数
     *
     * @param nowdate
     * @param delay 若delay为负数表示之前日期，否则表示未来日期
     * @return
     */
    public static String addDay(String nowdate, String formatpatten, int delay) {
        // Empty input falls back to today formatted with the same pattern, so the parse below
        // works on the current date.
        if(TextUtils.isEmpty(nowdate)) {
            nowdate = getNowTime(formatpatten);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatpatten);
        Date date = null;
        try {
            date = sdf.parse(nowdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add normalizes larger fields, so adding 1 to the last day of a year gives the
        // first day of the next year; a negative delay moves backwards.
        calendar.add(Calendar.DAY_OF_YEAR, delay);
        // The output uses the input pattern, so any time fields in that pattern carry through
        // unchanged.
        return sdf.format(calendar.getTime());
    }

    // 将秒数格式化为 分:秒
    public static String getSecFormat(int sec) {
        int minute = 0;
        int second = 0;
        // Under a minute only the seconds are padded and the minute part is a literal "00:", e.g.
        // 7 gives "00:07" and 42 gives "00:42".
        if (sec < 60) {
            if (sec < 10) {
                return AppHelper.concatStringInt("00:0",sec);
            } else {
                return AppHelper.concatStringInt("00:",sec);
            }
        } else {
            // e.g. 125 seconds gives minute 2 and second 5, and the padded branch below returns
            // "02:05".
            minute = sec / 60;
            second = sec % 60;
            if (minute < 10) {
                if (second < 10) {
                    return AppHelper.concatStringIntStringInt("0",minute,":0",second);
                } else {
                    return AppHelper.concatStringIntStringInt("0",minute,":",second);
                }
            } else {
                // There is no hour field, so minutes grow past 59 without padding, e.g. 3725 gives
                // 62 and 5, which is "62:05".
                if (second < 10) {
                    return minute+":0"+second;
                } else {
                    return minute+":"+second;
                }
            }
        }
    }

    /**
     * 将日期格式化为yyyy-MM-dd
     *
     * @return
     */
    public static String getTimeStr(Date d) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat(
                "yyyy-MM-dd");
        String dateString = myFmt2.format(d);
        return dateString;
    }

    //将date按指定格式转换为字符串
    public static String getTimeStr(Date d, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(d);
    }

    //获取当前时间戳(毫秒数)
    public static long getTimestamp() {
        return new Date().getTime();
    }

    /**
     * 获取相对今年偏移year年的最后一天
     * @return
     */
    public static String getYearEndDate(int year,String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        // The year is shifted first so that getActualMaximum measures the target year: 366 days in
        // a leap year, 365 otherwise. The time of day stays the current one.
        calendar.add(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取相对今年偏移year年的第一天
     * @return
     */
    public static String getYearStartDate(int year,String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = Calendar.getInstance().getTime();
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, year);
        // Only the date fields change; hours, minutes and seconds keep the current time.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        date = calendar.getTime();
        return sdf.format(date);

    }


    /**
     *  得到当前年月日
     * @return
     */
    public static String getNowTime() {
        SimpleDateFormat myFmt2 = new SimpleDateFormat(
                "yyyy-MM-dd");
        String dateString = myFmt2.format(new Date());
        return dateString;
    }


    /**
     * Builds yyyyMMdd by hand. monthOfYear is zero-based as in Calendar, hence the +1; e.g. (year,
     * 2, 5) appends "03" and "05". The year is not padded.
     */
    public static String getDateStr(int year, int monthOfYear, int dayOfMonth) {
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        monthOfYear += 1;
        if(monthOfYear < 10)
            sb.append("0");
        sb.append(monthOfYear);
        if(dayOfMonth <10)
            sb.append("0");
        sb.append(dayOfMonth);
        return sb.toString();
    }

    // 由dateStamp转化成时间
    public static String unixTimestampToDate(long dateStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // The zone is pinned to GMT+8, so the same instant gives the same text whatever the
        // device's zone. dateStamp is read as milliseconds since the epoch.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return sdf.format(new Date(dateStamp));
    }

    /**
     * 计算今天之后delay天的日期
     * @param delay
     * @return
     */
    public static String getStateTime(int delay){
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_SMALL_STR);
        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE is the day of the month, and add rolls across month and year ends; a
        // negative delay gives an earlier day.
        calendar.add(Calendar.DATE, delay);
        return sdf.format(calendar.getTime());
    }

    //获取今天之前day天的日期
    public static String getBeforeDay(int day){
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_SMALL_STR);
        Calendar calendar = Calendar.getInstance();
        // The day count is negated, so getBeforeDay(n) gives the same result as getStateTime(-n).
        calendar.add(Calendar.DATE, -day);
        return sdf.format(calendar.getTime());
    }


    /**
     * 将时间格式转换成当前系统时间格式
     * srcStr  要转换的日期字符串  srcFormat 要转换的日期格式  formatstr 需要输出的格式
     */
    public static String timeParse(String srcStr, String srcFormat,String formatstr) {
        // Reformats in two steps: parse with srcFormat, then format with formatstr. Fields absent
        // from srcFormat take the epoch's values after parsing.
        SimpleDateFormat dif= new SimpleDateFormat(srcFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(formatstr);
        Date date = null;
        try {
            date = dif.parse(srcStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }

    //根据传入的时间戳来印出时间，时间戳为null时返回--
    public static String timestamp2Str2(Long timeStamp,String formatstr) {
        if(timeStamp!=null){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatstr);
        Date dateString = new Date(timeStamp);
            return simpleDateFormat.format(dateString);
        }
        return "--";
    }
    //根据传入的时间戳来印出时间
    public static String timestamp2Str(Long timeStamp,String formatstr) {
        if(timeStamp!=null){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatstr);
            Date dateString = new Date(timeStamp);
            return simpleDateFormat.format(dateString);
        }
        // A null timestamp gives the current time in the requested pattern instead of the "--"
        // placeholder that timestamp2Str2 returns.
        return getNowTime(formatstr);
    }

    //根据时间戳得到按指定格式截取后的Calendar，时间戳为null时取当前时间
    public static Calendar timestamp2Calendar(Long timeStamp,String formatstr) {
        if(timeStamp==null){
            timeStamp = System.currentTimeMillis();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatstr);
        Date date = null;
        try {
            // Formatting and then parsing with the same pattern drops every field the pattern
            // lacks, e.g. with yyyy-MM-dd the returned Calendar sits at midnight of that day.
            date = sdf.parse(timestamp2Str(timeStamp, formatstr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    //根据日期返回当前周一拿到字符串
    public static String getWeekFirstDayByDate(String datestr,String formatstr){
        SimpleDateFormat display = new SimpleDateFormat(formatstr);
        Calendar calendar = str2Calendar(datestr, formatstr);

        Date date = str2Date(datestr, formatstr);

        calendar.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever the first day of week is
        // set to, and MONDAY is 2, so the shift below is 2 - day. e.g. Wednesday (4) moves back 2
        // days.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        //由于国外星期天是一个星期第一天
        if(day==1)
            day=7+1;
        // Because Sunday was remapped to 8, it moves back 6 days to the Monday before it rather
        // than forward 1 day.
        calendar.add(Calendar.DAY_OF_MONTH, calendar.getFirstDayOfWeek()-day);

        return display.format(calendar.getTime());
    }

    //返回date
    public static Date str2Date(String timeStr,String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure it retries with the current time formatted in the same pattern,
            // so the result is "now" cut to that pattern's precision.
            date = str2Date(getNowTime(formatStr), formatStr);
        }
        return date;
    }

    //解析时间字符串，失败时返回当前时间
    public static Date getDate(String timeStr,String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Same fallback as str2Date: an unparsable string becomes the current time in
            // formatStr.
            date = getDate(getNowTime(formatStr),formatStr);
        }
        return date;
    }

    //将calendar转换为时间字符串
    public static String calendar2Str(Calendar calendar, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String time = sdf.format(calendar.getTime());
        return time;
    }
    //将date转换为时间字符串
    public static String date2Str(Date date, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String time = sdf.format(date);
        return time;
    }
    //将时间字符串转换为date
    public static Date parse(String strDate) {
        return parse(strDate, "yyyy-MM-dd HH:mm:ss");
    }
    /**
     * Empty input means now. Unlike str2Date, an unparsable non-empty string returns null, so
     * callers must check the result.
     */
    public static Date parse(String strDate, String pattern) {
        if(TextUtils.isEmpty(strDate))
            strDate = getNowTime(pattern);
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the sign of Date.compareTo: negative if date is before the moment of the call, positive
     * if after.
     */
    public static int compareDateWithNow(Date date) {
        Date now = new Date();
        return date.compareTo(now);
    }

    //比较当前时间戳与now，大于返回1，小于返回-1，相等返回0
    public static int compareDateWithNow(long timestamp) {
        // dateToUnixTimestamp() with no arguments is the current time in milliseconds.
        long now = dateToUnixTimestamp();
        if(timestamp > now) {
            return 1;
        }
        if(timestamp < now) {
            return -1;
        }
        return 0;
    }

    //比较两个日期，任一为null时返回0
    public static int compareDate(Date date1,Date date2) {

        // Returning 0 for a missing date makes a null indistinguishable from two equal dates.
        if(date1 != null && date2 != null) {
            return date1.compareTo(date2);
        } else {
            return 0;
        }
    }

    //按指定格式解析两个时间字符串后比较
    public static int compareDate(String date1Str,String date2Str,String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date2 = null;
        Date date1 = null;
        try {
            date1 = sdf.parse(date1Str);
            date2 = sdf.parse(date2Str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, that date stays null and compareDate returns 0.
        return compareDate(date1, date2);
    }

    public static Calendar addTime(Long startTimestamp, int minute) {
        Date date = new Date();
        date.setTime(startTimestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative minute count subtracts, and the result may fall on another day.
        calendar.add(Calendar.MINUTE, minute);
        return calendar;
    }


    /**
     * Same shift as the Calendar overload, but the result is formatted with formatstr.
     */
    public static String addTime(Long startTimestamp, int minute,String formatstr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatstr);
        Date date = new Date();
        date.setTime(startTimestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return   simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Parses and formats with one pattern, so the output has the same shape as the input.
     */
    public static String addTime(String time, int minute,String formatstr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatstr);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return   simpleDateFormat.format(calendar.getTime());
    }

    /**
     * A missing birthday gives the fixed age "20".
     */
    public static String getAge(Long birthdayStamp) {
        if (birthdayStamp == null) {
            return "20";
        }
        // A value written with fewer than 10 digits is taken as seconds and scaled to
        // milliseconds; anything longer is used as milliseconds.
        if (("" + birthdayStamp).length() < 10) {
            birthdayStamp *= 1000;
        }
        Long now = System.currentTimeMillis();
        long stamp  = now - birthdayStamp;
        // Elapsed milliseconds are divided into 365-day years and truncated, e.g. 10,000 days
        // gives 27.
        return String.valueOf((int) (stamp / 1000 / 60 /60 / 24 / 365));
    }


    public static int compareDateWithNow(String fromDate,String formatStr) {
        // Now is formatted and parsed with the same pattern, so the comparison works at that
        // pattern's precision; an equal value returns 1. Empty text or "未填" becomes 0 in
        // str2Timestamp and so returns -1.
        if(str2Timestamp(fromDate,formatStr)<str2Timestamp(getNowTime(formatStr),formatStr)){
            return -1;
        }
        return 1;
    }

    //与compareDateWithNow相同，但与当前时间相等时也返回-1
    public static int compareDateWithNow2(String fromDate,String formatStr) {
        if(str2Timestamp(fromDate,formatStr)<=str2Timestamp(getNowTime(formatStr),formatStr)){
            return -1;
        }
        return 1;
    }

    /**
     * Returns whole minutes elapsed since a yyyy-MM-dd HH:mm:ss time, truncated toward zero; the
     * value is positive for past times and negative for future ones.
     */
    public static int compareTime(String time) {
        Date date = parse(time, DATE_FULL_STR);
        long now = new Date().getTime();
        long pre = date.getTime();
        long old = now - pre;
        return (int) (old / 1000 / 60);
    }

    /**
     * Same minute shift as addTime, returned as epoch milliseconds.
     */
    public static long getAddTimeTs(Long timestamp,int minute) {
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return calendar.getTime().getTime();
    }

    public static int getDuration(String startTime, String endTime,String formatStr) {
        DateFormat df = new SimpleDateFormat(formatStr);
        long minutes = 0;
        try {
            Date endDate = df.parse(endTime);
            Date startDate = df.parse(startTime);
            long diff = endDate.getTime() - startDate.getTime();
            //结束时间早于开始时间时按跨天处理
            if (diff < 0) {
                // e.g. with HH:mm, start 23:30 and end 00:30 give a difference of -23 hours;
                // adding one day (86,400,000 ms) makes it 60 minutes.
                diff += 86400000;
            }
            minutes = diff / 60000;
        } catch (Exception e) {
        }
        return (int) minutes;
    }
    /**
     * Signed whole minutes from the first Calendar to the second, truncated toward zero, with no
     * wrap across midnight.
     */
    public static int getDuration(Calendar calendar,Calendar calendar2) {
        Date startTime = calendar.getTime();
        Date endTime = calendar2.getTime();
        return (int) ((endTime.getTime() - startTime.getTime()) / (60 * 1000));
    }

    /**
     * Millisecond version of the Calendar overload: signed whole minutes, truncated.
     */
    public static int getDuration(long startTime, long endTime) {
        return (int) (((endTime) - (startTime)) / (60 * 1000));
    }

    public static int getWeek(String time,String formatStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7: Monday 2 becomes 1,
        // and Sunday 1 becomes 0 and then 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(week == 0) {
            return 7;
        } else {
            return week;
        }
    }

    //根据yyyy-MM-dd格式的日期返回周几
    public static String getWeek(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_SMALL_STR);
        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Passes 0 for Sunday through 6 for Saturday, the range getWeek(int) expects.
        return getWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static String getLastDayOfMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        // The day is reset to 1 before the year and month change. Otherwise a current day of 31
        // set into a 30-day month would roll into the next month before getActualMaximum is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // month must start with yyyyMM: characters 0–3 are the year and 4–5 the month, which is
        // made zero-based for Calendar.
        calendar.set(Calendar.YEAR, Integer.parseInt(month.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(4, 6)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_SMALL_STR);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getFirstDayOfMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(month.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(4, 6)) - 1);
        // getMinimum(DAY_OF_MONTH) is 1. The time of day stays the current one.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_SMALL_STR);
        return simpleDateFormat.format(calendar.getTime());
    }

    //根据0-6返回周日至周六
    public static String getWeek(int week) {
        // Takes the 0–6 range used with Sunday as 0. Any other value falls through to "周日", the
        // same as 0.
        switch (week) {
            case 0:
                return "周日";
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            default:
                break;
        }
        return "周日";
    }

    public static String getDateAndWeek() {
        Calendar calendar = Calendar.getInstance();
        // Builds "yyyy年MM月dd日 · 周X" from separate formatted pieces; the month is the part of MM-dd
        // before the hyphen.
        String date = getNowTime(DATE_YEAR_STR) + "年" +
                getNowTime(DATE_MONTH_STR).split("-")[0] + "月" + getNowTime(DATE_DAY_STR) + "日 · " + getWeek(calendar
                .get(Calendar.DAY_OF_WEEK) - 1);
        return date;
    }

    //获取两个yyyy-MM-dd格式日期间隔天数的绝对值
    public static int getDateDiff(String date1Str, String date2Str) {
        Date date1 = parse(date1Str, DATE_SMALL_STR);
        Date date2 = parse(date2Str, DATE_SMALL_STR);
        // Divides by 86,400,000 ms and truncates, then takes the absolute value, so the order of
        // the arguments does not matter. Empty strings count as today through parse.
        return (int) Math.abs((date1.getTime() - date2.getTime()) / 86400000);
    }

    /**
     * 将时间字符串转化为Calendar对象，用于Calendar的各value值
     * @param timeString     yyyy-MM-dd HH:mm:ss
     * @param formatString
     * @return
     */
    public static Calendar str2Calendar(String timeString,String formatString)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        Date date = null;
        try {
            date = sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable string falls back to the current time instead of failing.
            date = new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
    public static Calendar date2Calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // 获取时间对应long值(毫秒数) timeString = 2015-11-20 13:14:58
    public static long dateToUnixTimestamp(String timeString) {
        // Fixed yyyy-MM-dd HH:mm:ss pattern; on a parse failure it returns 0, the epoch.
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(timeString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    // 按指定格式获取时间对应long值(毫秒数)
    public static long dateToUnixTimestamp(String timeString, String formatString) {
        // Same as the fixed-pattern version: 0 when parsing fails.
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        try {
            timestamp = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    // 获取当前long值(毫秒数)
    public static long dateToUnixTimestamp() {
        Date date = new Date();
        return date.getTime();
    }

    public static String getMonthFirstDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date date = Calendar.getInstance().getTime();
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.setTime(date);
        // Only the day of the month changes, so the time of day stays the current one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getMonthFirstDay(int month,String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        // The month is shifted first; add clamps the day to the target month's length, and the
        // next line sets day 1 anyway.
        calendar.add(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getMinimum(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }

    public static String getMonthLastDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum reads the current month, so the result is the 28th to the 31st.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getMonthLastDay(int month,String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        // The shift comes before getActualMaximum so the length is the target month's, e.g.
        // month=-1 in March gives February's 28 or 29.
        calendar.add(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }

    public static String getWeekFirstDay(String timeStr,String formatStr) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date date = str2Calendar(timeStr, formatStr).getTime();
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.setTime(date);
        // Setting DAY_OF_WEEK to 2 (Monday) moves within the Calendar's current week. Where that
        // week starts depends on the default locale's first day of week, so for a Sunday the
        // result depends on the locale.
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getWeekFirstDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date date = Calendar.getInstance().getTime();
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.setTime(date);
        // Same Monday lookup as the overload above, applied to the current date.
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getWeekLastDay(String timeStr,String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Calendar c = str2Calendar(timeStr, formatStr);
        // Moves to Sunday (1) within the locale-defined week, then adds 7 days. With a
        // Sunday-first week, a Wednesday goes to the Sunday that began its week and then to the
        // coming Sunday.
        c.set(Calendar.DAY_OF_WEEK, 1);
        c.add(Calendar.DAY_OF_WEEK, 7);
        return simpleDateFormat.format(c.getTime());
    }

    public static String getWeekLastDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, 1);
        // Same Sunday-plus-seven step as the overload above, starting from today.
        c.add(Calendar.DAY_OF_WEEK, 7);
        return simpleDateFormat.format(c.getTime());
    }

    public static String getLastMonthFirstDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // The month is shifted before the day is set to 1, so the result is the first day of the
        // previous month, at the current time of day.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getLastMonthLastDay(String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        // The maximum is read after the shift, so it is the previous month's length.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The current time in any pattern; many methods here use it as the fallback for empty or
     * unparsable input.
     */
    public static String getNowTime(String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    /**
     * 将时间字符串转化为时间戳
     * @param timeString     yyyy-MM-dd HH:mm:ss
     * @param formatString
     * @return
     */
    public static long str2Timestamp(String timeString,String formatString) {
        // Empty text and the literal "未填" both give 0. A parse failure below also leaves 0, so
        // callers cannot tell these cases from the epoch.
        if(  TextUtils.isEmpty(timeString)){
            return 0l;
        }if (timeString.equals("未填")){
            return 0l;
        }
        DateFormat sdf = new SimpleDateFormat(formatString);
        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 将某一时间转换为指定格式
     * @param timeString     yyyy-MM-dd HH:mm:ss
     * @param formatString   yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String str2Str(String timeString,String formatString,String formatString2) {
        if( TextUtils.isEmpty(timeString) ) {
            return "";
        } else {
            // Non-empty text that fails to parse becomes timestamp 0 (not null), so it is
            // formatted as the epoch rather than as now.
            return timestamp2Str(str2Timestamp(timeString, formatString), formatString2);
        }
    }


    public static String addDay(String srcString,int day,String formatString){
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        SimpleDateFormat mformat = new SimpleDateFormat("MM-dd");

        Date date = null;
        // When the pattern has no hyphen, the input's hyphens are removed first, so "yyyy-MM-dd"
        // text can be read with a yyyyMMdd pattern.
        if(formatString.contains("-")){
            try {
                date = format.parse(srcString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            String src = srcString.replace("-", "");
            try {
                date = format.parse(src);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        // Whatever the input pattern, the output is always month and day as MM-dd.
        return mformat.format(calendar.getTime());
    }

    public static String addDay2(String srcString,int day,String formatString){
        //formatString不含"-"时，先去掉srcString中的"-"再解析
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        // Unlike addDay, the output uses the same pattern as the input.
        SimpleDateFormat mformat = new SimpleDateFormat(formatString);

        Date date = null;
        if(formatString.contains("-")){
            try {
                date = format.parse(srcString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            String src = srcString.replace("-", "");
            try {
                date = format.parse(src);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return mformat.format(calendar.getTime());
    }
    /**
     * 累加 天数后获得新的日期
     * @param srcString 起始时刻 ,String
     * @param day 累计天数据
     * @return
     */
    public static String addDay3(String srcString,int day,String formatString){
        //formatString不含"-"时，先去掉srcString中的"-"再解析
        SimpleDateFormat mformat = new SimpleDateFormat(formatString);

        // Same steps as addDay2, but one formatter both parses and formats.
        Date date = null;
        if(formatString.contains("-")){
            try {
                date = mformat.parse(srcString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            String src = srcString.replace("-", "");
            try {
                date = mformat.parse(src);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return mformat.format(calendar.getTime());
    }

    /**
     * 累加 小时 后的新的时间
     * @param srcString 起始时间
     * @param hour 累加小时数
     * @return
     */
    public static String addHour(String srcString,int hour,String formatString){
        SimpleDateFormat mformat = new SimpleDateFormat(formatString);

        Date date = null;

        try {
            date = mformat.parse(srcString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.HOUR added this way shifts by whole hours and rolls the date across midnight.
        calendar.add(Calendar.HOUR, hour);
        return mformat.format(calendar.getTime());
    }

    //累加分钟
    public static String addTime(String time, int minute) {
        // Fixed HH:mm in and out, so the result wraps past midnight with no date shown, e.g. 23:50
        // plus 20 gives 00:10.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return   simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 按指定时间单位和间隔切分起止时间
     * @param cha 时间单位：D（day），H（hour），MIN(minute)，M（month）
     * @return
     *
     * 返回两个之间的时间 list  如 2017-04-07    2017-04-08    2017-04-09    2017-04-11
     */
    public static List<String> cutDate(String cha,String start,String end,int t_time_slice,String formatString){
        try {

            // The strings are parsed only to get Date bounds; findDates keeps the original start
            // text as the first entry.
            SimpleDateFormat format = new SimpleDateFormat(formatString);
            Date startDate = format.parse(start); //起始时间
            Date endDate =  format.parse(end);//结束时间


            return findDates(cha,start,startDate, endDate, t_time_slice,formatString);
        }catch(Exception e){
            // Any exception, including a parse failure, is printed, and the method returns null
            // instead of a list.
            System.out.println(e);
            return null;
        }
    }

    /**
     * 获得某一类型之间的时间段
     * @param cha 时间差的类型day天、小时、月、分钟等
     * @param dstart
     * @param dend
     * @return
     */
    public static List<String> findDates(String cha,String dstartS,Date dstart, Date dend,int t_time_slice,String formatString)  {
        List<String> dateList = new ArrayList<String>();
        Calendar cstart = Calendar.getInstance();
        cstart.setTime(dstart);
        Calendar cend = Calendar.getInstance();
        cend.setTime(dend);
        // The start string is added as given, not reformatted, so the first entry keeps the
        // caller's own text.
        dateList.add(dstartS);
        // Each pass advances the cursor by t_time_slice units. Once the cursor reaches or passes
        // the end, the end itself is added and the loop stops. e.g. "D", slice 2, from the 7th to
        // the 11th gives 7, 9, 11; with slice 3 it gives 7, 10, 11.
        while (cend.after(cstart)) {
            switch (cha) {
                case "D": //天
                    cstart.add(Calendar.DAY_OF_YEAR, t_time_slice);
                    break;
                case "MIN": //分钟
                    cstart.add(Calendar.MINUTE, t_time_slice);
                    break;
                case "M": //月
                    cstart.add(Calendar.MONTH, t_time_slice);
                    break;
                case "H": //小时
                    cstart.add(Calendar.HOUR, t_time_slice);
                    break;
            }
            if(cend.after(cstart)){
                dateList.add(new SimpleDateFormat(formatString).format(cstart.getTime()));
            }else{
                dateList.add(new SimpleDateFormat(formatString).format(cend.getTime()));
            }
        }
        return dateList;
    }

    // 获取两个日期间隔天数
    public static int compareDayDiff2(String startDate, String endDate,String formatString) {
        long star = str2Timestamp(startDate, formatString);
        long end = str2Timestamp(endDate, formatString);
        // Signed and truncated toward zero, e.g. an end 36 hours before the start gives -1.
        long dis = (end - star) / 86400000;
        return (int) dis;
    }

    // 获取两个日期间隔天数
    public static int compareDayDiff(String startDate, String endDate,String formatString) {
        // Same day count as compareDayDiff2 but as an absolute value, so the order of the
        // arguments does not matter.
        long star = str2Timestamp(startDate, formatString);
        long end = str2Timestamp(endDate, formatString);
        //get days 一天为86400000毫秒
        return Math.abs((int) ((end - star) / 86400000));
    }



    //不足4位时左侧补0
    public static String getStrByInt(int data){
        StringBuilder sb = new StringBuilder();
        String s = ""+data;
        int n = s.length();
        // Left-pads the decimal text with zeros to four characters, e.g. 7 gives "0007"; 12345 is
        // returned unchanged.
        if(n<4){
            for(int i=0;i<4-n;i++)
                sb.append("0");
            sb.append(""+data);
        } else {
            sb.append(""+data);
        }
        return sb.toString();
    }


    public static String addDay(String srcString,int day){
        // Fixed yyyy-MM-dd for both input and output.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(srcString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return format.format(calendar.getTime());
    }
    /**
     *  @description 根据字符串获取时间差 分钟
     *  @param: start 开始日期, end  结束日期, formatString 日期格式如："yyyy-MM-dd"
     *  @return
     */
    public static int compareMinDiff(String start, String end,String formatString){
        // Empty text, "未填" or an unparsable string becomes timestamp 0 before the subtraction.
        long starTimestamp = str2Timestamp(start ,formatString);
        long endTimestamp = str2Timestamp(end ,formatString);
        return compareMinDiff(starTimestamp, endTimestamp);
    }

    /**
     *  @description 根据时间戳，返回end和start之间相差的分钟差
     *  @param: start 开始时间戳, end  结束时间戳
     *  @return
     */
    public static int compareMinDiff(long start, long end)
    {
        // Signed whole minutes from start to end, truncated toward zero and then narrowed to int.
        int diff = (int) ((end - start) / 1000 / 60);
        return diff;
    }

    /**
     *  @description 根据时间戳，返回与当前时间差中的秒数
     *  @param: start 开始时间戳
     *  @return
     */
    public static int compareSecsDiff(long start)
    {
        // Whole seconds elapsed since the start time in milliseconds; positive when start is in
        // the past.
        return (int) ((DateUtils.dateToUnixTimestamp() - start) / 1000);
    }

}
