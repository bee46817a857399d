package com.solnovik.exampletest.bean.explain;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to collecting an interview question; data is "成功" on success.
 */
public class CollectInterviewBean extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
