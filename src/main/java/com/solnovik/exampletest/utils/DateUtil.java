/*
 * Turns millisecond timestamps into short relative labels built from string resources, falling
 * back to formatted dates for older times. Both Context methods subtract the timestamp from the
 * current time, pick a band by elapsed milliseconds, and pass most results through
 * getIntervalTime(String), which strips one leading zero. The shared static SimpleDateFormat
 * fields use the device's default locale and time zone.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnovik.exampletest.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public final static SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	public final static SimpleDateFormat formatter1 = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	public final static SimpleDateFormat NYDFormatter = new SimpleDateFormat(
			"yy年MM月dd");
	public final static SimpleDateFormat NYDFormatter2 = new SimpleDateFormat(
			"yy-MM-dd");
	public final static SimpleDateFormat HH_mm_FORMATTER = new SimpleDateFormat(
			"HH:mm");
	public final static SimpleDateFormat MM_dd_FORMATTER = new SimpleDateFormat(
			"MM月dd日");
	public final static SimpleDateFormat YEAR_FORMATTER = new SimpleDateFormat(
			"yyyy");
	public final static SimpleDateFormat HHmmssformatter = new SimpleDateFormat(
			"HH:mm:ss");
	public final static SimpleDateFormat MM_DD_HH_mm_formatter = new SimpleDateFormat("MM-dd HH:mm");


	public static String getIntervalTime(Context context, long time) {
		long nowDate = System.currentTimeMillis();
		long intervalTime = nowDate - time;
		// Under three minutes gives the "current" string; a future time gives a negative interval
		// and also lands here.
		if (intervalTime < 180 * 1000) {
			return getIntervalTime(context.getResources().getString(R.string.current_time));
		}
		if (intervalTime < 60 * 60 * 1000) {
			// Integer division gives whole minutes, e.g. 59 min 59 s yields "59" plus the
			// minutes-ago suffix.
			return getIntervalTime(String.valueOf(intervalTime / (60 * 1000))
					+ context.getResources().getString(R.string.minutes_ago));
		}
		if (intervalTime < 24 * 60 * 60 * 1000) {
			return getIntervalTime(String.valueOf(intervalTime / (60 * 60 * 1000))
					+ context.getResources().getString(R.string.hours_ago));
		}
		// Between 24 and 48 hours of elapsed time counts as yesterday, whatever the calendar day.
		if (intervalTime < 48 * 60 * 60 * 1000) {
			return context.getResources().getString(R.string.yesterday);
		}
		if (intervalTime < 3 * 24 * 60 * 60 * 1000) {
			return context.getResources().getString(R.string.before_yesterday);
		}
		// Times older than 72 hours get the yy年MM月dd form.
		return NYDFormatter.format(new Date(time));
	}

	public static String getIntervalTime(String time) {
		// Only the first character is removed, e.g. "09:05" becomes "9:05"; null or empty input is
		// returned unchanged.
		if (!TextUtils.isEmpty(time) && time.startsWith("0"))
			return time.replaceFirst("0", "");
		return time;
	}

	public static String getIntervalTime2(Context context, long time) {
		// 获取时间差
		long nowDate = System.currentTimeMillis();
		long intervalTime = nowDate - time;
		if (intervalTime < 180 * 1000)
			return getIntervalTime(context.getResources().getString(R.string.current_time));
		if (intervalTime < 24 * 60 * 60 * 1000) {
			// Under 24 hours gets the today label plus HH:mm, even when the time fell on the
			// previous calendar day.
			return context.getResources().getString(R.string.today)
					+ getIntervalTime(HH_mm_FORMATTER.format(new Date(time)));
		}
		if (intervalTime < 48 * 60 * 60 * 1000) {
			return context.getResources().getString(R.string.yesterday)
					+ getIntervalTime(HH_mm_FORMATTER.format(new Date(time)));
		}
		if (intervalTime < 3 * 24 * 60 * 60 * 1000) {
			return context.getResources().getString(R.string.before_yesterday)
					+ getIntervalTime(HH_mm_FORMATTER.format(new Date(time)));
		}

		// Beyond three days the year decides the format: the same year shows MM月dd日, and other
		// years show yy年MM月dd.
		String sn_year = YEAR_FORMATTER.format(new Date(time));
		String sn_cr_year = YEAR_FORMATTER.format(new Date(nowDate));
		if (sn_year.equals(sn_cr_year)) {
			return getIntervalTime(MM_dd_FORMATTER.format(new Date(time)));
		} else {
			return NYDFormatter.format(new Date(time));
		}
	}

}
