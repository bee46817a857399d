/*
 * Carries an exam id, a second-level type string and a list of questions, each with an id, content
 * text, an analysis id and a list of material ids. The class only stores and returns these values.
 * Setters assign the given references, so lists are shared with the caller, and every field stays
 * null until it is set.
 */
package com.solnovik.exampletest.bean.xingce;

import java.util.List;

public class SendData {

    private String exam_id_;
    private String exam_two_type_;
    private List<QuestionListBean> question_list_;

    public String getExam_id_() {
        return exam_id_;
    }

    public void setExam_id_(String exam_id_) {
        this.exam_id_ = exam_id_;
    }

    public String getExam_two_type_() {
        return exam_two_type_;
    }

    public void setExam_two_type_(String exam_two_type_) {
        this.exam_two_type_ = exam_two_type_;
    }

    public List<QuestionListBean> getQuestion_list_() {
        return question_list_;
    }

    public void setQuestion_list_(List<QuestionListBean> question_list_) {
        this.question_list_ = question_list_;
    }

    /**
     * Static nested class, so it can be created without a SendData instance; each entry in
     * question_list_ is one of these.
     */
    public static class QuestionListBean {

        private String question_id;
        private String content_;
        private String data_analysis_id_;
        private List<String> material_id;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public List<String> getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(List<String> material_id) {
            this.material_id = material_id;
        }

        public String getData_analysis_id_() {
            return data_analysis_id_;
        }

        public void setData_analysis_id_(String data_analysis_id_) {
            this.data_analysis_id_ = data_analysis_id_;
        }
    }
}
