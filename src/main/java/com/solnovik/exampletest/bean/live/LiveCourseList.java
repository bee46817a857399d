/*
 * Holds one live-course entry and does nothing beyond storing values through getters and setters.
 * Unlike the response classes in this document it does not extend BaseResult. It mixes String
 * flags, int prices and counts, long times, and lists of the nested LaberListBean and of the
 * shared TagBean and TeacherBean. Primitive fields read 0 and object fields read null when never
 * set.
 */
package com.solnovik.exampletest.bean.live;

import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.common.TeacherBean;

import java.util.List;

public class LiveCourseList{

    private String commodity_id_;
    private String commodity_type_id_;
    private String courseId;
    /**
     * The three prices are plain ints with no unit or currency recorded here; an unset price reads
     * 0, which looks the same as a real zero price.
     */
    private int group_price_;
    /**
     * isPay, isTop and is_purchasing_ are Strings, not booleans, so callers compare text and must
     * allow for null when a value was never set.
     */
    private String isPay;
    private String isTop;
    private String is_purchasing_;
    private String labelId;
    private String labelName;
    /**
     * Element type is the nested LaberListBean below, kept apart from the single labelId and
     * labelName values above.
     */
    private List<LaberListBean> laberList;
    /**
     * Int count that reads 0 when unset.
     */
    private int number;
    private int o_price_;
    /**
     * playback_length, remainTime and start_time are longs whose unit this class does not fix;
     * they read 0 when unset.
     */
    private long playback_length;
    private int price_;
    private String purchasing_id_;
    private long remainTime;
    private long start_time;
    /**
     * Free-form status text; the nested LaberListBean keeps its own separate status_ field.
     */
    private String status;
    /**
     * Tag and teacher types come from the common bean package, so changes there also reach every
     * class that shares them.
     */
    private List<TagBean> tags;
    private List<TeacherBean> teacherList;
    private String title_;
    /**
     * Int type code, stored as given with no range check; it reads 0 when unset.
     */
    private int type_;

    public String getCommodity_id_() {
        return commodity_id_;
    }

    public String getCommodity_type_id_() {
        return commodity_type_id_;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getGroup_price_() {
        return group_price_;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getIs_purchasing_() {
        return is_purchasing_;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<LaberListBean> getLaberList() {
        return laberList;
    }

    public int getNumber() {
        return number;
    }

    public int getO_price_() {
        return o_price_;
    }

    public long getPlayback_length() {
        return playback_length;
    }

    public int getPrice_() {
        return price_;
    }

    public String getPurchasing_id_() {
        return purchasing_id_;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }

    public String getTitle_() {
        return title_;
    }

    public int getType_() {
        return type_;
    }

    public void setCommodity_id_(String commodity_id_) {
        this.commodity_id_ = commodity_id_;
    }

    public void setCommodity_type_id_(String commodity_type_id_) {
        this.commodity_type_id_ = commodity_type_id_;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGroup_price_(int group_price_) {
        this.group_price_ = group_price_;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setIs_purchasing_(String is_purchasing_) {
        this.is_purchasing_ = is_purchasing_;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLaberList(List<LaberListBean> laberList) {
        this.laberList = laberList;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setO_price_(int o_price_) {
        this.o_price_ = o_price_;
    }

    public void setPlayback_length(long playback_length) {
        this.playback_length = playback_length;
    }

    public void setPrice_(int price_) {
        this.price_ = price_;
    }

    public void setPurchasing_id_(String purchasing_id_) {
        this.purchasing_id_ = purchasing_id_;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    /**
     * Static nested entry type for laberList. It holds a numeric id_, a long create_time_ and four
     * strings.
     */
    public static class LaberListBean {

        private String content_;
        private long create_time_;
        private String employee_id_;
        /**
         * The id is an int while employee_id_ and serial_number_ are Strings, so comparing these
         * identifiers needs a conversion on one side.
         */
        private int id_;
        private String serial_number_;
        private String status_;

        public String getContent_() {
            return content_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public String getEmployee_id_() {
            return employee_id_;
        }

        public int getId_() {
            return id_;
        }

        public String getSerial_number_() {
            return serial_number_;
        }

        public String getStatus_() {
            return status_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setEmployee_id_(String employee_id_) {
            this.employee_id_ = employee_id_;
        }

        public void setId_(int id_) {
            this.id_ = id_;
        }

        public void setSerial_number_(String serial_number_) {
            this.serial_number_ = serial_number_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }
    }
}
