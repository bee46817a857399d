/*
 * Declares storing a search by content, time and a string value, deleting one entry, and reading
 * either the list or one entry.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.SearchBean;

import java.util.List;

public interface SearchDao {

    void saveSearch(String content, long startCall, String isLike);

    void deleteSearch(SearchBean companyLogoBean);

    List<SearchBean> listSearches();

    SearchBean getLastSearch();
}
