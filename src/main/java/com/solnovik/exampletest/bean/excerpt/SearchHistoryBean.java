/*
 * Gson fills data with the recent search terms as plain strings; it is null if the server sends
 * none.
 */
package com.solnovik.exampletest.bean.excerpt;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The user's recent excerpt searches.
 */
public class SearchHistoryBean extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
