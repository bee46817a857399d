/*
 * Response model that adds a DataBean payload to the fields inherited from BaseResult, with a
 * getter and setter for the payload.
 */
package com.solnovik.exampletest.ui.fragment.bean;

import com.solnovik.exampletest.base.BaseResult;

public class CourseFilter extends BaseResult {

    /**
     * Null until setData is called, so callers of getData must handle a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder of five int values, each with its own getter and setter; any value whose setter
     * never ran reads as 0.
     */
    public static class DataBean {

        private int remaining_number;
        private int is_period_validity;
        private int is_free;
        private int is_class;
        private int is_mall;

        public int getRemaining_number() {
            return remaining_number;
        }

        public void setRemaining_number(int remaining_number) {
            this.remaining_number = remaining_number;
        }

        public int getIs_period_validity() {
            return is_period_validity;
        }

        public void setIs_period_validity(int is_period_validity) {
            this.is_period_validity = is_period_validity;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_class() {
            return is_class;
        }

        public void setIs_class(int is_class) {
            this.is_class = is_class;
        }

        public int getIs_mall() {
            return is_mall;
        }

        public void setIs_mall(int is_mall) {
            this.is_mall = is_mall;
        }
    }
}
