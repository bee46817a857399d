/*
 * Holds a payload with an integer count and two lists of per-module average times, one labelled
 * last week and one labelled this week. It extends BaseResult.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class GrowCountTimeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both lists are null until set. The count and the lists are stored independently, and nothing
     * here checks that they agree.
     */
    public static class DataBean {
        private int count;
        private List<LastWeekResultBean> lastWeekResult;
        private List<ThisWeekResultBean> thisWeekResult;

        public int getCount() {
            return count;
        }

        public List<LastWeekResultBean> getLastWeekResult() {
            return lastWeekResult;
        }

        public List<ThisWeekResultBean> getThisWeekResult() {
            return thisWeekResult;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLastWeekResult(List<LastWeekResultBean> lastWeekResult) {
            this.lastWeekResult = lastWeekResult;
        }

        public void setThisWeekResult(List<ThisWeekResultBean> thisWeekResult) {
            this.thisWeekResult = thisWeekResult;
        }

        /**
         * Has the same fields as ThisWeekResultBean but is a separate type. A list of one cannot
         * be assigned to the other's field, so moving data between them means copying field by
         * field.
         */
        public static class LastWeekResultBean {

            private String choiceModuleId;
            private String choiceModuleName;
            /**
             * An int, so any fractional average is not representable here.
             */
            private int choiceModuleAvgTime;

            public String getChoiceModuleId() {
                return choiceModuleId;
            }

            public String getChoiceModuleName() {
                return choiceModuleName;
            }

            public int getChoiceModuleAvgTime() {
                return choiceModuleAvgTime;
            }

            public void setChoiceModuleId(String choiceModuleId) {
                this.choiceModuleId = choiceModuleId;
            }

            public void setChoiceModuleName(String choiceModuleName) {
                this.choiceModuleName = choiceModuleName;
            }

            public void setChoiceModuleAvgTime(int choiceModuleAvgTime) {
                this.choiceModuleAvgTime = choiceModuleAvgTime;
            }
        }

        /**
         * The setters store values without validation. Strings stay null and the int stays 0 until
         * set.
         */
        public static class ThisWeekResultBean {

            private String choiceModuleId;
            private String choiceModuleName;
            private int choiceModuleAvgTime;

            public String getChoiceModuleId() {
                return choiceModuleId;
            }

            public String getChoiceModuleName() {
                return choiceModuleName;
            }

            public int getChoiceModuleAvgTime() {
                return choiceModuleAvgTime;
            }

            public void setChoiceModuleId(String choiceModuleId) {
                this.choiceModuleId = choiceModuleId;
            }

            public void setChoiceModuleName(String choiceModuleName) {
                this.choiceModuleName = choiceModuleName;
            }

            public void setChoiceModuleAvgTime(int choiceModuleAvgTime) {
                this.choiceModuleAvgTime = choiceModuleAvgTime;
            }
        }
    }
}
