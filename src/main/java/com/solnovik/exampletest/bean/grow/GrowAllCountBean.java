/*
 * Holds a result listing, for each choice-question module, its id, its name, a total count and a
 * "true" count. It extends the common BaseResult type.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 统计-选择题统计结果实体类
 */

public class GrowAllCountBean extends BaseResult {
    /**
     * Null until set. The getter returns this same instance, so changes made by callers show up
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry carries two parallel counters per module. The ints stay 0 and the strings null
     * until set.
     */
    public static class DataBean {
        private String choiceModuleId;
        private String choiceModuleName;
        private int choiceModuleTotal;
        private int choiceModuleTrueTotal;

        public String getChoiceModuleId() {
            return choiceModuleId;
        }

        public String getChoiceModuleName() {
            return choiceModuleName;
        }

        public int getChoiceModuleTotal() {
            return choiceModuleTotal;
        }

        public int getChoiceModuleTrueTotal() {
            return choiceModuleTrueTotal;
        }

        public void setChoiceModuleId(String choiceModuleId) {
            this.choiceModuleId = choiceModuleId;
        }

        public void setChoiceModuleName(String choiceModuleName) {
            this.choiceModuleName = choiceModuleName;
        }

        public void setChoiceModuleTotal(int choiceModuleTotal) {
            this.choiceModuleTotal = choiceModuleTotal;
        }

        public void setChoiceModuleTrueTotal(int choiceModuleTrueTotal) {
            this.choiceModuleTrueTotal = choiceModuleTrueTotal;
        }
    }
}
