/*
 * Defines a BaseResult subclass with the same members as PaperParsingBean in this package: a data
 * list of DataBean entries, each with string fields and a list of CorrectingContentBean position
 * records. Its nested classes are separate types, so a PaperParsingBean.DataBean cannot be
 * assigned where a PaperParsingBeanCopy.DataBean is expected. The accessors only store and return
 * values.
 */
package com.solnovik.exampletest.correct.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class PaperParsingBeanCopy extends BaseResult {

    /**
     * This starts as null, and getData returns the stored reference with no defensive copy, so
     * callers can change the list held here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No constructor sets these fields, so an entry built with new DataBean() returns null from
     * every getter until its setters run.
     */
    public static class DataBean {

        private String exam_title_;
        private String require_title_;
        private String login_name_;
        private String correcting_;
        private String name_;
        private String essay_answe_id_;
        private String level_;
        /**
         * This holds whatever list reference setCorrecting_content received, including null.
         */
        private List<CorrectingContentBean> correcting_content;

        public String getExam_title_() {
            return exam_title_;
        }

        public void setExam_title_(String exam_title_) {
            this.exam_title_ = exam_title_;
        }

        public String getRequire_title_() {
            return require_title_;
        }

        public void setRequire_title_(String require_title_) {
            this.require_title_ = require_title_;
        }

        public String getLogin_name_() {
            return login_name_;
        }

        public void setLogin_name_(String login_name_) {
            this.login_name_ = login_name_;
        }

        public String getCorrecting_() {
            return correcting_;
        }

        public void setCorrecting_(String correcting_) {
            this.correcting_ = correcting_;
        }

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getEssay_answe_id_() {
            return essay_answe_id_;
        }

        public void setEssay_answe_id_(String essay_answe_id_) {
            this.essay_answe_id_ = essay_answe_id_;
        }

        public String getLevel_() {
            return level_;
        }

        public void setLevel_(String level_) {
            this.level_ = level_;
        }

        public List<CorrectingContentBean> getCorrecting_content() {
            return correcting_content;
        }

        public void setCorrecting_content(List<CorrectingContentBean> correcting_content) {
            this.correcting_content = correcting_content;
        }

        /**
         * The int fields default to 0, which a reader cannot tell apart from an explicit 0, and
         * the String fields default to null.
         */
        public static class CorrectingContentBean {

            private int length;
            private int starting_position;
            private String notation_;
            private String logo_;
            /**
             * end_position is independent of starting_position and length, and no code here checks
             * that it is at least starting_position or that the three values agree.
             */
            private int end_position;

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public int getStarting_position() {
                return starting_position;
            }

            public void setStarting_position(int starting_position) {
                this.starting_position = starting_position;
            }

            public String getNotation_() {
                return notation_;
            }

            public void setNotation_(String notation_) {
                this.notation_ = notation_;
            }

            public String getLogo_() {
                return logo_;
            }

            public void setLogo_(String logo_) {
                this.logo_ = logo_;
            }

            public int getEnd_position() {
                return end_position;
            }

            public void setEnd_position(int end_position) {
                this.end_position = end_position;
            }
        }
    }
}
