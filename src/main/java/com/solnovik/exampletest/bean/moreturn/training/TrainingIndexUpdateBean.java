/*
 * Holds the five training rounds nested as data, then rows. Each row gives a round's id, title and
 * order.
 */
package com.solnovik.exampletest.bean.moreturn.training;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The rounds of the five-round training. order (1 to 5) is the round, fiveTrainId its id.
 */
public class TrainingIndexUpdateBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String fiveTrainId;
            private String title;
            /**
             * This is the round number from 1 to 5 and is a field of its own. A row with order 3
             * is the third round wherever it sits in rows.
             */
            private int order;

            public String getFiveTrainId() {
                return fiveTrainId;
            }

            public String getTitle() {
                return title;
            }

            public int getOrder() {
                return order;
            }
        }
    }
}
