package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to a correction request: how many people wait before the user.
 */
public class CorrectWaitePeople extends BaseResult {

    /** The queue message. */
    private String data;

    public String getData() {
        return data;
    }
}
