/*
 * Holds an answer result: BaseResult plus one data field, whose DataBean groups three lists of
 * small beans and one list of plain strings. Each of the three nested bean types pairs an id_ with
 * a single text field. Lists are stored and returned by reference, so a change a caller makes to a
 * returned list shows in the bean.
 */
package com.solnovik.exampletest.bean.shenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShenlunAnswer extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each of the four lists is null until it is set, and its getter then returns null, not an
         * empty list.
         */
        private List<AnalyseResultBean> analyse_result;
        private List<ForewordResultBean> foreword_result;
        /**
         * Unlike the three bean lists around it, parsing_ holds bare strings, so its entries carry
         * no id_ of their own.
         */
        private List<String> parsing_;
        private List<SolutionResultBean> solution_result;

        public List<AnalyseResultBean> getAnalyse_result() {
            return analyse_result;
        }

        public List<ForewordResultBean> getForeword_result() {
            return foreword_result;
        }

        public List<String> getParsing_() {
            return parsing_;
        }

        public List<SolutionResultBean> getSolution_result() {
            return solution_result;
        }

        public void setAnalyse_result(List<AnalyseResultBean> analyse_result) {
            this.analyse_result = analyse_result;
        }

        public void setForeword_result(List<ForewordResultBean> foreword_result) {
            this.foreword_result = foreword_result;
        }

        public void setParsing_(List<String> parsing_) {
            this.parsing_ = parsing_;
        }

        public void setSolution_result(List<SolutionResultBean> solution_result) {
            this.solution_result = solution_result;
        }

        /**
         * AnalyseResultBean, ForewordResultBean and SolutionResultBean share one shape, an id_ and
         * one text, but they are distinct types, so a list of one cannot be assigned to a field
         * that expects another.
         */
        public static class AnalyseResultBean {
            private String analyse;
            private String id_;

            public String getAnalyse() {
                return analyse;
            }

            public String getId_() {
                return id_;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }
        }

        public static class ForewordResultBean {
            private String foreword_;
            private String id_;

            public String getForeword_() {
                return foreword_;
            }

            public String getId_() {
                return id_;
            }

            public void setForeword_(String foreword_) {
                this.foreword_ = foreword_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }
        }

        public static class SolutionResultBean {
            private String id_;
            private String solution_;

            public String getId_() {
                return id_;
            }

            public String getSolution_() {
                return solution_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setSolution_(String solution_) {
                this.solution_ = solution_;
            }
        }
    }
}
