package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

/**
 * Records are looked up by id plus type, and the list query filters by type alone.
 */
public interface TestRecodeSource {

    /**
     * 获取题目记录
     * @param id 题目id
     * @param type 记录类型
     * @return
     */
    TestRecode getTestRecodeSource(String id, String type);

    /**
     * 获取多条答题记录
     * @param type
     * @return
     */
    List<TestRecode> getTestRecodeList(String type);


    /**
     * 保存或者修改答题记录
     * @param recode
     */
    void insertOrUpdateTestRecode(TestRecode recode);
}
