/*
 * Holds a result that adds a list of DataBean entries to what BaseResult provides. Each entry is a
 * plain mutable record of two int counts, an int named isComplete, a serial string and a creation
 * time kept as a String. Nothing here validates a value or derives one from another.
 */
package com.solnovik.exampletest.bean.dailycard;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class DailyHistoryCard extends BaseResult {
    /**
     * Stays null until setData runs. getData returns this same list, not a copy, so a caller that
     * edits it edits this object's state.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int completeNumber;
        private String createTime;
        private int isComplete;
        private String serialNumber;
        private int totalNumber;

        public int getCompleteNumber() {
            return completeNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setCompleteNumber(int completeNumber) {
            this.completeNumber = completeNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }
    }
}
