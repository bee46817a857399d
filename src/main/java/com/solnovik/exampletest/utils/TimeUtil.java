package com.solnovik.exampletest.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the older screens: a served time in milliseconds shown as a date and time, a picked date shown as a
 * day, and a typed day read back as milliseconds.
 */
public class TimeUtil {

    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** A served time in milliseconds as its day. */
    public static String longToDate1(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** Now, in the pattern given. */
    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return longToDate(System.currentTimeMillis());
    }

    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** The time of the text read with the pattern, in milliseconds; 0 when the text doesn't match it. */
    public static long stringToTimeStamp(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
