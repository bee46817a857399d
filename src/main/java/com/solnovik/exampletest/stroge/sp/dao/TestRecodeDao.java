/*
 * Declares Room access to testrecode rows: an insert that replaces on conflict, and two lookups
 * filtered by deleteId.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

@Dao
public interface TestRecodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTestRecode(TestRecode testRecode);

    /**
     * Sorting by ascending time with LIMIT 1 picks the earliest-timed row whose insertNew is 0.
     */
    @Query("SELECT * FROM testrecode WHERE testId == :testId and deleteId == :deleteId and insertNew ==0 ORDER BY time LIMIT 1")
    TestRecode getTestRecode(String testId,String deleteId);

    /**
     * The newest rows come first because time is sorted in descending order.
     */
    @Query("SELECT * FROM testrecode WHERE  deleteId == :deleteId ORDER BY time DESC ")
    List<TestRecode> getTestRecodeList(String deleteId);

}
