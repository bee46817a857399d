package com.example.calendar;

/**
 * Per-card settings: the mode, the time whose month or week the card shows, and the cell size that
 * the card takes from its measured size.
 */
public class CalendarAttr {

    /** 显示模式 */
    private CalendarType calendarType = CalendarType.MONTH;

    /** 当前显示的时间（毫秒），卡片显示它所在的月或周 */
    private long currentTime = System.currentTimeMillis();

    /** 每个日期格的宽度（像素） */
    private int cellWidth;

    /** 每个日期格的高度（像素） */
    private int cellHeight;

    public CalendarType getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(CalendarType calendarType) {
        this.calendarType = calendarType;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }
}
