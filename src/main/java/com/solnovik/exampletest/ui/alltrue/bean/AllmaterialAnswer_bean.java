/*
 * Holds a result whose data payload is one answer record for an essay item. DataBean carries ids,
 * a title and sort order, the user's answer, several text sections, and three string lists. The
 * fields are set and read through plain accessors; nothing here checks or changes them.
 */
package com.solnovik.exampletest.ui.alltrue.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class AllmaterialAnswer_bean  extends BaseResult {

    /**
     * Stays null until set, so callers must check getData before reading the record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with no validation; every field may be null, except sorting_, which defaults to
     * 0.
     */
    public static class DataBean {

        private String id_;
        private String collect_demonstration_;
        private String review_;
        private String introduction_;
        private String title_;
        /**
         * The only primitive field, so an unset value reads as 0, not null.
         */
        private int sorting_;
        /**
         * Both of these are kept as single strings, unlike the three List fields below; any
         * splitting happens outside this class.
         */
        private String choice_id_list_;
        private String content_list_;
        private String essay_id_;
        private String user_answer_;
        /**
         * These three lists are null until set, not empty.
         */
        private List<String> recommend_title_list_;
        private List<String> thinking_map_list_;
        private List<String> parsing_list_;
        private String analysis_;
        private String undertake_;
        private String break_;
        private String countermeasures_;
        private String conclusion_;

        /**
         * The getters and setters are listed in a different order from the field declarations;
         * each accessor still pairs with the field of the same name.
         */
        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getCollect_demonstration_() {
            return collect_demonstration_;
        }

        public void setCollect_demonstration_(String collect_demonstration_) {
            this.collect_demonstration_ = collect_demonstration_;
        }

        public String getAnalysis_() {
            return analysis_;
        }

        /**
         * Like every setter here, it stores the reference as given, with no trimming or null
         * check.
         */
        public void setAnalysis_(String analysis_) {
            this.analysis_ = analysis_;
        }

        public String getBreak_() {
            return break_;
        }

        public void setBreak_(String break_) {
            this.break_ = break_;
        }

        public String getUndertake_() {
            return undertake_;
        }

        public void setUndertake_(String undertake_) {
            this.undertake_ = undertake_;
        }

        public int getSorting_() {
            return sorting_;
        }

        /**
         * Any int is accepted; no range is enforced here.
         */
        public void setSorting_(int sorting_) {
            this.sorting_ = sorting_;
        }

        public String getConclusion_() {
            return conclusion_;
        }

        public void setConclusion_(String conclusion_) {
            this.conclusion_ = conclusion_;
        }

        public String getCountermeasures_() {
            return countermeasures_;
        }

        public void setCountermeasures_(String countermeasures_) {
            this.countermeasures_ = countermeasures_;
        }

        /**
         * Returns the stored answer text exactly as it was set; null if never set.
         */
        public String getUser_answer_() {
            return user_answer_;
        }

        public void setUser_answer_(String user_answer_) {
            this.user_answer_ = user_answer_;
        }

        public String getChoice_id_list_() {
            return choice_id_list_;
        }

        /**
         * Stores the raw string; callers must parse it themselves if it holds several ids.
         */
        public void setChoice_id_list_(String choice_id_list_) {
            this.choice_id_list_ = choice_id_list_;
        }

        public String getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(String content_list_) {
            this.content_list_ = content_list_;
        }

        public String getEssay_id_() {
            return essay_id_;
        }

        public void setEssay_id_(String essay_id_) {
            this.essay_id_ = essay_id_;
        }

        public String getReview_() {
            return review_;
        }

        public void setReview_(String review_) {
            this.review_ = review_;
        }

        public String getIntroduction_() {
            return introduction_;
        }

        public void setIntroduction_(String introduction_) {
            this.introduction_ = introduction_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<String> getRecommend_title_list_() {
            return recommend_title_list_;
        }

        /**
         * The list is kept by reference; later changes to the caller's list are visible here.
         */
        public void setRecommend_title_list_(List<String> recommend_title_list_) {
            this.recommend_title_list_ = recommend_title_list_;
        }

        public List<String> getThinking_map_list_() {
            return thinking_map_list_;
        }

        /**
         * No defensive copy is made; this setter and the one after it share the caller's list.
         */
        public void setThinking_map_list_(List<String> thinking_map_list_) {
            this.thinking_map_list_ = thinking_map_list_;
        }

        public List<String> getParsing_list_() {
            return parsing_list_;
        }

        public void setParsing_list_(List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }

    }
}
