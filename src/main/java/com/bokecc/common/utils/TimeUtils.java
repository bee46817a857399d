/*
 * Formats a count of seconds either as Chinese unit text or as zero-padded minutes:seconds, and
 * formats epoch milliseconds as a 24-hour time of day. Every method is static, and the private
 * constructor throws.
 */
package com.bokecc.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	private TimeUtils() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 根据传入的秒数，返回象"XX秒"、"XX分XX秒"、"XX分钟"的表达式
	 * @param secs 秒
	 * @return 如果传入的秒数小于60，则返回对应的秒数；如果秒数大于等于60但小于3600，则返回xx分xx秒或xx分钟；其他情况返回空
	 */
	public static String toChineseDuration(long secs) {
		// Negative input also takes this branch, so -5 gives "-5秒".
		if (secs < 60l) {
			return secs + "秒";
		} else if (secs >= 60l && secs < 3600l) {
			long minutes = secs / 60l;
			
			// Example: 125 seconds gives minutes 2 and seconds 5, so the result is "2分5秒"; 120
			// seconds gives "2分钟".
			int seconds = (int) (secs % 60l);
			
			if (seconds != 0) {
				return minutes + "分" + seconds + "秒";
			}
			
			return minutes + "分钟";
		} else {
			return null;
		}
	}
	
	/**
	 * 根据传入的秒数，返回象"mm:ss"的表达式
	 * @param secs 秒
	 * @return 如果传入的秒数小于60，则返回00:ss；如果秒数大于等于60但小于3600，则返回mm:ss；其他情况返回空
	 */
	public static String toClockString(long secs) {
		if (secs < 60l) {
			return "00:" + (secs < 10l ? ("0" + secs) : ("" + secs));
		} else if (secs >= 60l && secs < 3600l) {
			long minutes = secs / 60l;
			int seconds = (int) (secs % 60l);
			if (seconds != 0) {
				// Example: 605 seconds gives minutes 10 and seconds 5, so the result is "10:05".
				return (minutes < 10l ? ("0" + minutes + ":") : (minutes + ":")) + (seconds >= 10 ? "" : "0") + seconds;
			} else {
				return (minutes < 10l ? ("0" + minutes) : ("" + minutes)) + ":00";
			}
		} else {
			return null;
		}
	}
	
	/**
	 * 根据传入的秒数，返回象"mm:ss"的表达式，分钟数不设上限
	 * @param secs 秒
	 * @return 如果传入的秒数小于60，则返回00:ss；否则返回mm:ss
	 */
	public static String toPaddedClockString(long secs) {
		if (secs < 60l) {
			return "00:" + (secs < 10l ? ("0" + secs) : ("" + secs));
		} else if (secs >= 60l) {
			// Minutes are not capped at 59 here, so 3725 seconds gives 62 minutes and 5 seconds,
			// which is "62:05".
			long minutes = secs / 60l;
			int seconds = (int) (secs % 60l);
			if (seconds != 0) {
				return (minutes < 10l ? ("0" + minutes + ":") : (minutes + ":")) + (seconds >= 10 ? "" : "0") + seconds;
			} else {
				return (minutes < 10l ? ("0" + minutes) : ("" + minutes)) + ":00";
			}
		} else {
			return null;
		}
	}
	
	public static String toTimeOfDay(long mills) {
		// A new formatter is built on each call, so no instance is shared between threads. It uses
		// the default time zone, so the same millis can print different times on different
		// devices.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		Date date = new Date(mills);
		return formatter.format(date);
	}
}
