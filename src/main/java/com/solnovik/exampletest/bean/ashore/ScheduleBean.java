package com.solnovik.exampletest.bean.ashore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The interview course schedule: one entry a day.
 */
public class ScheduleBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        /** The morning, afternoon and evening courses, in that order. */
        private List<List<DayCourseListBean>> dayCourseList;

        public String getDate() {
            return date;
        }

        public List<List<DayCourseListBean>> getDayCourseList() {
            return dayCourseList;
        }

        public static class DayCourseListBean implements MultiItemEntity {

            private String id;
            private String name;
            private String content;
            /** "2" real questions, "3" a question suite, "4" and "5" have no parsing. */
            private String courseType;
            /** "1" finished, "0" not started. */
            private String courseStatus;
            /** "1" morning, "2" afternoon, "3" evening. */
            private String timeQuantum;
            private String courseFileUrl;
            /** 1 shows the plain row, 2 the row with content and a parse button. */
            private int itemType;
            /** Not in the JSON: false on the day's last course, which draws no end line. */
            private boolean canShowEndLine = true;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getCourseStatus() {
                return courseStatus;
            }

            public String getTimeQuantum() {
                return timeQuantum;
            }

            public String getCourseFileUrl() {
                return courseFileUrl;
            }

            public int getItemType() {
                return itemType;
            }

            public boolean isCanShowEndLine() {
                return canShowEndLine;
            }

            public void setCanShowEndLine(boolean canShowEndLine) {
                this.canShowEndLine = canShowEndLine;
            }
        }
    }
}
