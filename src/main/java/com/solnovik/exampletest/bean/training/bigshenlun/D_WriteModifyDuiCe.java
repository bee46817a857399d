/*
 * Holds a response that extends BaseResult with one nested data object: an integer position, one
 * selected string and two string lists, named after the keys of the sample data comment. Accessors
 * store and return values directly with no checks or copies, so a caller that edits a returned
 * list edits the one held here.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 * @explain 给修改后的材料填写：[数据解析、是[判断题正确答案]、无]
 */
public class D_WriteModifyDuiCe extends BaseResult {

    /**
     * data : {"modifyStrategy":["【测点】安排观察点设计问卷","【拟定Ⅰ】拟定调查的主题","【联系】联系相关人士"],"position":0,"selectStrategy":"制订研究方案","writeStrategy":["【预设Ⅱ】预设调查的步骤","【实地实测】实地考察","【归档】归档资料","【处理Ⅱ】处理数据"]}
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
         * modifyStrategy : ["【测点】安排观察点设计问卷","【拟定Ⅰ】拟定调查的主题","【联系】联系相关人士"]
         * position : 0
         * selectStrategy : 制订研究方案
         * writeStrategy : ["【预设Ⅱ】预设调查的步骤","【实地实测】实地考察","【归档】归档资料","【处理Ⅱ】处理数据"]
         */

        private int position;
        private String selectStrategy;
        /**
         * Either list stays null until set; the sample holds three entries here and four in
         * writeStrategy, so the two lists need not match in length.
         */
        private List<String> modifyStrategy;
        private List<String> writeStrategy;

        public List<String> getModifyStrategy() {
            return modifyStrategy;
        }

        public void setModifyStrategy(List<String> modifyStrategy) {
            this.modifyStrategy = modifyStrategy;
        }

        /**
         * Position is a primitive, so it is 0 by default rather than null, just as in the sample.
         */
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSelectStrategy() {
            return selectStrategy;
        }

        public void setSelectStrategy(String selectStrategy) {
            this.selectStrategy = selectStrategy;
        }

        public List<String> getWriteStrategy() {
            return writeStrategy;
        }

        public void setWriteStrategy(List<String> writeStrategy) {
            this.writeStrategy = writeStrategy;
        }

    }
}
