package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the questions of an essay exam. total is the number of pages. order is the
 * question's place among essayTotal questions; status is "答题中" or "已完成" once started.
 */
public class S_TopicList extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String essayId;
            private String title_;
            private int order;
            private int essayTotal;
            private int peopleTotal;
            private String status;

            public String getEssayId() {
                return essayId;
            }

            public String getTitle_() {
                return title_;
            }

            public int getOrder() {
                return order;
            }

            public int getEssayTotal() {
                return essayTotal;
            }

            public int getPeopleTotal() {
                return peopleTotal;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
