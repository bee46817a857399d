/*
 * Holds one record of course fields as a mutable bean: 21 private fields, each with a getter and
 * setter that return or store the value unchanged. Nothing is checked, copied or derived. Callers
 * therefore see exactly what was last set. Fields never set keep the Java defaults: null for the
 * String and List fields, and 0 for the int and long ones.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.bean.common.TeacherBean;

import java.util.List;

public class LiveCourseDetail {

    private String status;
    private String live;
    /**
     * start_time is a long, so it can hold values past the int range that the int fields below are
     * limited to; it reads 0 until set.
     */
    private long start_time;
    private String type_;
    private int playback_length;
    private int number;
    private String course_path;
    private String title_;
    /**
     * Although named alike, is_open is an int while is_course_pay and is_purchasing_ are Strings.
     * Compare the int with == and the Strings with equals, and expect 0 for an unset int but null
     * for an unset String.
     */
    private int is_open;
    private String is_course_pay;
    private String commodity_id_;
    private String commodity_type_id_;
    private String purchasing_id_;
    private String is_purchasing_;
    /**
     * These three are plain ints with no unit attached here. Because 0 is both the default and a
     * storable value, an unset price cannot be told apart from one set to 0.
     */
    private int o_price_;
    private int group_price_;
    private int price_;
    /**
     * Both list fields keep the caller's reference as given. A null list stays null, and changes
     * made through the list a getter returns show up in this object.
     */
    private List<String> picture_path;
    private List<TeacherBean> teacherList;
    private String playback;
    /**
     * courseId and playback use plain names, unlike most fields, so their accessors are
     * getCourseId and getPlayback with no underscore form.
     */
    private String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPlayback() {
        return playback;
    }

    public void setPlayback(String playback) {
        this.playback = playback;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getType_() {
        return type_;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public int getPlayback_length() {
        return playback_length;
    }

    public void setPlayback_length(int playback_length) {
        this.playback_length = playback_length;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCourse_path() {
        return course_path;
    }

    public void setCourse_path(String course_path) {
        this.course_path = course_path;
    }

    public String getTitle_() {
        return title_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getIs_course_pay() {
        return is_course_pay;
    }

    public void setIs_course_pay(String is_course_pay) {
        this.is_course_pay = is_course_pay;
    }

    public String getCommodity_id_() {
        return commodity_id_;
    }

    public void setCommodity_id_(String commodity_id_) {
        this.commodity_id_ = commodity_id_;
    }

    public String getCommodity_type_id_() {
        return commodity_type_id_;
    }

    public void setCommodity_type_id_(String commodity_type_id_) {
        this.commodity_type_id_ = commodity_type_id_;
    }

    public String getPurchasing_id_() {
        return purchasing_id_;
    }

    public void setPurchasing_id_(String purchasing_id_) {
        this.purchasing_id_ = purchasing_id_;
    }

    public String getIs_purchasing_() {
        return is_purchasing_;
    }

    public void setIs_purchasing_(String is_purchasing_) {
        this.is_purchasing_ = is_purchasing_;
    }

    public int getO_price_() {
        return o_price_;
    }

    public void setO_price_(int o_price_) {
        this.o_price_ = o_price_;
    }

    public int getGroup_price_() {
        return group_price_;
    }

    public void setGroup_price_(int group_price_) {
        this.group_price_ = group_price_;
    }

    public int getPrice_() {
        return price_;
    }

    public void setPrice_(int price_) {
        this.price_ = price_;
    }

    public List<String> getPicture_path() {
        return picture_path;
    }

    public void setPicture_path(List<String> picture_path) {
        this.picture_path = picture_path;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
    }

  
}
