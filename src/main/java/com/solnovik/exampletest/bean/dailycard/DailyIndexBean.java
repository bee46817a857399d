/*
 * Wraps today's daily-card tasks; each entry gives a name, a type label, how many units are done
 * out of the total, and a done flag, all read through getters.
 */
package com.solnovik.exampletest.bean.dailycard;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Today's daily tasks of the daily card.
 */
public class DailyIndexBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Progress comes from two counts, for example completeNumber 3 and totalNumber 5 for three of
     * five; the type must match one of the three labels exactly as text.
     */
    public static class DataBean {

        private String name;
        /** "申论写作", "行测题目" or "课程视频". */
        private String type;
        private int completeNumber;
        private int totalNumber;
        /** "1" when done. */
        private String isComplete;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getCompleteNumber() {
            return completeNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public String getIsComplete() {
            return isComplete;
        }
    }
}
