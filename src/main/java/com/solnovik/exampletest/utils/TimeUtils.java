package com.solnovik.exampletest.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times that the server sends as "yyyy-MM-dd HH:mm:ss" text, shown relative to now or in another pattern.
 */
public class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static Date parseDate(String time) throws ParseException {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
    }

    /**
     * Whether the text is a server time.
     */
    public static boolean isValidDate(String time) {
        try {
            parseDate(time);
            return true;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Whether the server time lies within the last day.
     */
    public static boolean isRecent(String time) throws ParseException {
        return System.currentTimeMillis() - parseDate(time).getTime() < DAY;
    }

    public static String formatRelativeTime(long time) {
        return DateTimeUtils.formatRelativeTime(time);
    }

    public static String formatTime(String time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(parseDate(time));
    }
}
