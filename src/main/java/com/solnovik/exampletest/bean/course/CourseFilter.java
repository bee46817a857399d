/*
 * Carries a result whose data section holds five integer values, four named as is_ flags and one
 * remaining count, each read and written through plain accessors.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

public class CourseFilter extends BaseResult {

    /**
     * Null until setData runs, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive ints default to 0, so a DataBean that was never populated reads 0 for every
         * field instead of signalling that a value is absent.
         */
        private int is_class;
        private int is_free;
        private int is_mall;
        private int is_period_validity;
        /**
         * Stored as an int with no range check; a negative value is kept as given.
         */
        private int remaining_number;

        public int getIs_class() {
            return is_class;
        }

        public void setIs_class(int is_class) {
            this.is_class = is_class;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_mall() {
            return is_mall;
        }

        public void setIs_mall(int is_mall) {
            this.is_mall = is_mall;
        }

        public int getIs_period_validity() {
            return is_period_validity;
        }

        public void setIs_period_validity(int is_period_validity) {
            this.is_period_validity = is_period_validity;
        }

        public int getRemaining_number() {
            return remaining_number;
        }

        public void setRemaining_number(int remaining_number) {
            this.remaining_number = remaining_number;
        }
    }
}
