package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

/**
 * Whether the user may upgrade the interview class, and the commodity to upgrade to.
 */
public class BeforeUpgradeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String interviewUpClassCommodityId;

        public String getInterviewUpClassCommodityId() {
            return interviewUpClassCommodityId;
        }
    }
}
