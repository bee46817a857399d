package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer to the wrong-question book's tag request: the tag names.
 */
public class WrongQuestionTag extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
