/*
 * Holds the data behind a course index: three lists of banner entries of the training BannerBean
 * type, a paged course list whose rows each carry a teacher list, a list of dictionary entries and
 * an integer flag. No field carries a mapping annotation, so any name-based JSON reader matches
 * keys to the field names exactly as written, underscores included, and renaming a field changes
 * its key. The static nested classes are plain holders with getter and setter pairs and no logic.
 * Nothing checks or fills in values, so list and object fields stay null and int fields stay 0
 * until a setter runs.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

public class CourseIndexBean {

    /**
     * The three banner lists are typed with the BannerBean of the training package, written out in
     * full; the nested Banner...Bean classes declared in this file are separate types and cannot
     * be stored in these lists.
     */
    private List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_interview_landing_class;
    private List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_methods;
    private List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_written_landing_class;
    /**
     * Single object, not a list: it carries its own paging counters and the rows; null until set,
     * so callers must check it before reading rows.
     */
    private CourseListBean course_list;
    /**
     * Entries pairing a content string with a serial-number string; the order is whatever the
     * setter or reader supplied, since nothing here sorts the list.
     */
    private List<DictListBean> dict_list;
    /**
     * Kept as an int rather than a boolean, so any numeric value passes through unchanged; with
     * nothing set it reads 0.
     */
    private int is_class;

    /**
     * Each getter returns the stored reference itself, so adding to or removing from the returned
     * list changes what this bean holds.
     */
    public List<com.solnovik.exampletest.bean.training.BannerBean> getBanner_course_interview_landing_class() {
        return this.banner_course_interview_landing_class;
    }

    public List<com.solnovik.exampletest.bean.training.BannerBean> getBanner_course_methods() {
        return this.banner_course_methods;
    }

    public List<com.solnovik.exampletest.bean.training.BannerBean> getBanner_course_written_landing_class() {
        return this.banner_course_written_landing_class;
    }

    /**
     * May return null when no course list was set.
     */
    public CourseListBean getCourse_list() {
        return this.course_list;
    }

    public List<DictListBean> getDict_list() {
        return this.dict_list;
    }

    public int getIs_class() {
        return this.is_class;
    }

    /**
     * Each setter stores the given reference as is, null included; no copy or check is made.
     */
    public void setBanner_course_interview_landing_class(List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_interview_landing_class) {
        this.banner_course_interview_landing_class = banner_course_interview_landing_class;
    }

    public void setBanner_course_methods(List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_methods) {
        this.banner_course_methods = banner_course_methods;
    }

    public void setBanner_course_written_landing_class(List<com.solnovik.exampletest.bean.training.BannerBean> banner_course_written_landing_class) {
        this.banner_course_written_landing_class = banner_course_written_landing_class;
    }

    public void setCourse_list(CourseListBean course_list) {
        this.course_list = course_list;
    }

    public void setDict_list(List<DictListBean> dict_list) {
        this.dict_list = dict_list;
    }

    public void setIs_class(int is_class) {
        this.is_class = is_class;
    }

    /**
     * Four nullable strings with trailing-underscore names; the two banner holder classes after it
     * share this exact shape but are distinct types, so an instance of one cannot be assigned to a
     * variable of another.
     */
    public static class BannerCourseMethodsBean {
        private String content_;
        private String link_path_;
        private String path_;
        private String title_;

        public String getContent_() {
            return this.content_;
        }

        public String getLink_path_() {
            return this.link_path_;
        }

        public String getPath_() {
            return this.path_;
        }

        public String getTitle_() {
            return this.title_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setLink_path_(String link_path_) {
            this.link_path_ = link_path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }
    }

    /**
     * Same four string fields as BannerCourseMethodsBean, as an unrelated type.
     */
    public static class BannerCourseInterviewLandingClassBean {
        private String content_;
        private String link_path_;
        private String path_;
        private String title_;

        public String getContent_() {
            return this.content_;
        }

        public String getLink_path_() {
            return this.link_path_;
        }

        public String getPath_() {
            return this.path_;
        }

        public String getTitle_() {
            return this.title_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setLink_path_(String link_path_) {
            this.link_path_ = link_path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }
    }

    /**
     * Same four string fields again, as a third unrelated type.
     */
    public static class BannerCourseWrittenLandingClassBean {
        private String content_;
        private String link_path_;
        private String path_;
        private String title_;

        public String getContent_() {
            return this.content_;
        }

        public String getLink_path_() {
            return this.link_path_;
        }

        public String getPath_() {
            return this.path_;
        }

        public String getTitle_() {
            return this.title_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setLink_path_(String link_path_) {
            this.link_path_ = link_path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }
    }

    /**
     * Paging wrapper around the course rows: page, records and total are plain ints with no
     * relation enforced between them or to the size of rows, so any paging arithmetic must rely on
     * the values supplied.
     */
    public static class CourseListBean {
        private int page;
        private int records;
        /**
         * Null until set; an empty list and a null list are different states here.
         */
        private List<RowsBean> rows;
        private int total;

        public int getPage() {
            return this.page;
        }

        public int getRecords() {
            return this.records;
        }

        public List<RowsBean> getRows() {
            return this.rows;
        }

        public int getTotal() {
            return this.total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One course row: the commodity, type, course and purchasing identifiers are strings,
         * while number, price_ and sum_ are ints.
         */
        public static class RowsBean {
            private String commodity_id_;
            private String commodity_type_id_;
            private String courseId;
            private String desc_;
            /**
             * A string, not a boolean, so any flag check must compare text.
             */
            private String is_purchasing_;
            private int number;
            /**
             * Held as an int, so no fractional part can be stored; any scaling or formatting for
             * display belongs to the caller.
             */
            private int price_;
            private String purchasing_id_;
            /**
             * An int like number; neither is computed from the other here.
             */
            private int sum_;
            /**
             * Each row owns its own teacher list, which may be null.
             */
            private List<TeacherListBean> teacherList;
            private String title_;
            /**
             * Also text rather than a boolean, like is_purchasing_.
             */
            private String vip_member_;

            public String getCommodity_id_() {
                return this.commodity_id_;
            }

            public String getCommodity_type_id_() {
                return this.commodity_type_id_;
            }

            public String getCourseId() {
                return this.courseId;
            }

            public String getDesc_() {
                return this.desc_;
            }

            public String getIs_purchasing_() {
                return this.is_purchasing_;
            }

            public int getNumber() {
                return this.number;
            }

            public int getPrice_() {
                return this.price_;
            }

            public String getPurchasing_id_() {
                return this.purchasing_id_;
            }

            public int getSum_() {
                return this.sum_;
            }

            /**
             * Returns the stored list reference, so changes through it show in this row.
             */
            public List<TeacherListBean> getTeacherList() {
                return this.teacherList;
            }

            public String getTitle_() {
                return this.title_;
            }

            public String getVip_member_() {
                return this.vip_member_;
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

            public void setDesc_(String desc_) {
                this.desc_ = desc_;
            }

            public void setIs_purchasing_(String is_purchasing_) {
                this.is_purchasing_ = is_purchasing_;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public void setPurchasing_id_(String purchasing_id_) {
                this.purchasing_id_ = purchasing_id_;
            }

            public void setSum_(int sum_) {
                this.sum_ = sum_;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public void setVip_member_(String vip_member_) {
                this.vip_member_ = vip_member_;
            }

            /**
             * Teacher entry nested in each course row; create_time_ is its only numeric field and
             * status_ is kept as text.
             */
            public static class TeacherListBean {
                /**
                 * A long, so values beyond 2,147,483,647 fit without overflow; 0 when unset.
                 */
                private long create_time_;
                private String desc_;
                private String id_;
                private String name_;
                /**
                 * Kept as a string, so status comparisons are text comparisons.
                 */
                private String status_;
                private String url_;

                public long getCreate_time_() {
                    return this.create_time_;
                }

                public String getDesc_() {
                    return this.desc_;
                }

                public String getId_() {
                    return this.id_;
                }

                public String getName_() {
                    return this.name_;
                }

                public String getStatus_() {
                    return this.status_;
                }

                public String getUrl_() {
                    return this.url_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public void setDesc_(String desc_) {
                    this.desc_ = desc_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public void setStatus_(String status_) {
                    this.status_ = status_;
                }

                public void setUrl_(String url_) {
                    this.url_ = url_;
                }
            }
        }
    }

    /**
     * Pairs a content string with a serial number; nothing here links the two.
     */
    public static class DictListBean {
        private String content_;
        /**
         * A string, so ordering by it compares text: "10" sorts before "9".
         */
        private String serial_number_;

        public String getContent_() {
            return this.content_;
        }

        public String getSerial_number_() {
            return this.serial_number_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setSerial_number_(String serial_number_) {
            this.serial_number_ = serial_number_;
        }
    }
}
