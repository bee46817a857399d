/*
 * Main-thread listener that receives search results either as a list of SearchBean or as one bean.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.SearchBean;

import java.util.List;

public interface SearchBeanCallback {
    @MainThread
    void onSearchResults(List<SearchBean> beans);

    @MainThread
    void onSearchResult(SearchBean bean);
}
