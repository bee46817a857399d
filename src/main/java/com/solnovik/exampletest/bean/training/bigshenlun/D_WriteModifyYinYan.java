/*
 * Holds a response that extends BaseResult with one nested data object of three strings and an
 * integer position, matching the keys in the sample data comment. Getters and setters touch a
 * single field each, with no checks, so null or empty values are kept as given.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 * @explain 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 */
public class D_WriteModifyYinYan extends BaseResult {


    /**
     * data : {"modifyQuote":"要重视“第一永远不会有第二，倒数第一永远在奋斗着。”","position":0,"selectQuote":"重视第一","writeQuote":"重视第一【唯一】"}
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
         * modifyQuote : 要重视“第一永远不会有第二，倒数第一永远在奋斗着。”
         * position : 0
         * selectQuote : 重视第一
         * writeQuote : 重视第一【唯一】
         */

        private String modifyQuote;
        /**
         * Defaults to 0 when never set, which is also the sample's value.
         */
        private int position;
        private String selectQuote;
        /**
         * In the sample this repeats selectQuote and appends a bracketed term; nothing in the
         * class enforces that link.
         */
        private String writeQuote;

        public String getModifyQuote() {
            return modifyQuote;
        }

        public void setModifyQuote(String modifyQuote) {
            this.modifyQuote = modifyQuote;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSelectQuote() {
            return selectQuote;
        }

        public void setSelectQuote(String selectQuote) {
            this.selectQuote = selectQuote;
        }

        public String getWriteQuote() {
            return writeQuote;
        }

        public void setWriteQuote(String writeQuote) {
            this.writeQuote = writeQuote;
        }
    }
}
