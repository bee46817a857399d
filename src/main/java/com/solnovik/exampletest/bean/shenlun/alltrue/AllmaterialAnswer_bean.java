/*
 * Holds one answer record: BaseResult plus a data field whose single DataBean carries ten scalar
 * fields and three string lists. Each field has a matching getter and setter that pass values
 * through with no checks, defaults or conversions. Values come back exactly as stored, and unset
 * fields read as null, or as 0 for the int sorting_.
 */
package com.solnovik.exampletest.bean.shenlun.alltrue;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class AllmaterialAnswer_bean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Given a trailing underscore because break is a reserved word in Java and cannot name a
         * field.
         */
        private String break_;
        /**
         * Despite the list suffix, choice_id_list_ and content_list_ are single Strings, and this
         * class does not split them into items.
         */
        private String choice_id_list_;
        private String collect_demonstration_;
        private String content_list_;
        private String essay_id_;
        private String id_;
        private String review_;
        /**
         * A primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
         */
        private int sorting_;
        private String title_;
        private String user_answer_;
        /**
         * These three are real lists. They are stored and returned by reference, so edits to a
         * returned list change the bean's contents, and each reads null until it is set.
         */
        private List<String> parsing_list_;
        private List<String> recommend_title_list_;
        private List<String> thinking_map_list_;

        public String getBreak_() {
            return break_;
        }

        public String getChoice_id_list_() {
            return choice_id_list_;
        }

        public String getCollect_demonstration_() {
            return collect_demonstration_;
        }

        public String getContent_list_() {
            return content_list_;
        }

        public String getEssay_id_() {
            return essay_id_;
        }

        public String getId_() {
            return id_;
        }

        public String getReview_() {
            return review_;
        }

        public int getSorting_() {
            return sorting_;
        }

        public String getTitle_() {
            return title_;
        }

        public String getUser_answer_() {
            return user_answer_;
        }

        public List<String> getParsing_list_() {
            return parsing_list_;
        }

        public List<String> getRecommend_title_list_() {
            return recommend_title_list_;
        }

        public List<String> getThinking_map_list_() {
            return thinking_map_list_;
        }

        public void setBreak_(String break_) {
            this.break_ = break_;
        }

        public void setChoice_id_list_(String choice_id_list_) {
            this.choice_id_list_ = choice_id_list_;
        }

        public void setCollect_demonstration_(String collect_demonstration_) {
            this.collect_demonstration_ = collect_demonstration_;
        }

        public void setContent_list_(String content_list_) {
            this.content_list_ = content_list_;
        }

        public void setEssay_id_(String essay_id_) {
            this.essay_id_ = essay_id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setReview_(String review_) {
            this.review_ = review_;
        }

        public void setSorting_(int sorting_) {
            this.sorting_ = sorting_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public void setUser_answer_(String user_answer_) {
            this.user_answer_ = user_answer_;
        }

        public void setParsing_list_(List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }

        public void setRecommend_title_list_(List<String> recommend_title_list_) {
            this.recommend_title_list_ = recommend_title_list_;
        }

        public void setThinking_map_list_(List<String> thinking_map_list_) {
            this.thinking_map_list_ = thinking_map_list_;
        }
    }
}
