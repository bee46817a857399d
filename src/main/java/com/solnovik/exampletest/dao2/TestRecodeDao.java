/*
 * Declares saving, listing, paging and name lookup of test records, each scoped by a string key.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

public interface TestRecodeDao {

    void saveTestRecode(TestRecode testRecode);

    List<TestRecode> listTestRecodes(String topicId);

    List<TestRecode> listTestRecordsPaged(int currentPage, int pageSize, String topicId);

    TestRecode findTestRecode(String testName, String topicId);

}
