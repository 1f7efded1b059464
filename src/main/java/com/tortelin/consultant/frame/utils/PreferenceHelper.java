/*
 * Reads and writes single values in a named SharedPreferences file, opened with MODE_PRIVATE on
 * every call. The name picks the file and the key the entry inside it, so the same key under
 * different names holds separate values. Reads fall back to false, 0 or null, or to a default
 * passed by the caller, when the key is absent. Every write, remove and clear builds its own
 * editor and calls commit, which saves to disk on the calling thread before returning. Reading a
 * key with a different type from the one it was stored as makes SharedPreferences throw
 * ClassCastException.
 */
package com.tortelin.consultant.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	
	/**
	 * 清除全部数据
	 */
	public static void clean(Context ctx, String name) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}

	public static boolean readBoolean(Context ctx, String name, String key) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		// An absent key reads as false, the same as a stored false.
		return preferences.getBoolean(key, false);
	}

	public static int readInt(Context ctx, String name, String key) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		// An absent key reads as 0, so a stored 0 cannot be told apart from no value.
		return preferences.getInt(key, 0);
	}

	public static long readLong(Context ctx, String name, String key) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		return preferences.getLong(key, 0);
	}

	/**
	 * 读取字符串
	 * 
	 * @param ctx
	 *            容器
	 * @param name
	 *            需要存储的模块
	 * @param key
	 *            相应键
	 * @return String
	 */
	public static String readString(Context ctx, String name, String key) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		// Returns null when the key has never been written or has been removed.
		return preferences.getString(key, null);
	}

	/**
	 * 读取字符串，没有时返回 defaultValue
	 */
	public static String readString(Context ctx, String name, String key, String defaultValue) {
		return ctx.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	/**
	 * 删除对应键的值
	 * 
	 * @param ctx
	 *            容器
	 * @param name
	 *            需要存储的模块
	 * @param key
	 *            相应键
	 */
	public static void remove(Context ctx, String name, String key) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Removing a key that is not present leaves the file unchanged.
		editor.remove(key);
		editor.commit();
	}

	public static boolean readBoolean(Context ctx, String name, String key,
			boolean value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		return preferences.getBoolean(key, value);
	}

	public static int readInt(Context ctx, String name, String key, int value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		return preferences.getInt(key, value);
	}

	/**
	 * The int default is widened to long before being returned for an absent key.
	 */
	public static long readLong(Context ctx, String name, String key, int value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		return preferences.getLong(key, value);
	}

	public static void write(Context ctx, String name, String key, int value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		// The boolean result of commit is ignored, so a failed save is not reported to the caller.
		editor.commit();
	}

	public static void write(Context ctx, String name, String key, long value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * 存储字符串
	 * 
	 * @param ctx
	 *            容器
	 * @param name
	 *            需要存储的模块
	 * @param key
	 *            相应键
	 * @param value
	 *            要存储的数据
	 */
	public static void write(Context ctx, String name, String key, String value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Passing a null value removes the key, as SharedPreferences treats a null string this
		// way.
		editor.putString(key, value);
		editor.commit();
	}

	public static void write(Context ctx, String name, String key, boolean value) {
		Context context = ctx;
		SharedPreferences preferences = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
