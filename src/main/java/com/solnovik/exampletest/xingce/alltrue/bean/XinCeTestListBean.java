/*
 * Models a list response of test-paper summaries. BaseResult is extended with a list of DataBean
 * entries, each holding id, year, duration, serial number, degree, area id, creation time and
 * title through plain getters and setters. Neither class is Parcelable, and nothing here checks or
 * converts values.
 */
package com.solnovik.exampletest.xingce.alltrue.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class XinCeTestListBean extends BaseResult {

     /**
      * Null until setData is called; a null list and an empty list are distinct states, and
      * callers must check for null.
      */
     private List<DataBean> data;

     public List<DataBean> getData() {
          return data;
     }

     public void setData(List<DataBean> data) {
          this.data = data;
     }

     /**
      * One summary row. Only these eight fields, with no nested lists and no parcel support.
      */
     public static class DataBean {
          private int duration_;
          private String serial_number_;
          private String degree_;
          private int area_id_;
          /**
           * Held as a long so values beyond the int range fit; no unit is enforced here.
           */
          private long create_time_;
          private String title_;
          private String id_;
          private String year_;

          public String getId_() {
               return id_;
          }

          public void setId_(String id_) {
               this.id_ = id_;
          }

          public String getYear_() {
               return year_;
          }

          public void setYear_(String year_) {
               this.year_ = year_;
          }

          public int getDuration_() {
               return duration_;
          }

          public void setDuration_(int duration_) {
               this.duration_ = duration_;
          }

          public String getSerial_number_() {
               return serial_number_;
          }

          public void setSerial_number_(String serial_number_) {
               this.serial_number_ = serial_number_;
          }

          public String getDegree_() {
               return degree_;
          }

          public void setDegree_(String degree_) {
               this.degree_ = degree_;
          }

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

          public String getTitle_() {
               return title_;
          }

          public void setTitle_(String title_) {
               this.title_ = title_;
          }
     }
}
