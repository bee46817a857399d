/*
 * Declares Room queries on testrecode rows filtered by deleteId. They return a full newest-first
 * list, insert with replace, find the oldest row with insertNew 0 for a test, and return one page
 * of the newest-first list.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

@Dao
public interface TestRecodeDao {
    @Query("SELECT * FROM testrecode WHERE  deleteId == :deleteId ORDER BY time DESC ")
    List<TestRecode> getAllByDeleteId(String deleteId);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TestRecode testRecode);
    /**
     * 按时间取最早一条 insertNew 为 0 的记录
     * */
    @Query("SELECT * FROM testrecode WHERE testId == :testId and deleteId == :deleteId and insertNew ==0 ORDER BY time LIMIT 1")
    TestRecode findFirstNew(String testId,String deleteId);
    /**
     * The offset is pageSize*(pageNumber-1), so page 3 with size 10 skips 20 rows and returns rows
     * 21 to 30.
     */
    @Query("SELECT * FROM testrecode WHERE  deleteId == :deleteId ORDER BY time DESC limit :pageSize*(:pageNumber -1),:pageSize")
    List<TestRecode> getPage(int pageNumber,int pageSize,String deleteId);
}
