/*
 * Holds one action string and a set of integer codes shared across the UI package. Every integer
 * value here is distinct, and related names are grouped in nearby ranges.
 */
package com.solnovik.exampletest.ui;

public class UiConstants {

    public static final String TEXT_SIZE_CHANGED = "com.solnovik.civilserviceexam.size_changed";

    /**
     * Numbering is not contiguous: 26 to 31, 36 and 39 to 50 are unused. Check every existing
     * value before choosing a new one.
     */
    public static final int CHOOSE_PROVINCE = 1;
    public static final int CHOOSE_POINT = 2;
    public static final int CHOOSE_PHONE_ID = 3;
    public static final int CHOOSE_ADDRESS = 4;
    public static final int CHOOSE_PHONE_NUMBER = 5;

    public static final int ADD_Schedule = 6;
    public static final int ADD_Excerpt = 7;
    public static final int ADD_Featured = 8;
    public static final int ADD_ADDRESS = 9;

    /**
     * Values 10 to 15 are unused as well, so this group begins at 16.
     */
    public static final int PUBLISH_FRIEND = 16;
    public static final int SEND_TOPIC = 17;   //发送话题
    public static final int SEND_SUMMERY = 18;  //发送学习总结
    public static final int SEND_EXCERPT = 19;  //发送学习摘录
    public static final int SEND_CALENDARDATE = 20; //发送学习日程

    public static final int CHOOSE_COUPON = 21;
    public static final int ADD_Summary_Tips = 22;
    public static final int EXCERPT_SEARCH = 23;
    public static final int ADD_QUICK = 24;
    public static final int InitiateGroupChat = 25;
    public static final int ChangeGroupMaster = 32;//更换管理员
    public static final int WATCH_PLAYBACK = 34;
    public static final int ADD_TRAINING_SUMMARY = 35;//添加总结
    /**
     * Declared after 34 and 35 but takes 33, which completes the run from 32 to 35.
     */
    public static final int EXIT_GROUP = 33;



    /**
     * These follow the unused 36.
     */
    public static final int REQUEST_CODE_PHOTO_MUTILEBROWSER= 37;
    public static final int Calendar_Friend = 38;

    /**
     * The highest value here, above the unused 39 to 50 range.
     */
    public static final int REQUEST_CODE_SCAN = 51;//扫一扫

}
