/*
 * Holds a live course reply. Data gives two lists of the same lesson type: the lessons on air now
 * and the full lesson list, so a lesson on air can appear in both. Each lesson carries its kind,
 * its state, its time, room and live ids, handout fields and two lists of file paths. Getters
 * return fields unchanged, so lists missing from the JSON come back null.
 */
package com.solnovik.exampletest.bean.cclive;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * A live course with its lessons: the lessons now on air first, then all lessons.
 */
public class LiveCourseBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists are filled separately from the JSON; nothing here keeps them in step with
         * each other.
         */
        private List<CourseNodeListBean> liveCourseNodeList;
        private List<CourseNodeListBean> courseNodeList;

        public List<CourseNodeListBean> getLiveCourseNodeList() {
            return liveCourseNodeList;
        }

        public List<CourseNodeListBean> getCourseNodeList() {
            return courseNodeList;
        }

        public static class CourseNodeListBean {

            private String id;
            private String title;
            /** "1" is a recorded lesson, any other value a live one. */
            private String courseType;
            /** "0" not started, "1" on air, "2" finished. */
            private String courseStatus;
            private String dateTime;
            private String roomId;
            private String liveId;
            private String handouts;
            private String handoutsAnnexUrl;
            private List<FileListBean> fileList;
            private List<HandoutsListBean> handoutsList;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCourseType() {
                return courseType;
            }

            /**
             * Returns text, so states compare as strings: "1" means on air, and a null or unknown
             * value matches none of the listed states.
             */
            public String getCourseStatus() {
                return courseStatus;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getLiveId() {
                return liveId;
            }

            public String getHandouts() {
                return handouts;
            }

            public String getHandoutsAnnexUrl() {
                return handoutsAnnexUrl;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public List<HandoutsListBean> getHandoutsList() {
                return handoutsList;
            }

            /**
             * FileListBean and HandoutsListBean have the same single path_ field but stay separate
             * types, each filled from its own JSON list.
             */
            public static class FileListBean {

                private String path_;

                public String getPath_() {
                    return path_;
                }
            }

            public static class HandoutsListBean {

                private String path_;

                public String getPath_() {
                    return path_;
                }
            }
        }
    }
}
