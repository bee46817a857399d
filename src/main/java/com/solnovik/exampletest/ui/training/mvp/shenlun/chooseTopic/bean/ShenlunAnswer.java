/*
 * Holds the parsed reply of the essay-answer lookup. ShenlunAnswer wraps one DataBean, which
 * carries four lists: analyses, forewords, solutions and bare parsing strings. Each entry bean
 * pairs an id_ with one text value, and nothing in this code links entries across the lists.
 * ShenlunAnswerModel.getShenlunAnswerList emits this type, and ShenlunAnswer_Constract.View
 * receives it through returnShenlunAnswer.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShenlunAnswer extends BaseResult {

    /**
     * Null until setData runs or something else fills it, and getData returns that same reference,
     * so callers must check for null before reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No list field here has an initializer, so each getter returns null, not an empty list, until
     * its setter is called.
     */
    public static class DataBean {
        private List<AnalyseResultBean> analyse_result;
        private List<ForewordResultBean> foreword_result;

        public List<String> getParsing_() {
            return parsing_;
        }

        public void setParsing_(List<String> parsing_) {
            this.parsing_ = parsing_;
        }

        /**
         * Unlike the other three lists, parsing_ holds plain strings with no id_ attached to each
         * item.
         */
        private List<String>parsing_;

        public List<SolutionResultBean> getSolution_result() {
            return solution_result;
        }

        public void setSolution_result(List<SolutionResultBean> solution_result) {
            this.solution_result = solution_result;
        }

        private List<SolutionResultBean> solution_result;

        public List<ForewordResultBean> getForeword_result() {
            return foreword_result;
        }

        public void setForeword_result(List<ForewordResultBean> foreword_result) {
            this.foreword_result = foreword_result;
        }

        public List<AnalyseResultBean> getAnalyse_result() {
            return analyse_result;
        }

        public void setAnalyse_result(List<AnalyseResultBean> analyse_result) {
            this.analyse_result = analyse_result;
        }

        /**
         * The three entry beans below share one shape: an id_ plus a single text value, both plain
         * strings stored without any checks.
         */
        public static class AnalyseResultBean {
            private String analyse;
            private String id_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getAnalyse() {
                return analyse;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }
        }

        public static class ForewordResultBean {
            private String foreword_;
            private String id_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getForeword_() {
                return foreword_;
            }

            public void setForeword_(String foreword_) {
                this.foreword_ = foreword_;
            }
        }
        public static class SolutionResultBean {
            private String id_;
            private String solution_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getSolution_() {
                return solution_;
            }

            public void setSolution_(String solution_) {
                this.solution_ = solution_;
            }
        }
    }
}
