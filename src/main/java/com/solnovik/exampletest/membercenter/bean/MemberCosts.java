/*
 * Models a result that carries a list of membership price entries on top of whatever BaseResult
 * holds. Each entry pairs a price with a validity period for three terms (month, quarter and year)
 * plus a type string. The class only stores these values and has no logic of its own.
 */
package com.solnovik.exampletest.membercenter.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MemberCosts extends BaseResult {

    /**
     * Stays null until setData is called, so callers that iterate it must handle that case.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One priced option: amounts are ints and periods are longs, and each amount_X field goes with
     * the period_validity_X field of the same term.
     */
    public static class DataBean {

        /**
         * Fields keep their Java defaults when never set: 0 for the numbers and null for type.
         */
        private int amount_month;
        private long period_validity_month;
        private String type;
        private int amount_quarter;
        private long period_validity_quarter;
        private int amount_year;
        private long period_validity_year;

        public int getAmount_month() {
            return amount_month;
        }

        public void setAmount_month(int amount_month) {
            this.amount_month = amount_month;
        }

        public long getPeriod_validity_month() {
            return period_validity_month;
        }

        public void setPeriod_validity_month(long period_validity_month) {
            this.period_validity_month = period_validity_month;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getAmount_quarter() {
            return amount_quarter;
        }

        public void setAmount_quarter(int amount_quarter) {
            this.amount_quarter = amount_quarter;
        }

        public long getPeriod_validity_quarter() {
            return period_validity_quarter;
        }

        public void setPeriod_validity_quarter(long period_validity_quarter) {
            this.period_validity_quarter = period_validity_quarter;
        }

        public int getAmount_year() {
            return amount_year;
        }

        public void setAmount_year(int amount_year) {
            this.amount_year = amount_year;
        }

        public long getPeriod_validity_year() {
            return period_validity_year;
        }

        public void setPeriod_validity_year(long period_validity_year) {
            this.period_validity_year = period_validity_year;
        }
    }
}
