/*
 * Wraps one DataBean under data, beside whatever BaseResult carries. The single texts of the tree
 * have setters, while the three lists have only getters, so a caller changes their items through
 * the list a getter returns rather than by replacing the list.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The logic tree of an essay as the user has filled it so far (title, quote, analysis points,
 * link, strategies, end) with the pictures of the model tree. The screen edits the texts in place.
 */
public class D_LogicTreeMap extends BaseResult {

    /**
     * Null until it is filled; getData hands back this same object, so edits made through its
     * setters stay in this result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String quote;
        /**
         * Each item is a parent point with its child points; an AnalysisBean's parent text can be
         * reset, but its children can only be changed through the list getChildText returns.
         */
        private List<AnalysisBean> analysis;
        private String segment;
        /**
         * Has no setter; getStrategy returns the field itself, so adding or editing items changes
         * this bean.
         */
        private List<String> strategy;
        private String end;
        private List<TreeDiagramBean> treeDiagram;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuote() {
            return quote;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public List<AnalysisBean> getAnalysis() {
            return analysis;
        }

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public List<String> getStrategy() {
            return strategy;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public List<TreeDiagramBean> getTreeDiagram() {
            return treeDiagram;
        }

        public static class AnalysisBean {
            private String parentText;
            private List<String> childText;

            public String getParentText() {
                return parentText;
            }

            public void setParentText(String parentText) {
                this.parentText = parentText;
            }

            public List<String> getChildText() {
                return childText;
            }
        }

        public static class TreeDiagramBean {
            private String path_;

            public String getPath_() {
                return path_;
            }
        }
    }
}
