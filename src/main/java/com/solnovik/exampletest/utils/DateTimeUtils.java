/*
 * Turns timestamps and durations into display strings, mostly with Chinese unit words or app
 * string resources, and parses clock strings back to seconds. The relative formatters measure
 * elapsed time against System.currentTimeMillis. Past their windows they fall back to absolute
 * patterns through formatWithPattern or the shared formatter fields. Day and year checks read
 * Calendar fields in the default time zone. The static SimpleDateFormat fields are shared
 * instances, and SimpleDateFormat keeps internal state, so threads sharing them need outside
 * synchronization.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnovik.exampletest.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    /** 通用格式 **/
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateTimeMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Two-digit year with Chinese year and month markers; formatChatTime and formatDateLabel use
     * it for dates older than their relative windows.
     */
    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yy年MM月dd");
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy-MM-dd");
    /**
     * formatDateLabel appends this clock time after its today, yesterday or day-before prefix.
     */
    public static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    /**
     * formatDateLabel uses this for dates in the current year that are older than the three-day
     * window.
     */
    public static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat timeSecondFormat = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");

    public static String formatDayHourMinute(long milliseconds) {
        // Whole days, hours and minutes, with seconds dropped: 90061000 ms is 1501 minutes and 25
        // hours, which gives 1天1小时1分.
        long minutes = (milliseconds / 1000) / 60;
        long hours = minutes / 60;
        int days = (int) (hours / 24);
        int restHour = (days * 24);
        int restHours = (int) (hours - restHour);
        int restMinutes = (int) (minutes - restHour * 60 - restHours * 60);
        return days + "天" + restHours + "小时" + restMinutes + "分";
    }
    public static String formatWithPattern(long date, String pattern) {
        // Builds a new formatter per call, so any pattern works and the shared fields are
        // untouched; the long is formatted as epoch milliseconds.
        SimpleDateFormat longDateFormat = new SimpleDateFormat(pattern);
        return longDateFormat.format(date);
    }

    public static String convertDateFormat(String dateTime, String fromPattern,
                                    String pattern) {
        String result = "";
        SimpleDateFormat longDateFormat = new SimpleDateFormat(fromPattern);
        // Any failure to parse or to build either pattern is swallowed, and the initial empty
        // string is returned.
        try {
            Date date = longDateFormat.parse(dateTime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            result = sdf.format(date);
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * 格式化相对时间
     */
    public static String formatRelativeTime(long date) {
        long now = System.currentTimeMillis();
        // Elapsed whole seconds; a future date gives a negative value and lands in the first
        // branch, while a date of zero or less returns empty.
        long intime = (now - date) / 1000;
        if (date > 0) {
            if (intime < 60) {
                return "刚刚";
            } else if (intime < 3600) {
                return intime / 60 + "分钟前";
            } else if (intime <= 3600 * 1.5) {
                return "1小时前";
            } else {
                if (isSameDay(date, now)) {
                    return formatWithPattern(date, "HH:mm");
                } else {
                    if (isSameYear(date, now)) {
                        return formatWithPattern(date, "MM-dd HH:mm");
                    } else {
                        return formatWithPattern(date, "yyyy-MM-dd HH:mm");
                    }
                }
            }
        } else {
            return "";
        }
    }

    public static int secondsToMinutes(int seconds) {
        return seconds / 60;
    }

    /**
     * 45 gives 45m, 120 gives 2h, and 125 gives 2h5m.
     */
    public static String formatMinutesShort(int minutes) {
        if (minutes < 60) {
            return minutes + "m";
        } else {
            int h = minutes / 60;
            int m = minutes - h * 60;
            if (m == 0) {
                return h + "h";
            } else {
                return h + "h" + m + "m";
            }
        }
    }

    public static String formatHourMinuteCn(int minutes) {
        String timeStr;
        int hours = minutes / 60;
        // The remainder is always shown, so 120 gives 2小时0分钟.
        int restMinute = minutes - hours * 60;
        timeStr = hours + "小时" + restMinute + "分钟";
        return timeStr;

    }

    public static int secondOfMinute(int secondTime) {
        int minutes = secondTime / 60;
        // Same as secondTime % 60 for non-negative input; 135 gives 15.
        return secondTime - minutes * 60;
    }

    public static long millisToMinutes(long millisE) {
        // Truncating division, so 119999 ms gives 1.
        return ((millisE / 60) / 1000);
    }

    public static String formatMinuteSecond(long secondTime) {
        long minute = secondTime / 60;
        long second = secondTime - minute * 60;
        String minuteStr = minute + "";
        String secondStr = second + "";
        // Pads each part to two digits with spaces around the colon: 65 gives "01 : 05", and
        // minutes above 99 print in full.
        if (minute < 10) {
            minuteStr = "0" + minuteStr;
        }
        if (second < 10) {
            secondStr = "0" + secondStr;
        }
        return minuteStr + " : " + secondStr;

    }
    public static String formatMinuteSecondCn(long secondTime) {
        long minute = secondTime / 60;
        long second = secondTime - minute * 60;
        String minuteStr = minute + "";
        String secondStr = second + "";
        // Leaves out the zero part: 45 gives 45秒, 120 gives 2分, 125 gives 2分5秒, and 0 gives 0秒.
        if (minute == 0) {
            return secondStr + "秒";
        } else if (second == 0) {
            return minuteStr + "分";
        } else {
            return minuteStr + "分" + secondStr + "秒";
        }


    }
    public static String formatHms(long milliseconds) {
        String h, m, s;
        // For 3723000 ms, hours is 1, the rest is 123000, minutes is 2 and seconds is 3, giving
        // 01:02:03; with zero hours the hour part is omitted, so 65000 gives 01:05.
        int hours = (int) milliseconds / 60 / 60 / 1000;
        long restMillis = milliseconds - hours * 60 * 60 * 1000;
        int minutes = (int) restMillis / 60 / 1000;
        int seconds = (int) (restMillis - minutes * 60 * 1000) / 1000;
        h = String.valueOf(hours);
        if (hours < 10 && hours > 0) {
            h = "0" + hours;
        }
        m = String.valueOf(minutes);
        if (minutes < 10)
            m = "0" + minutes;
        s = String.valueOf(seconds);
        if (seconds < 10)
            s = "0" + seconds;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(h);
            builder.append(":");
        }
        builder.append(m);
        builder.append(":");
        builder.append(s);
        return builder.toString();
    }

    /**
     * 返回yyyy-MM-dd HH:mm格式的时间
     */
    public static String formatDateMinute(long date) {
        return formatWithPattern(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 格式化距今的时间
     */
    public static String formatChatTime(Context context, long date) {

        long now = System.currentTimeMillis();
        long interval = now - date;
        // Windows are elapsed milliseconds, not calendar days: under 3 minutes, under an hour in
        // whole minutes, and under a day in whole hours. Then come yesterday and the day before,
        // so 25 hours ago is "yesterday" even when it falls two dates back.
        if (interval < 3 * 60 * 1000) {
            return removeLeadingZero(context.getResources().getString(R.string.current_time));
        } else if (interval < 60 * 60 * 1000) {
            // The number shown is the elapsed whole minutes.
            String minuteStrs = String.valueOf(interval / (60 * 1000));
            String minuteAgo = context.getResources().getString(R.string.minutes_ago);
            return removeLeadingZero(minuteStrs + minuteAgo);
        } else if (interval < 60 * 60 * 1000 * 24) {
            return removeLeadingZero(interval / (60 * 60 * 1000)
                    + context.getResources().getString(R.string.hours_ago));
        } else if (interval < 60 * 60 * 1000 * 24 * 2) {
            return context.getResources().getString(R.string.yesterday);
        } else if (interval < 60 * 60 * 1000 * 24 * 3) {
            return context.getResources().getString(R.string.before_yesterday);
        } else {
            return chineseDateFormat.format(new Date(date));
        }
    }

    /**
     * 去掉0开头时间
     */
    public static String removeLeadingZero(String timeStr) {
        if (!TextUtils.isEmpty(timeStr) && timeStr.startsWith("0")) {
            // The regex "0" matches only a literal zero, and just the first one is removed:
            // "08:05" becomes "8:05" and "00:30" becomes "0:30".
            return timeStr.replaceFirst("0", "");
        } else
            return timeStr;
    }

    /**
     * 格式化带今天/昨天/前天前缀的时间
     */
    public static String formatDateLabel(Context context, long date) {
        long now = System.currentTimeMillis();
        long interval = now - date;
        // The today prefix covers any interval under 24 hours, even one on the previous calendar
        // date; one leading zero of the clock time is stripped.
        if (interval < 3 * 60 * 1000) {
            return removeLeadingZero(context.getResources().getString(R.string.current_time));
        } else if (interval < 60 * 60 * 1000 * 24) {// 一天内显示今天
            return context.getResources().getString(R.string.today)
                    + removeLeadingZero(hourMinuteFormat.format(new Date(date)));
        } else if (interval < 60 * 60 * 1000 * 24 * 2) {// 2天内显示昨天
            return context.getResources().getString(R.string.yesterday)
                    + removeLeadingZero(hourMinuteFormat.format(new Date(date)));
        } else if (interval < 60 * 60 * 1000 * 24 * 3) {
            return context.getResources().getString(R.string.before_yesterday)
                    + removeLeadingZero(hourMinuteFormat.format(new Date(date)));
        } else if (isSameYear(date, now)) {
            return removeLeadingZero(chineseMonthDayFormat.format(new Date(date)));
        }
        return chineseDateFormat.format(new Date(date));
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDay(long time, long now) {
        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(time);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);

        // True only when year, month and day of month all match in the default time zone.
        if (pre.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            if (pre.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                if (pre.get(Calendar.DATE) == cal.get(Calendar.DATE)) {
                    return true;
                } else
                    return false;
            } else
                return false;
        }
        return false;
    }

    public static boolean isSameYear(long time, long now) {
        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        return pre.get(Calendar.YEAR) == cal.get(Calendar.YEAR);
    }

    /**
     * 晚上10点之后
     */
    public static boolean isAfterNightStart(long time) {
        Calendar nightStartCalendar = Calendar.getInstance();
        nightStartCalendar.setTimeInMillis(time);
        // Moves to 22:00:00 on the same calendar day, with the milliseconds carried over from
        // time. Times from 22:00 until midnight return true, and 00:30 returns false because the
        // cutoff is then that day's 22:00.
        nightStartCalendar.set(Calendar.HOUR_OF_DAY, 22);
        nightStartCalendar.set(Calendar.MINUTE, 0);
        nightStartCalendar.set(Calendar.SECOND, 0);

        return time >= nightStartCalendar.getTimeInMillis();
    }

    /**
     * 秒转时分秒
     */
    public static String formatDuration(int duration) {
        // Zero or less gives 00:00:00, under an hour gives mm:ss (125 gives 02:05), and otherwise
        // hh:mm:ss (3725 gives 01:02:05); 100 or more whole hours is capped at 99:59:59.
        if (duration <= 0) {
            return "00:00:00";
        } else if (duration < 60 * 60) {
            int minute = duration / 60;
            duration -= minute * 60;

            String minuteForMatStr = padTwoDigits(minute);
            String durationForMatStr = padTwoDigits(duration);

            return minuteForMatStr + ":" + durationForMatStr;
        } else {
            int hour = duration / 3600;
            if (hour > 99) {
                return "99:59:59";
            }
            int minute = (duration - hour * 3600) / 60;
            duration = duration - hour * 3600 - minute * 60;

            String hourForMatStr = padTwoDigits(hour);
            String minuteForMatStr = padTwoDigits(minute);
            String durationForMatStr = padTwoDigits(duration);

            return hourForMatStr + ":" + minuteForMatStr + ":" + durationForMatStr;
        }
    }

    private static String padTwoDigits(int count) {
        // Only 0 to 9 get a leading zero; negatives and values of 10 or more are returned
        // unchanged.
        if (count >= 0 && count < 10) {
            return "0" + count;
        } else {
            return count + "";
        }
    }

    /**
     * 【00："00"，00："00"，00："00"】 ―> 秒
     */
    public static String parseTimeToSeconds(String time) {

        if (TextUtils.isEmpty(time))
            return "";

        String hourStr;
        String minuteStr;
        String secondStr;

        int timeStrLength = time.length();
        /**
         * mm:ss
         */
        if (timeStrLength == 5) {
            hourStr = "00";
            minuteStr = time.substring(0, 2);
            secondStr = time.substring(3, 5);
        } else {
            /**
             * hh:mm:ss
             */
            hourStr = time.substring(0, 2);
            minuteStr = time.substring(3, 5);
            secondStr = time.substring(6, 8);
        }

        int hour;
        int minute;
        int second;

        // Each field is built digit by digit: "20" takes only its first digit times ten, "00" is
        // 0, and non-digits make Integer.valueOf throw NumberFormatException.
        if (!hourStr.startsWith("0")) {
            if (!hourStr.endsWith("0"))
                hour = Integer.valueOf(hourStr.substring(0, 1)).intValue() * 10 + Integer.valueOf(hourStr.substring(1)).intValue();
            else
                hour = Integer.valueOf(hourStr.substring(0, 1)).intValue() * 10;
        } else {
            if (!hourStr.endsWith("0"))
                hour = Integer.valueOf(hourStr.substring(1)).intValue();
            else
                hour = 0;
        }

        if (!minuteStr.startsWith("0")) {
            if (!minuteStr.endsWith("0"))
                minute = Integer.valueOf(minuteStr.substring(0, 1)).intValue() * 10 + Integer.valueOf(minuteStr.substring(1)).intValue();
            else
                minute = Integer.valueOf(minuteStr.substring(0, 1)).intValue() * 10;
        } else {
            if (!minuteStr.endsWith("0"))
                minute = Integer.valueOf(minuteStr.substring(1)).intValue();
            else
                minute = 0;
        }

        if (!secondStr.startsWith("0")) {
            if (!secondStr.endsWith("0"))
                second = Integer.valueOf(secondStr.substring(0, 1)).intValue() * 10 + Integer.valueOf(secondStr.substring(1)).intValue();
            else
                second = Integer.valueOf(secondStr.substring(0, 1)).intValue() * 10;
        } else {
            if (!secondStr.endsWith("0"))
                second = Integer.valueOf(secondStr.substring(1));
            else
                second = 0;
        }

        int minuteSec = hour * 60 * 60;
        int minuteSeconds = minute * 60;
        int seconds = second;


        return String.valueOf(minuteSec + minuteSeconds + seconds);
    }
}
