/*
 * Holds a list of exam-paper summaries, each with area id, creation time, degree, duration, id,
 * serial number, title and year, along with BaseResult's status fields. Plain getters and setters
 * let a JSON library fill it, with field names matching the server's keys.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class XinCeTestListBean extends BaseResult {

    /**
     * Stays null when the response has no data array; an empty array gives an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One paper summary. Its id_ is a String, and the numeric fields keep 0 when their key is
     * absent.
     */
    public static class DataBean {
        private int area_id_;
        /**
         * Kept as a long, so large numeric timestamps fit without int overflow.
         */
        private long create_time_;
        private String degree_;
        private int duration_;
        private String id_;
        private String serial_number_;
        private String title_;
        private String year_;

        public int getArea_id_() {
            return area_id_;
        }

        public void setArea_id_(int area_id_) {
            this.area_id_ = area_id_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getDegree_() {
            return degree_;
        }

        public void setDegree_(String degree_) {
            this.degree_ = degree_;
        }

        public int getDuration_() {
            return duration_;
        }

        public void setDuration_(int duration_) {
            this.duration_ = duration_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getSerial_number_() {
            return serial_number_;
        }

        public void setSerial_number_(String serial_number_) {
            this.serial_number_ = serial_number_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getYear_() {
            return year_;
        }

        public void setYear_(String year_) {
            this.year_ = year_;
        }
    }
}
