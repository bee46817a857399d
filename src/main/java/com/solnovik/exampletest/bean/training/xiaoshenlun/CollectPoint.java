package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The points the user has drawn from the material so far, one text per point.
 */
public class CollectPoint extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
