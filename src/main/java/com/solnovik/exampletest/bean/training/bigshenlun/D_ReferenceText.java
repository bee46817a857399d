package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The reference essay, one text per paragraph.
 */
public class D_ReferenceText extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
