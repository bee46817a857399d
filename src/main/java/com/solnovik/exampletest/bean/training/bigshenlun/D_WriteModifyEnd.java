/*
 * Holds a response that extends BaseResult with one nested data object of three strings and an
 * integer position, whose names match the sample data comment. Every accessor reads or overwrites
 * one field directly, with no validation or copying.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 * @explain 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 */
public class D_WriteModifyEnd extends BaseResult {


    /**
     * data : {"modifyEnd":"那你就来取花生米吧，很有礼貌哦。","position":0,"selectEnd":"那你就来拿啊","writeEnd":"你就来取花生米吧，很有礼貌哦！"}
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
         * modifyEnd : 那你就来取花生米吧，很有礼貌哦。
         * position : 0
         * selectEnd : 那你就来拿啊
         * writeEnd : 你就来取花生米吧，很有礼貌哦！
         */

        private String modifyEnd;
        /**
         * An int defaulting to 0 when never set, so an absent value and the sample's explicit 0
         * look the same to callers.
         */
        private int position;
        /**
         * In the sample the selected text and the written text differ in wording and punctuation;
         * nothing here compares or links them.
         */
        private String selectEnd;
        private String writeEnd;

        public String getModifyEnd() {
            return modifyEnd;
        }

        public void setModifyEnd(String modifyEnd) {
            this.modifyEnd = modifyEnd;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSelectEnd() {
            return selectEnd;
        }

        public void setSelectEnd(String selectEnd) {
            this.selectEnd = selectEnd;
        }

        public String getWriteEnd() {
            return writeEnd;
        }

        public void setWriteEnd(String writeEnd) {
            this.writeEnd = writeEnd;
        }
    }
}
