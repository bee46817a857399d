/*
 * Stand-in for CalendarView 3.x by huanghaibin (com.haibin:calendarview). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * A day of the calendar (month 1-12), with the marks ("schemes") shown on it.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * @param scheme text of the day's mark
     */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * @param schemeColor colour of the day's mark
     */
    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    boolean hasScheme() {
        return (scheme != null && scheme.length() > 0) || !schemes.isEmpty();
    }

    /**
     * @return the colour the day's mark is drawn in: the one set, else the first scheme's
     */
    int getMarkColor() {
        if (schemeColor != 0 || schemes.isEmpty()) {
            return schemeColor;
        }
        return schemes.get(0).color;
    }

    /**
     * @return the date as yyyyMMdd, the key of the day in {@link CalendarView#setSchemeDate}
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /**
     * One mark of a day: a colour and a text.
     */
    public static final class Scheme {

        final int color;
        final String text;

        public Scheme(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }
}
