/*
 * Holds a response that extends BaseResult with one nested data object of three strings and an
 * integer position, named after the keys in the sample data comment. Each getter returns the
 * stored field as is and each setter replaces it, with no checks, so nulls and empty strings pass
 * through unchanged.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 * @explain 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 */
public class D_WriteModifyChengjie extends BaseResult {


    /**
     * data : {"modifySegment":"你看到的词句代表的意思。","position":0,"selectSegment":"词句","writeSegment":"词语"}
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
         * modifySegment : 你看到的词句代表的意思。
         * position : 0
         * selectSegment : 词句
         * writeSegment : 词语
         */

        private String modifySegment;
        /**
         * A primitive int, so it reads 0 when never set, the same value the sample shows; a
         * missing key and an explicit 0 cannot be told apart.
         */
        private int position;
        private String selectSegment;
        private String writeSegment;

        public String getModifySegment() {
            return modifySegment;
        }

        public void setModifySegment(String modifySegment) {
            this.modifySegment = modifySegment;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSelectSegment() {
            return selectSegment;
        }

        public void setSelectSegment(String selectSegment) {
            this.selectSegment = selectSegment;
        }

        public String getWriteSegment() {
            return writeSegment;
        }

        public void setWriteSegment(String writeSegment) {
            this.writeSegment = writeSegment;
        }
    }
}
