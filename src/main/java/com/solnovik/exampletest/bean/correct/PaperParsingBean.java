/*
 * Holds a list of marked answers, each pairing exam, question and student details with a list of
 * correction entries that have start and end positions, a label and a note. PaperParsingBean
 * inherits from BaseResult and adds only the data list. DataBean describes one marked answer and
 * its nested CorrectingContentBean describes one correction entry. All members are plain fields
 * with getters and setters, so nothing is validated, computed or copied on the way in or out.
 */
package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class PaperParsingBean extends BaseResult {
    /**
     * Null until setData is called, so callers must check it before iterating. The getter returns
     * this same list reference, so a change made through it is seen by every holder of this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One marked answer. Every value except correcting_content is a String, including the score in
     * level_, so a caller needing a number must parse it and handle text that is not numeric.
     */
    public static class DataBean {
        private String correcting_;           //批改人
        private List<CorrectingContentBean> correcting_content;    //笔迹各个点数据
        private String correcting_title_;     //批改答案名称
        private String essay_answe_id_;       //考卷id
        private String exam_title_;    //考卷名称
        private String level_;         //分值
        private String login_name_;    //用户名字
        private String name_;             //学生名字
        private String require_title_;    //题干名称

        public String getCorrecting_() {
            return correcting_;
        }

        /**
         * Returns the stored list itself, which is null rather than an empty list when no entries
         * were set.
         */
        public List<CorrectingContentBean> getCorrecting_content() {
            return correcting_content;
        }

        public String getCorrecting_title_() {
            return correcting_title_;
        }

        public String getEssay_answe_id_() {
            return essay_answe_id_;
        }

        public String getExam_title_() {
            return exam_title_;
        }

        public String getLevel_() {
            return level_;
        }

        public String getLogin_name_() {
            return login_name_;
        }

        public String getName_() {
            return name_;
        }

        public String getRequire_title_() {
            return require_title_;
        }

        public void setCorrecting_(String correcting_) {
            this.correcting_ = correcting_;
        }

        public void setCorrecting_content(List<CorrectingContentBean> correcting_content) {
            this.correcting_content = correcting_content;
        }

        public void setCorrecting_title_(String correcting_title_) {
            this.correcting_title_ = correcting_title_;
        }

        public void setEssay_answe_id_(String essay_answe_id_) {
            this.essay_answe_id_ = essay_answe_id_;
        }

        public void setExam_title_(String exam_title_) {
            this.exam_title_ = exam_title_;
        }

        public void setLevel_(String level_) {
            this.level_ = level_;
        }

        public void setLogin_name_(String login_name_) {
            this.login_name_ = login_name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public void setRequire_title_(String require_title_) {
            this.require_title_ = require_title_;
        }

        /**
         * One correction entry. starting_position, end_position and length are separate ints with
         * no check tying them together, so code drawing the entry must decide which of them to
         * rely on. Ints that are never set read as 0.
         */
        public static class CorrectingContentBean {
            private int end_position;      //终点位置
            private int length;    //批改长度
            private String logo_;         //标签
            private String notation_;     //批注
            private int starting_position;    //起点

            public int getEnd_position() {
                return end_position;
            }

            public int getLength() {
                return length;
            }

            public String getLogo_() {
                return logo_;
            }

            public String getNotation_() {
                return notation_;
            }

            public int getStarting_position() {
                return starting_position;
            }

            public void setEnd_position(int end_position) {
                this.end_position = end_position;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public void setLogo_(String logo_) {
                this.logo_ = logo_;
            }

            public void setNotation_(String notation_) {
                this.notation_ = notation_;
            }

            public void setStarting_position(int starting_position) {
                this.starting_position = starting_position;
            }
        }
    }
}
