/*
 * Gson fills this reply with the user's course viewing summary: a total count and one module per
 * course type. Each module has its own count, a time and the course watched most recently. The
 * recent course carries several name fields, and the module's courseType decides which one the
 * screen uses.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The courses the user watched: the total number of views and one row per course type, each with
 * the course seen last.
 */
public class GrowCountBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total views across all modules. No code here checks it against the sum of courseTotal.
         */
        private int total;
        private List<CourseModuleResultBean> courseModuleResult;

        public int getTotal() {
            return total;
        }

        /**
         * Null when the JSON omits the list. An empty list means no module has views.
         */
        public List<CourseModuleResultBean> getCourseModuleResult() {
            return courseModuleResult;
        }

        public static class CourseModuleResultBean {
            /**
             * "备考方法课", "五轮课程" or another course type; it picks which name of recent_course
             * is shown.
             */
            private String courseType;
            /**
             * Views within this one course type.
             */
            private int courseTotal;
            /**
             * A numeric timestamp as sent by the server; no unit conversion happens here.
             */
            private long createTime;
            /**
             * Null if the JSON has no recent course for this type, so callers must check before
             * reading its names.
             */
            private RecentCourseBean recent_course;

            public String getCourseType() {
                return courseType;
            }

            public int getCourseTotal() {
                return courseTotal;
            }

            public long getCreateTime() {
                return createTime;
            }

            public RecentCourseBean getRecent_course() {
                return recent_course;
            }

            /**
             * Only the name field that matches the module's courseType is expected to be filled.
             * The others can be null.
             */
            public static class RecentCourseBean {
                private String courseId;
                private String courseName;
                private String courseFiveNoteTitle;
                private String title;

                public String getCourseId() {
                    return courseId;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getCourseFiveNoteTitle() {
                    return courseFiveNoteTitle;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
