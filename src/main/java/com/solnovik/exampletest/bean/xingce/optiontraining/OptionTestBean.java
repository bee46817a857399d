package com.solnovik.exampletest.bean.xingce.optiontraining;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

/**
 * A paper put together from the user's chosen question types, as a list of big topics.
 */
public class OptionTestBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList;

        public List<XinCeTestDetailListBean.DataBean.BigTopicListBean> getBigTopicList() {
            return bigTopicList;
        }
    }
}
