package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The average number of questions the users do. data is that average.
 */
public class Third extends BaseResult {

    private int data;

    public int getData() {
        return data;
    }
}
