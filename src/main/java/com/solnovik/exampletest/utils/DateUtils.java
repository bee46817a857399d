/*
 * Formats epoch milliseconds and Dates into strings using the pattern constants below, and parses
 * strings back into Dates, seconds or milliseconds. It also answers relative-time questions
 * against the device clock. Most methods build a fresh SimpleDateFormat on each call in the
 * default time zone, and getChineseWeekdayOf reads the shared static dateFormat. Most parse
 * helpers catch ParseException and fall back to a sentinel, which is 0, null or the current time
 * depending on the method, so callers must know which one applies. Durations and "time ago"
 * strings come from the SECONDS_PER_* constants with Chinese unit suffixes.
 */
package com.solnovik.exampletest.utils;

import android.text.TextUtils;
import android.text.format.Time;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

  public static final String FORMAT_YEAR_MONTH_DAY_CHINESE = "yyyy年MM月dd日";
  public static final String FORMAT_YEAR_MONTH_SLASH = "yyyy/MM";
  public static final String FORMAT_MONTH_DAY_HOUR_MINUTE_CHINESE = "MM月dd日 HH:mm";
  public static final String FORMAT_MONTH_DAY_CHINESE = "MM月dd日";
  public static final String FORMAT_DATE_SLASH = "yyyy/MM/dd";
  public static final String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
  public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
  public static final String FORMAT_FILE_MINUTE = "yyyy_MM_dd_HH_mm";
  public static final String FORMAT_DATE = "yyyy-MM-dd";
  public static final String FORMAT_DATE_SHORT = "yyyy-M-d";
  public static final String FORMAT_TIME = "HH:mm:ss";
  public static final String FORMAT_HOUR_MINUTE = "HH:mm";
  public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
  public static final String FORMAT_TIME_CHINESE = "HH时mm分ss秒";
  public static final String FORMAT_MONTH_DAY_TIME_CHINESE = "MM月dd日_HH时mm分";
  public static final String FORMAT_MONTH_DAY_TIME_UNDERSCORE = "MM月dd日_HH_mm";
  public static final String FORMAT_DATE_MINUTE_NEWLINE = "yyyy-MM-dd\nHH:mm";
  /**
   * SECONDS_PER_YEAR and SECONDS_PER_MONTH are fixed approximations of 365 and 30 days, so a year
   * is 31,536,000 seconds whatever the calendar says; formatTimeAgo buckets by these values.
   */
  public static final int SECONDS_PER_YEAR = 365 * 24 * 60 * 60;
  public static final int SECONDS_PER_MONTH = 30 * 24 * 60 * 60;
  public static final int SECONDS_PER_DAY = 24 * 60 * 60;
  public static final int SECONDS_PER_HOUR = 60 * 60;
  public static final int SECONDS_PER_MINUTE = 60;
  private static SimpleDateFormat defaultFormat = new SimpleDateFormat();
  private static SimpleDateFormat dateTimeFormat =
      new SimpleDateFormat(FORMAT_DATE_TIME, Locale.getDefault());
  /**
   * Created once at class load with the default locale and shared by every call to
   * getChineseWeekdayOf, unlike the per-call formatters used elsewhere.
   */
  private static SimpleDateFormat dateFormat =
      new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());

  /**
   * Parses time as yyyy-MM-dd in the default zone and compares its year and day-of-year with the
   * current clock; a malformed string throws ParseException instead of returning false.
   */
  public static boolean isToday(String time) throws ParseException {
    Calendar pre = Calendar.getInstance();
    Date predate = new Date(System.currentTimeMillis());
    pre.setTime(predate);

    Calendar cal = Calendar.getInstance();
    // The parse yields midnight of that day, but only calendar fields are compared, so the time of
    // day never matters.
    Date date = new SimpleDateFormat(FORMAT_DATE).parse(time);
    cal.setTime(date);

    if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
      int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
      return diffDay == 0;
    }
    return false;
  }

  public static String formatDateTime(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME);
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatDate(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatChineseDate(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_YEAR_MONTH_DAY_CHINESE);
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatDateMinute(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_MINUTE);
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatChineseDateMinute(long milliseconds) {
    Date date = new Date(milliseconds);
    // The concatenation produces the pattern yyyy年MM月dd日 HH:mm.
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_YEAR_MONTH_DAY_CHINESE + " HH" + ":mm");
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatHourMinute(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_HOUR_MINUTE);
    return format.format(date);
  }

  public static String formatHourMinuteOfDate(Date date) {
    final SimpleDateFormat format = new SimpleDateFormat(FORMAT_HOUR_MINUTE);
    return format.format(date);
  }

  public static String formatTime(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME);
    return format.format(date);
  }

  /**
   * 格式化秒值
   */
  public static String formatDuration(long seconds) {
    // Negative input is also below 60 and is printed unchanged with the seconds suffix.
    if (seconds < 60) {
      return seconds + "秒";
    } else if (seconds < 60 * 60) {
      return seconds / 60 + "分" + seconds % 60 + "秒";
    } else{
      // Example: 3725 is not below 3600, so 3725/3600 = 1 hour, (3725 % 3600)/60 = 2 minutes and
      // 3725 % 60 = 5 seconds, giving 1小时2分5秒.
      return seconds / 60 / 60 + "小时"+(seconds % (60*60) / 60) +"分"+ seconds % 60 +"秒";
    }
  }

  /**
   * Never switches to hours, so 3725 seconds yields 62分5秒.
   */
  public static String formatDurationShort(long seconds) {
    if (seconds < 60) {
      return seconds + "秒";
    } else {
      return seconds / 60 + "分" + seconds % 60 + "秒";
    }
  }

  /**
   * 格式化毫秒值
   */
  public static String formatMonthDayTime(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_MONTH_DAY_HOUR_MINUTE_CHINESE);
    return format.format(date);
  }

  /**
   * 格式化毫秒值
   */
  public static String formatMonthDay(long milliseconds) {
    Date date = new Date(milliseconds);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_MONTH_DAY_CHINESE);
    return format.format(date);
  }

  /**
   * Delegates to formatWithPattern, so an exception during formatting yields the literal text
   * "null".
   */
  public static String formatMillisWithPattern(long milliseconds, String pattern) {
    return formatWithPattern(milliseconds, pattern);
  }

  /**
   * Returns whole seconds since the epoch, truncated by integer division; an unparseable string
   * leaves seconds at 0, which callers cannot tell apart from the epoch itself.
   */
  public static long parseSeconds(String date, String pattern) {
    DateFormat format = new SimpleDateFormat(pattern);
    long seconds = 0;
    try {
      Date d = format.parse(date);
      seconds = d.getTime() / 1000;
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return seconds;
  }

  /**
   * Same contract as parseSeconds but in milliseconds; a NullPointerException raised while
   * parsing, such as for a null date string, also falls through to 0.
   */
  public static long parseMillis(String date, String pattern) {
    DateFormat format = new SimpleDateFormat(pattern);
    try {
      Date d = format.parse(date);
      return d.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Reads the text in the given zone rather than the default, so the same string parsed in two
   * zones gives millis that differ by the zones' offset.
   */
  public static long parseMillisInZone(String date, String pattern, TimeZone zone) {
    DateFormat format = new SimpleDateFormat(pattern);
    format.setTimeZone(zone);
    try {
      Date d = format.parse(date);
      return d.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return 0;
  }

  public static String formatMillis(long milliseconds, @DateFormatType String pattern) {
    return formatMillisWithPattern(milliseconds, pattern);
  }

  /**
   * Round-trips through parseMillis and formatMillis; if src does not match old, parseMillis
   * returns 0 and the result is the epoch rendered in target.
   */
  @DateFormatType public static String reformatDateString(String src, @DateFormatType String old,
      @DateFormatType String target) {
    long millis = parseMillis(src, old);
    return formatMillis(millis, target);
  }

  /**
   * The formatter is built before the try, so an invalid pattern still throws; only exceptions
   * from format itself become the literal text "null".
   */
  public static String formatWithPattern(long millisecond, @DateFormatType String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    try {
      return format.format(new Date(millisecond));
    } catch (Exception e) {
      return "null";
    }
  }

  /**
   * Source-retained marker with no members: it labels a String parameter as a date pattern but
   * performs no compile-time check of the value.
   */
  @Retention(RetentionPolicy.SOURCE) public
  @interface DateFormatType {
  }

  /**
   * Expects yyyy-MM-dd HH:mm:ss and returns null on ParseException rather than a millis sentinel,
   * so callers must null-check.
   */
  public static Date parseDateTime(String stringDate) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME);
    try {
      return format.parse(stringDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Same contract as parseDateTime for yyyy-MM-dd HH:mm; the returned Date comes from the second
   * parse call.
   */
  public static Date parseDateMinute(String data) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_MINUTE);
    try {
      format.parse(data);
      return format.parse(data);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Compares clock times only: now is formatted and re-parsed through HH:mm so it lands on the
   * same epoch day as the parsed bounds, with seconds dropped.
   */
  public static boolean isNowBetween(String startDate, String endDate) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_HOUR_MINUTE);
    Date nowDate = null, beginDate = null, overDate = null;
    try {
      nowDate = format.parse(format.format(new Date()));
      beginDate = format.parse(startDate);
      overDate = format.parse(endDate);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    Calendar nowCalendar = Calendar.getInstance();
    nowCalendar.setTime(nowDate);
    Calendar beginCalendar = Calendar.getInstance();
    beginCalendar.setTime(beginDate);
    Calendar overCalendar = Calendar.getInstance();
    overCalendar.setTime(overDate);
    // Both comparisons are strict, so now equal to a bound gives false; when start is later than
    // end, as in 22:00 to 06:00, no time satisfies both; a parse failure or null bound also
    // returns false.
    return nowCalendar.after(beginCalendar) && nowCalendar.before(overCalendar);
  }

  public static Long getTimeMillis(Date date) {
    // Unboxes to long and autoboxes to Long; a null date throws NullPointerException.
    return date.getTime();
  }

  public static String formatDateWithPattern(Date date, String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    return format.format(date);
  }

  /**
   * 修改默认的日期显示格式
   */
  public static String formatCompactDate(String source) {
    // Only an 8-character string is rewritten: the first four characters are dropped and a dash is
    // inserted after the next two, so 12345678 becomes 56-78; null, empty or other lengths come
    // back unchanged.
    if (!TextUtils.isEmpty(source) && source.length() == 8) {
      return (new StringBuilder(source.substring(4))).insert(2, "-").toString();
    } else {
      return source;
    }
  }

  /**
   * 将字符串的特定格式换成另一种格式
   */
  public static String convertPattern(String sourceTime, String pattern)
      throws ParseException {
    // sourceTime must match yyyy-MM-dd HH:mm:ss; a mismatch propagates ParseException to the
    // caller.
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME);
    Date date = format.parse(sourceTime);
    SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
    return targetFormat.format(date);
  }

  /**
   * 获取当前时间
   */
  public static String formatNow(String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    return format.format(new Date());
  }

  /**
   * 获取当前日期.时分秒
   */
  public static String formatNowDateTime() {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME);
    return format.format(new Date());
  }

  /**
   * 格式化日期为 yyyy-MM-dd
   */
  public static String formatDateIso(Date date) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
    return format.format(date);
  }

  /**
   * 格式化日期为 yyyy-MM-dd
   */
  public static String formatDaysFromNow(int days) {
    Calendar calendar = Calendar.getInstance();
    // Calendar is lenient by default, so a day-of-year past the year's end or below 1 rolls into
    // the adjacent year, while the current time of day is kept.
    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + days);
    Date nextDate = calendar.getTime();
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
    return format.format(nextDate);
  }

  /**
   * 格式化日期为指定格式
   */
  public static String formatDaysFromNowWithPattern(int days,
      @DateFormatType String pattern) {
    Calendar calendar = Calendar.getInstance();
    // Same lenient rolling as formatDaysFromNow, rendered with the caller's pattern.
    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + days);
    Date nextDate = calendar.getTime();
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    return format.format(nextDate);
  }

  /**
   * 增加秒数
   *
   * @param millis 毫秒
   * @param second 秒
   */
  public static long addSecondsToMillis(long millis, long second) {
    // Truncates to whole seconds before adding, so sub-second precision is lost: 1500 ms plus 2
    // seconds gives 3000, not 3500.
    long seconds = millis / 1000;
    seconds += second;
    return seconds * 1000;
  }

  public static long parseDateLenient(String dateStr,
      @DateFormatType String format) {
    DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    // On ParseException date keeps this value, so the current time is returned instead of a
    // sentinel.
    Date date = new Date();
    try {
      date = dateFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date.getTime();
  }

  /**
   * calculate the differences between first day and second day. if second day is earlier than
   * first day, it will return -1.
   */
  public static int daysBetween(long firstDayMillis, long secondDayMillis) {
    // The long division runs before rounding, so partial days are already truncated: 36 hours is
    // 129,600,000 / 86,400,000 = 1. The long quotient widens to float, so Math.round(float)
    // returns an int.
    int days = Math.round((secondDayMillis - firstDayMillis) / (1000 * 60 * 60 * 24));
    // Any negative span, even a few milliseconds, is reported as -1 rather than a negative count.
    return secondDayMillis < firstDayMillis ? -1 : days;
  }

  public static String formatDateLogged(Date date, @DateFormatType String format) {
    String message = "choice date millis: " + date.getTime();
    SimpleDateFormat dateFormat = new SimpleDateFormat(format);
    return dateFormat.format(date);
  }

  public static boolean isNotBefore(long d1Millis, long d2Millis) {
    Date d1 = new Date(d1Millis);
    Date d2 = new Date(d2Millis);
    // Equal instants give true, because the comparison is greater-or-equal.
    return d1.getTime() >= d2.getTime();
  }

  public static String formatTimeAgo(long millis) {
    // A future timestamp gives a negative difference and keeps 刚刚; thresholds are strict, so
    // exactly 60 seconds is still 刚刚 and 61 becomes 61/60 = 1, giving 1分钟前.
    long diffSeconds = (System.currentTimeMillis() - millis) / 1000;
    String momentAgo = "刚刚";
    if (diffSeconds > SECONDS_PER_YEAR) {
      momentAgo = diffSeconds / SECONDS_PER_YEAR + "年前";
    } else if (diffSeconds > SECONDS_PER_MONTH) {
      momentAgo = diffSeconds / SECONDS_PER_MONTH + "个月前";
    } else if (diffSeconds > SECONDS_PER_DAY) {
      momentAgo = diffSeconds / SECONDS_PER_DAY + "天前";
    } else if (diffSeconds > SECONDS_PER_HOUR) {
      momentAgo = diffSeconds / SECONDS_PER_HOUR + "小时前";
    } else if (diffSeconds > SECONDS_PER_MINUTE) {
      momentAgo = diffSeconds / SECONDS_PER_MINUTE + "分钟前";
    }
    return momentAgo;
  }

  /**
   * Parses and formats with the same pattern, so a parseable input comes back in the pattern's
   * field widths; on a parse failure the current time is formatted instead.
   */
  public static String reformatWithPattern(String source, String newPattern) {
    SimpleDateFormat format = new SimpleDateFormat(newPattern);
    Date date = new Date();
    try {
      date = format.parse(source);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return format.format(date);
  }

  /**
   * Get chinese weekday
   *
   * @param millis timeStamp in milliseconds
   * @return day of week
   */
  public static String getChineseWeekday(long millis) {
    String weekday = "周";
    Calendar calendar = Calendar.getInstance();
    Date date = new Date(millis);
    calendar.setTime(date);
    // DAY_OF_WEEK is always one of the seven constants, so exactly one suffix character is
    // appended to 周.
    switch (calendar.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.MONDAY:
        weekday += "一";
        break;
      case Calendar.TUESDAY:
        weekday += "二";
        break;
      case Calendar.WEDNESDAY:
        weekday += "三";
        break;
      case Calendar.THURSDAY:
        weekday += "四";
        break;
      case Calendar.FRIDAY:
        weekday += "五";
        break;
      case Calendar.SATURDAY:
        weekday += "六";
        break;
      case Calendar.SUNDAY:
        weekday += "日";
        break;
    }
    return weekday;
  }

  /**
   * Parses yyyy-MM-dd with the shared dateFormat; on failure the calendar still holds the current
   * time, so today's weekday is returned rather than an empty string.
   */
  public static String getChineseWeekdayOf(String strDate) {
    String week = "";
    Calendar calendar = Calendar.getInstance();
    try {
      calendar.setTime(dateFormat.parse(strDate));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      week = "周日";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
      week = "周一";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
      week = "周二";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
      week = "周三";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
      week = "周四";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
      week = "周五";
    }
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
      week = "周六";
    }
    return week;
  }

  public static String getWeekdayNameOfDaysFromNow(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + days);
    Date nextDate = calendar.getTime();
    // EEEE gives the full weekday name in the default locale, unlike the fixed Chinese strings of
    // the other weekday helpers.
    SimpleDateFormat format = new SimpleDateFormat("EEEE");
    return format.format(nextDate);
  }

  public static boolean isInTimeRange(int hourBegin, int minuteBegin, int hourEnd,
      int minuteEnd) {
    // Each Time is set from now before hour and minute are overwritten, so begin and end are
    // today's marks and keep the current second.
    final long current = System.currentTimeMillis();
    final Time curTime = new Time();
    curTime.set(current);
    final Time begin = new Time();
    begin.set(current);
    begin.hour = hourBegin;
    begin.minute = minuteBegin;
    final Time end = new Time();
    end.set(current);
    end.hour = hourEnd;
    end.minute = minuteEnd;
    final boolean result;
    // begin before end means a same-day range; the bounds are inclusive, because only strictly
    // before begin or strictly after end yields false.
    if (begin.before(end)) {
      result = curTime.before(begin) || curTime.after(end) ? false : true;
    } else {
      // the range crosses midnight: move the begin back one day
      long millis = begin.toMillis(true);
      millis -= 24 * 60 * 60 * 1000L;
      begin.set(millis);
      result = curTime.before(begin) || curTime.after(end) ? false : true;
      final Time startTime = new Time();
      // startTime restores the original begin by adding the day back. For 22:00 to 06:00 at 23:30,
      // the shifted check fails because now is after end, but now is not before today's 22:00, so
      // true is returned; at 05:00 the range from yesterday's 22:00 covers it.
      startTime.set(begin.toMillis(true) + 24 * 60 * 60 * 1000L);
      if (!curTime.before(startTime)) {
        return true;
      }
    }
    return result;
  }

  public static boolean isSameDay(long todayMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(todayMillis);
    Calendar currCalendar = Calendar.getInstance();
    // Only the day-of-month numbers of now and the given instant are compared; month and year are
    // not consulted.
    return currCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * 把 18:15:22 / 18:16  转换为多少秒
   *
   * @param time 18:15:22 / 18:16
   * @return 多少秒
   */
  public int toSeconds(String time) {
    // Instance method, unlike the rest. A 7-character H:MM:SS such as 8:15:22 gives 8*3600 + 15*60
    // + 22 = 29722. A 5-character string is read as minutes:seconds, so 18:16 gives 1096. Any
    // other length, including the 8-character 18:15:22, returns 0.
    String timeStr = time;
    final int hourInSecond = 3600;
    final int minuteInSecond = 60;
    int hour, minute, second;
    if (timeStr.length() == 7) {
      String[] str = timeStr.split(":");
      hour = Integer.parseInt(str[0]) * hourInSecond;
      minute = Integer.parseInt(str[1]) * minuteInSecond;
      second = Integer.parseInt(str[2]);
      return hour + minute + second;
    } else if (timeStr.length() == 5) {
      String[] str = timeStr.split(":");
      minute = Integer.parseInt(str[0]) * minuteInSecond;
      second = Integer.parseInt(str[1]);
      return minute + second;
    }
    return 0;
  }

  /**
   * 计算是否超出指定时间范围
   *
   * @param nowMillis 当前时间
   * @param timeMillis 比较时间
   * @param minutes 时间范围（单位分钟）
   */
  public static boolean isTimeout(long nowMillis, long timeMillis, int minutes) {
    final long second = 1000L;
    final long minute = second * 60;
    // minute is a long, so minutes * minute is computed in long without int overflow; the check is
    // strict, so a gap of exactly 300000 ms with minutes = 5 is not a timeout.
    return nowMillis - timeMillis > minutes * minute;
  }
}
