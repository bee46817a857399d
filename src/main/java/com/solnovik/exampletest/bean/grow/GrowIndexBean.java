/*
 * Holds the first statistics page's payload: five integer totals plus a list of per-module choice
 * results, each with an id, a name, a total and a "true" count. It extends BaseResult.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Description:统计页第一页
 */

public class GrowIndexBean  extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The totals are independent ints. Nothing here derives total from the other counts or checks
     * them against the module list.
     */
    public static class DataBean {
        private int choiceTotal;
        private int essayTotal;
        private int noteTotal;
        private int total;
        private int trainTimes;
        /**
         * Null until set, and the getter returns this same list instance.
         */
        private List<ChoiceModuleResultBean> choiceModuleResult;

        public int getChoiceTotal() {
            return choiceTotal;
        }

        public int getEssayTotal() {
            return essayTotal;
        }

        public int getNoteTotal() {
            return noteTotal;
        }

        public int getTotal() {
            return total;
        }

        public int getTrainTimes() {
            return trainTimes;
        }

        public List<ChoiceModuleResultBean> getChoiceModuleResult() {
            return choiceModuleResult;
        }

        public void setChoiceTotal(int choiceTotal) {
            this.choiceTotal = choiceTotal;
        }

        public void setEssayTotal(int essayTotal) {
            this.essayTotal = essayTotal;
        }

        public void setNoteTotal(int noteTotal) {
            this.noteTotal = noteTotal;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTrainTimes(int trainTimes) {
            this.trainTimes = trainTimes;
        }

        public void setChoiceModuleResult(List<ChoiceModuleResultBean> choiceModuleResult) {
            this.choiceModuleResult = choiceModuleResult;
        }

        /**
         * Same shape as GrowAllCountBean.DataBean but a distinct type, so its instances are not
         * interchangeable with that class.
         */
        public static class ChoiceModuleResultBean {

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
}
