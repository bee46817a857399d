package com.solnovik.exampletest.correct.bean;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to an essay correction order (insert_correcting): the payment link of the order.
 */
public class InsertCorrectBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_link;

        public String getOrder_link() {
            return order_link;
        }
    }
}
