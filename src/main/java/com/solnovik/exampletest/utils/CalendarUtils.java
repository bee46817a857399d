/*
 * Writes events with a ten-minute alert into the system calendar through the CalendarContract
 * content provider, and finds or removes them again by description. An event's description acts as
 * its key: addEvent first deletes every event with the same description, then finds a calendar id
 * or creates a local calendar for this app's account, then inserts the event and its reminder.
 * Repeating a call therefore replaces the event instead of adding a duplicate. The calendar and
 * account names are filled in once, when the class loads, from the stored username. The provider
 * calls need calendar read and write permission.
 */
package com.solnovik.exampletest.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.solnovik.exampletest.data.PrefsHelper;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {

    private static String CALENDARS_URI;// 系统日历表
    private static String REMINDERS_URI; // 系统提醒表
    private static String EVENTS_URI; // 系统事件表
    private static String calendarName; // 日历表名称，自定义
    private static String accountName; // 日历账户名，自定义
    /**
     * Account type given to the calendar this class creates; the provider groups calendars by
     * account name and type.
     */
    private static String ACCOUNT_TYPE = "com.solnovik.exampletest"; // 用户所属包名
    private static String DISPLAY_NAME; // 日历表显示名称

    static {
        // Runs once, on first use of the class, so the three names keep the username stored at
        // that moment even if it changes later.
        CALENDARS_URI = "content://com.android.calendar/calendars";
        EVENTS_URI = "content://com.android.calendar/events";
        REMINDERS_URI = "content://com.android.calendar/reminders";
        calendarName = PrefsHelper.getDefaultInstance().getString("username");
        accountName = PrefsHelper.getDefaultInstance().getString("username");
        DISPLAY_NAME = PrefsHelper.getDefaultInstance().getString("username");
    }

    // 查询日历表获取 id 的方法
    private static int queryCalendarId(Context context) {
        // Returns the _id of the first row in the calendars table, whatever account owns it.
        // Returns -1 when the query gives no cursor or no rows. The finally block closes the
        // cursor on every return.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI), null, null, null, null);
        try {
            if (userCursor == null) { // 查询返回空值
                return -1;
            }
            int count = userCursor.getCount();
            if (count > 0) { // 存在现有账户，取第一个账户的id返回
                userCursor.moveToFirst();
                return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    // 插入日历表返回id
    private static long insertCalendar(Context context) {
        // 系统时区
        TimeZone timeZone = TimeZone.getDefault();

        // Creates a local calendar for accountName with this app's account type, owner access and
        // the device's time zone. Returns its row id, or -1 when the provider returns no Uri.
        ContentValues calendarContentValues = new ContentValues();
        calendarContentValues.put(CalendarContract.Calendars.NAME, calendarName);
        calendarContentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        calendarContentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        calendarContentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        calendarContentValues.put(CalendarContract.Calendars.VISIBLE, 1);
        calendarContentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        calendarContentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendarContentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendarContentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        calendarContentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        calendarContentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDARS_URI);
        // The provider lets only sync adapters create calendars, so the Uri marks the caller as
        // one and names the account it acts for.
        calendarUri = calendarUri
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, calendarContentValues);
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 添加日历事件
     *
     * @param context     Context
     * @param title       事件标题
     * @param description 事件描述
     * @param startTime   event开始时间
     * @param duration    事件时长
     */
    public static boolean addEvent(Context context, String title, String description, long startTime, long duration) {
        // Runs before the null check; deleteEvent checks context itself, so a null context still
        // returns false below. Returns false when no calendar id can be found or made, or when
        // either insert fails. If only the reminder insert fails, the event stays in the calendar.
        deleteEvent(context, description);
        if (context == null) {
            return false;
        }

        int calId = getOrCreateCalendarId(context);
        if (calId < 0) { // 获取账户id失败直接返回，添加日历事件失败
            return false;
        }

        // start and duration are both in milliseconds, and the Calendar round trip leaves the
        // values unchanged: a duration of 3600000 puts DTEND one hour after DTSTART.
        Calendar c = Calendar.getInstance();
        LogUtils.logDebugTagged("xxxx", startTime + "sss");
        c.setTimeInMillis(startTime);
        long start = c.getTime().getTime();
        c.setTimeInMillis(duration + start);
        long end = c.getTime().getTime();

        ContentValues eventContentValues = new ContentValues();
        eventContentValues.put(CalendarContract.Events.TITLE, title);
        eventContentValues.put(CalendarContract.Events.DESCRIPTION, description);
        eventContentValues.put(CalendarContract.Events.CALENDAR_ID, calId); // 插入账户的id
        eventContentValues.put(CalendarContract.Events.DTSTART, start);
        eventContentValues.put(CalendarContract.Events.DTEND, end);
        eventContentValues.put(CalendarContract.Events.HAS_ALARM, 1); // 设置有闹钟提醒
        // DTSTART and DTEND are absolute epoch times; this fixed zone name is stored with the
        // event in place of the device's zone.
        eventContentValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai"); // 这个是时区，必须有，
        Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), eventContentValues); //
        // 添加事件
        if (newEvent == null) { // 添加日历事件失败直接返回
            return false;
        }

        // 事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder is linked through the new event's row id, read from the end of the returned
        // Uri.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 提前10分钟有提醒
        values.put(CalendarContract.Reminders.MINUTES, 10);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
        if (uri == null) { // 添加事件提醒失败直接返回
            return false;
        }
        return true;
    }

    /**
     * 获取日历账户id，有就直接返回，没有就创建一个返回
     */
    private static int getOrCreateCalendarId(Context context) {
        // Reuses any existing calendar. Otherwise it creates one and reads the id back with a
        // second query, rather than using insertCalendar's return value.
        int calId = queryCalendarId(context);
        if (calId >= 0) { // 有账户就直接返回账户id
            return calId;
        } else { // 没有账户就创建一个再返回id
            long calendarInsertId = insertCalendar(context);
            if (calendarInsertId >= 0) { // 创建账户成功返回账户id
                calId = queryCalendarId(context);
                return calId;
            } else { // 创建失败直接返回
                return -1;
            }
        }
    }

    /**
     * 根据描述description进行事件删除操作
     */
    public static void deleteEvent(Context context, String description) {
        // Scans every event in the provider, not only this app's calendar, and deletes each one
        // whose description equals the given text; a null or empty description matches nothing.
        // Calendars._ID and Events._ID both name the "_id" column, so the id read here is the
        // event's row id. A delete result of -1 ends the scan early, and the finally block closes
        // the cursor.
        if (context == null) {
            return;
        }
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null, null, null);
        try {
            if (eventCursor == null) { // 查询返回空值
                return;
            }
            if (eventCursor.getCount() > 0) {
                // 遍历所有事件，找到description跟需要查询的description一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String curDescription = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    if (!TextUtils.isEmpty(description) && description.equals(curDescription)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID)); // 取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) { // 事件删除失败
                            return;
                        }
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 根据描述description进行事件是否存在查询操作
     */
    public static boolean hasEvent(Context context, String description) {
        // Same scan as deleteEvent, but it stops at the first match; a null or empty description
        // always gives false.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null, null, null);
        try {
            if (eventCursor == null) { // 查询返回空值
                return false;
            }
            if (eventCursor.getCount() > 0) {
                // 遍历所有事件，找到description跟需要查询的description一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String curDescription = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    if (!TextUtils.isEmpty(description) && description.equals(curDescription)) {
                        return true;
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return false;
    }
}
