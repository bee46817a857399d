package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The correction packages on sale.
 */
public class CorrectPayType extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** In fen (cents). */
        private int price;
        /** The number of corrections. */
        private int count;

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }
    }
}
