/*
 * Holds a response with its own msg and state fields and a DataBean payload describing one paper:
 * title, id, description, durations, creation time, record id, progress flag, topic groups and a
 * file list. It does not extend BaseResult, so it declares msg and state itself. The topic groups
 * reuse BigTopicListBean nested inside XingceTestBean, so that class's shape decides what each
 * question entry here holds.
 */
package com.solnovik.exampletest.bean.moreturn.xingce;

import java.util.List;

public class FiveAnswerBean {


    /**
     * data : {"bigTopicList":[{"list":[{"title":"题目","topicId":"题id","isMultipleSelection":1,"optionList":[{"title":"标题","path":"地址","order":"标识为1234的","answer":"答案"}],"path":["题图"],"analysis":"解析"}],"subIndex":1,"material":"材料"}],"title_":"试卷标题","id_":"正式考试的id","describe_":"试卷描述","duration_":"时长（单位：分钟） ","exam_one_type_":"大题类型","create_time_":1575599259810,"duration":"时长","custom_number_":"套数","fileList":[{"path":"图片地址","id":"图id","path_":"附件地址"}],"announcement_":[],"schedule_short_":"日程","area_id_":"菜单id","record_id":"自练记录id，开始刷题后会产生，之后如 有任何的操作都需要dialog提示:\u201c练习记录会在您浏览本试题时自动保 存，内容修改之后需要重新在线刷题才能看到最新内容\u201d","processing":"处理进度：0未完成1已完成","exam_two_type_list_":["二级大题类型列表","言语理解与表达"]}
     * msg : 请求成功
     * state : 200
     */

    private DataBean data;
    private String msg;
    /**
     * A plain int that defaults to 0 when never set, a value distinct from the sample 200.
     */
    private int state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Field names match the sample keys exactly, including the trailing underscores. duration_ and
     * duration are two separate fields, one an int and one a String, each with its own accessors.
     */
    public static class DataBean {
        /**
         * bigTopicList : [{"list":[{"title":"题目","topicId":"题id","isMultipleSelection":1,"optionList":[{"title":"标题","path":"地址","order":"标识为1234的","answer":"答案"}],"path":["题图"],"analysis":"解析"}],"subIndex":1,"material":"材料"}]
         * title_ : 试卷标题
         * id_ : 正式考试的id
         * describe_ : 试卷描述
         * duration_ : 时长（单位：分钟）
         * exam_one_type_ : 大题类型
         * create_time_ : 1575599259810
         * duration : 时长
         * custom_number_ : 套数
         * fileList : [{"path":"图片地址","id":"图id","path_":"附件地址"}]
         * announcement_ : []
         * schedule_short_ : 日程
         * area_id_ : 菜单id
         * record_id : 自练记录id，开始刷题后会产生，之后如 有任何的操作都需要dialog提示:“练习记录会在您浏览本试题时自动保 存，内容修改之后需要重新在线刷题才能看到最新内容”
         * processing : 处理进度：0未完成1已完成
         * exam_two_type_list_ : ["二级大题类型列表","言语理解与表达"]
         */

        private String title_;
        private String id_;
        private String describe_;
        /**
         * An int, unlike the String duration field below. It is reached through
         * getDuration_/setDuration_, while getDuration/setDuration reach the other field.
         */
        private int duration_;
        private String exam_one_type_;
        /**
         * A long, because values such as the sample 1575599259810 exceed the int maximum of
         * 2147483647.
         */
        private long create_time_;
        private String duration;
        private int custom_number_;
        private String schedule_short_;
        private int area_id_;
        private String record_id;
        private int processing;
        private String year_;
        /**
         * The element type is nested three levels inside XingceTestBean, so renaming or moving
         * that class breaks this field and both of its accessors.
         */
        private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicList;
        private List<FileListBean> fileList;
        /**
         * Wildcard element type: code reading this list can treat its elements only as Object.
         */
        private List<?> announcement_;
        private List<String> exam_two_type_list_;

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public int getDuration_() {
            return duration_;
        }

        public void setDuration_(int duration_) {
            this.duration_ = duration_;
        }

        public void setExam_one_type_(String exam_one_type_) {
            this.exam_one_type_ = exam_one_type_;
        }

        public String getExam_one_type_() {
            return exam_one_type_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDuration() {
            return duration;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public int getProcessing() {
            return processing;
        }

        public void setProcessing(int processing) {
            this.processing = processing;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> getBigTopicList() {
            return bigTopicList;
        }

        public void setBigTopicList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicList) {
            this.bigTopicList = bigTopicList;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * One file entry. path and path_ are different fields with separate accessors, differing
         * only by the trailing underscore, so choosing the wrong getter silently returns the other
         * value.
         */
        public static class FileListBean {
            /**
             * path : 图片地址
             * id : 图id
             * path_ : 附件地址
             */

            private String path;
            private String id;
            private String path_;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }
        }
    }
}
