/*
 * Carries one record of commodity, course, price, time and list fields, each with a plain getter
 * and setter, plus a nested bean for label entries; no method does more than read or assign a
 * field. Reference fields start as null and numeric fields as 0 until set, so readers of the
 * strings and lists must allow for null. Getters return the stored list objects themselves and
 * setters keep the caller's list, so changes made on either side are seen by the other.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.common.TeacherBean;

import java.util.List;

public class LiveCourseList {

    /**
     * String ids and flags are stored exactly as given; nothing here checks or converts them.
     */
    private String commodity_id_;
    private String commodity_type_id_;
    private String courseId;
    private String status;
    /**
     * Held as a long with no conversion, and 0 until set.
     */
    private long start_time;
    private String type_;
    private int number;
    /**
     * The three price fields hold whole numbers only; this class does no arithmetic on them or
     * between them.
     */
    private int o_price_;
    private int price_;
    private int group_price_;
    private String purchasing_id_;
    private String vip_member_;
    /**
     * A String rather than a boolean, so callers compare its text; null until set.
     */
    private String is_purchasing_;
    private String title_;
    /**
     * A long like start_time, kept as given and 0 until set.
     */
    private long playback_length;
    /**
     * Elements use the nested LaberListBean below; the list is null until setLaberList runs.
     */
    private List<LaberListBean> laberList;
    private List<TeacherBean> teacherList;
    private List<TagBean> tags;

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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getIs_purchasing_() {
        return is_purchasing_;
    }

    public void setIs_purchasing_(String is_purchasing_) {
        this.is_purchasing_ = is_purchasing_;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getO_price_() {
        return o_price_;
    }

    public void setO_price_(int o_price_) {
        this.o_price_ = o_price_;
    }

    public int getPrice_() {
        return price_;
    }

    public void setPrice_(int price_) {
        this.price_ = price_;
    }

    public String getPurchasing_id_() {
        return purchasing_id_;
    }

    public void setPurchasing_id_(String purchasing_id_) {
        this.purchasing_id_ = purchasing_id_;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle_() {
        return title_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public String getVip_member_() {
        return vip_member_;
    }

    public void setVip_member_(String vip_member_) {
        this.vip_member_ = vip_member_;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean.
     */
    public List<LaberListBean> getLaberList() {
        return laberList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setLaberList(List<LaberListBean> laberList) {
        this.laberList = laberList;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
    }

    public long getPlayback_length() {
        return playback_length;
    }

    public void setPlayback_length(long playback_length) {
        this.playback_length = playback_length;
    }

    public String getType_() {
        return type_;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public int getGroup_price_() {
        return group_price_;
    }

    public void setGroup_price_(int group_price_) {
        this.group_price_ = group_price_;
    }

    /**
     * Static, so it can be created and filled without an enclosing LiveCourseList instance.
     */
    public static class LaberListBean {

        /**
         * An int, unlike the String ids of the outer class; 0 until set.
         */
        private int id_;
        private String status_;
        private String employee_id_;
        private String serial_number_;
        private String content_;
        /**
         * A long kept as given, like the outer start_time.
         */
        private long create_time_;

        public int getId_() {
            return id_;
        }

        public void setId_(int id_) {
            this.id_ = id_;
        }

        public String getStatus_() {
            return status_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public String getEmployee_id_() {
            return employee_id_;
        }

        public void setEmployee_id_(String employee_id_) {
            this.employee_id_ = employee_id_;
        }

        public String getSerial_number_() {
            return serial_number_;
        }

        public void setSerial_number_(String serial_number_) {
            this.serial_number_ = serial_number_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }
    }
}
