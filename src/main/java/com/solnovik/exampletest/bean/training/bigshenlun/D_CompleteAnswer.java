/*
 * Holds the server's answer for a finished essay. The BaseResult envelope carries data, which
 * pairs the step-by-step tree with the full written text. Nothing here sets the fields; they are
 * filled from the response by field name, so renaming a field stops its key from being read.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The essay as built step by step (its logic tree: title, quote, analysis points, the link,
 * strategies and the end) and the whole text the user wrote from it.
 */
public class D_CompleteAnswer extends BaseResult {

    /**
     * Stays null when the response has no data object, so callers check it before reading the
     * tree.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LogicalTreeDiagramBean logicalTreeDiagram;
        /**
         * The whole essay as one string, held apart from the tree; nothing here derives one from
         * the other.
         */
        private String completeWriting;

        public LogicalTreeDiagramBean getLogicalTreeDiagram() {
            return logicalTreeDiagram;
        }

        public String getCompleteWriting() {
            return completeWriting;
        }

        public static class LogicalTreeDiagramBean {
            private String title;
            private String quote;
            /**
             * A two-level outline: a point with two reasons is one AnalysisBean whose childText
             * has two entries.
             */
            private List<AnalysisBean> analysis;
            private String segment;
            /**
             * Strategies are flat lines with no sub-points, unlike analysis.
             */
            private List<String> strategy;
            private String end;

            public String getTitle() {
                return title;
            }

            public String getQuote() {
                return quote;
            }

            public List<AnalysisBean> getAnalysis() {
                return analysis;
            }

            public String getSegment() {
                return segment;
            }

            public List<String> getStrategy() {
                return strategy;
            }

            public String getEnd() {
                return end;
            }

            public static class AnalysisBean {
                private String parentText;
                private List<String> childText;

                public String getParentText() {
                    return parentText;
                }

                public List<String> getChildText() {
                    return childText;
                }
            }
        }
    }
}
