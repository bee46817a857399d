package com.solnovik.exampletest.bean.search;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The search labels offered under the search box.
 */
public class SearchLableList extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
