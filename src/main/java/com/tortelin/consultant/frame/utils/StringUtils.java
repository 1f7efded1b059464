/*
 * Groups static string helpers: input checks for email, emptiness, numbers, passwords and phone
 * numbers, hex conversion in both directions, lenient parsing that returns defaults instead of
 * throwing, and date formatting. friendlyTime turns a "yyyy-MM-dd HH:mm:ss" timestamp into a
 * relative Chinese label such as minutes, hours, days, months or years ago. Date formats are held
 * in ThreadLocal fields so that each thread uses its own SimpleDateFormat.
 */
package com.tortelin.consultant.frame.utils;

import android.annotation.SuppressLint;

import com.tortelin.consultant.utils.PhoneUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

@SuppressLint("SimpleDateFormat")
public class StringUtils {
	/**
	 * Accepts word characters optionally joined by '-', '+' or '.', then '@', then a domain
	 * holding at least one dot.
	 */
	public final static Pattern emailer = Pattern
			.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
	/**
	 * Matches 11 digits beginning 13x, 15x except 154, or 180 and 185 to 189.
	 */
	public final static Pattern phone = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
	
	/**
	 * 将byte转化成16进制
	 */
	public static final String byteArrayToHexString(byte[] bytes) {
		StringBuilder buf = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Masking with 0xff maps the signed byte to 0 to 255, e.g. -1 becomes 255; a leading
			// zero keeps every byte two characters, so {0x0A, -1} gives "0AFF".
			int d = b & 0xff;
			if (d < 16) {
				buf.append('0');
			}
			buf.append(Integer.toHexString(d));
		}
		return buf.toString().toUpperCase(Locale.getDefault());
	}

	/**
	 * SimpleDateFormat keeps internal state while formatting, so each thread gets its own instance
	 * instead of sharing one.
	 */
	public final static ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy/MM/dd HH:mm");
		}
	};

	public final static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd");
		}
	};

	public static String friendlyTime(String strTime) {

		String ftime = "";
		// A null parse result leads to "Unknown".
		Date time = DateUtils.parse(strTime,
				"yyyy-MM-dd HH:mm:ss");
		if (time == null)
			return "Unknown";
		// 判断是否是同一天
		Date curDate = new Date();
		String curDateStr = dateFormater2.get().format(curDate);
		String paramDateStr = dateFormater2.get().format(time);
		// Same-day times use whole hours; under an hour the shown minutes are one less than
		// elapsed, e.g. 5 min 30 s shows 4分钟前, and anything under 2 minutes shows 刚刚.
		if (curDateStr.equals(paramDateStr)) {
			int hour = (int) ((curDate.getTime() - time.getTime()) / (3600 * 1000));
			if (hour == 0)
				ftime = Math.max(
						(curDate.getTime() - time.getTime()) / (60 * 1000) - 1,
						0) > 0 ? Math.max((curDate
						.getTime() - time.getTime()) / (60 * 1000) - 1, 0) + "分钟前" : "刚刚";
			else
				ftime = hour + "小时前";
			return ftime;
		}

		// Days come from whole local days since the epoch, using the default time zone's offset.
		long lt = (time.getTime() + TimeZone.getDefault().getOffset(time.getTime())) / 86400000;
		// Adding the zone offset before dividing counts local calendar days, e.g. 23:00 yesterday
		// against 01:00 today is 1 day, hence 昨天.
		long ct = (curDate.getTime() + TimeZone.getDefault().getOffset(curDate.getTime())) / 86400000;
		int days = (int) (ct - lt);
		if (days == 0) {
			int hour = (int) ((curDate.getTime() - time.getTime()) / (3600 * 1000));
			if (hour == 0)
				ftime = Math.max(
						(curDate.getTime() - time.getTime()) / (60 * 1000) - 1,
						0) > 0 ? Math.max((curDate
						.getTime() - time.getTime()) / (60 * 1000) - 1, 0) + "分钟前" : "刚刚";
			else
				ftime = hour + "小时前";
		} else if (days == 1) {
			ftime = "昨天";
		} else if (days == 2) {
			ftime = "前天 ";
		} else if (days > 2 && days < 31) {
			ftime = days + "天前";
		} else if (days >= 31 && days <= 62) {
			ftime = "一个月前";
		} else if (days > 62 && days <= 93) {
			ftime = "2个月前";
		} else if (days > 93 && days <= 124) {
			ftime = "3个月前";
		} else if (days > 124 && days <= 155) {
			ftime = "4个月前";
		} else if (days > 155 && days <= 186) {
			ftime = "5个月前";
		} else if (days > 186 && days <= 217) {
			ftime = "6个月前";
		} else if (days > 217 && days <= 248) {
			ftime = "7个月前";
		} else if (days > 248 && days <= 279) {
			ftime = "8个月前";
		} else if (days > 279 && days <= 310) {
			ftime = "9个月前";
		} else if (days > 310 && days <= 341) {
			ftime = "10个月前";
		} else if (days > 341 && days <= 372) {
			ftime = "11个月前";
		} else if (days > 372 && days <= 744) {
			ftime = "1年前";
		} else if (days > 744 && days <= 1116) {
			ftime = "2年前";
		} else if (days > 1116 && days <= 1488) {
			ftime = "3年前";
		} else if (days > 1488 && days <= 1860) {
			ftime = "4年前";
		} else {
			ftime = dateFormater2.get().format(time);
		}
		return ftime;
	}

	/**
	 * 按指定格式获得当前时间
	 * 
	 * @param pattern 日期格式
	 */
	public static String getDataTime(String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern); // 设置日期格式
		return sdf.format(new Date());
	}

	/**
	 * 将16进制字符串转化成byte[]
	 */
	public static byte[] hexStringToByteArray(String hex) {
		int l = hex.length();
		byte[] data = new byte[l / 2];
		for (int i = 0; i < l; i += 2) {
			// Each pair of characters makes one byte, the first as the high nibble, e.g. "0AFF"
			// gives {10, -1}.
			data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character
					.digit(hex.charAt(i + 1), 16));
		}
		return data;
	}

	public static boolean isEmail(CharSequence email) {
		if (isEmpty(email))
			return false;
		return emailer.matcher(email).matches();
	}

	public static boolean isEmpty(CharSequence str) {
		if (str == null || "".equals(str))
			return true;

		// The string is true-empty when it is null, "" or made only of spaces, tabs, carriage
		// returns and line feeds.
		String s = str.toString().replace(" ", "");
		if (s.equals(""))
			return true;

		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) != ' ' && str.charAt(i) != '\t'
					&& str.charAt(i) != '\r' && str.charAt(i) != '\n')
				return false;
		}
		return true;
	}

	public static boolean isEmpty(CharSequence... strs) {
		// True as soon as any argument is empty; with no arguments it returns false.
		for (CharSequence cs : strs)
			if (isEmpty(cs))
				return true;
		return false;
	}

	/**
	 * 是否在东八区
	 */
	public static boolean isInEasternEightZones() {
		boolean defaultVaule = true;
		// hasSameRules compares offset and daylight-saving rules, so any zone fixed at UTC+8
		// counts, not just one named zone.
		if (TimeZone.getDefault().hasSameRules(TimeZone.getTimeZone("GMT+08"))) {
			defaultVaule = true;
		} else {
			defaultVaule = false;
		}
		return defaultVaule;
	}

	public static boolean isNumber(CharSequence str) {
		try {
			// A null argument or any text that is not an int-range integer, such as "12.5" or
			// "3000000000", gives false.
			Integer.parseInt(str.toString());
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public static boolean isPassword(CharSequence password) {
		if (isEmpty(password))
			return false;
		// Length counts inner spaces too; only an all-whitespace value is rejected first.
		return password.length() >= 6;
	}

	public static boolean isPhone(CharSequence phoneNum) {
		return isPhone("+86", phoneNum);
	}

	public static boolean isPhone(String regionId,CharSequence phoneNum) {
		if (isEmpty(phoneNum))
			return false;
		// The number is valid exactly when PhoneUtils returns an empty message for the region.
		String message = PhoneUtils.getPhoneValidationMessage(regionId, phoneNum.toString());
		return message.isEmpty();
	}

	public static boolean toBool(String b) {
		try {
			// Only "true" in any letter case gives true; null and other text give false.
			return Boolean.parseBoolean(b);
		} catch (Exception ex) {
		}
		return false;
	}

	public static Date toDate(String sdate) {
		// Uses the per-thread "yyyy/MM/dd HH:mm" format, e.g. "2020/01/02 08:30".
		return toDate(sdate, dateFormater.get());
	}

	public static Date toDate(String sdate, SimpleDateFormat dateFormater) {
		try {
			return dateFormater.parse(sdate);
		} catch (ParseException e) {
			return null;
		}
	}

	public static double toDouble(String doubleParam) {
		try {
			return Double.parseDouble(doubleParam);
		} catch (Exception ex) {
			return 0.00;
		}

	}

	public static int toInt(Object obj) {
		if (obj == null)
			return 0;
		// Any object is parsed from its toString text, so an Integer 5 gives 5 and "abc" gives 0.
		return toInt(obj.toString(), 0);
	}

	public static int toInt(String str, int defValue) {
		try {
			return Integer.parseInt(str);
		} catch (Exception ex) {
		}
		return defValue;
	}

	public static long toLong(String str) {
		try {
			return Long.parseLong(str);
		} catch (Exception ex) {
		}
		return 0;
	}

	/**
	 * 转换时区
	 * 
	 * @param date
	 * @param fromTimeZone
	 *            原始
	 * @param targetTimeZone
	 *            目标
	 */
	public static Date transformTime(Date date, TimeZone fromTimeZone,
			TimeZone targetTimeZone) {
		Date targetTime = null;
		if (date != null) {
			// The instant moves by the offset difference, e.g. from UTC+8 to UTC the offset is 8
			// hours and the result is 8 hours earlier.
			int timeOffset = fromTimeZone.getOffset(date.getTime())
					- targetTimeZone.getOffset(date.getTime());
			targetTime = new Date(date.getTime() - timeOffset);
		}
		return targetTime;
	}
}
