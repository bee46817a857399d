package com.solnovik.exampletest.bean.calendar;

/**
 * One efficiency label that a schedule slot can be marked with: its text, its colour (#RRGGBB) and whether it is the
 * one chosen.
 */
public class CalendarSummarize {

    private String text;
    private String color;
    private boolean selectd;

    public CalendarSummarize(String text, String color, boolean selectd) {
        this.text = text;
        this.color = color;
        this.selectd = selectd;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelectd() {
        return selectd;
    }

    public void setSelectd(boolean selectd) {
        this.selectd = selectd;
    }
}
