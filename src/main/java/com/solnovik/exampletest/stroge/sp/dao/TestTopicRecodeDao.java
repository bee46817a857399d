/*
 * Declares Room access to TestTopicRecode rows: a replacing insert, a lookup by test and topic, a
 * per-test list, and a table-wide minimum.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;

import java.util.List;

@Dao
public interface TestTopicRecodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTestTopicRecode(TestTopicRecode testTopicRecode);

    @Query("SELECT * FROM TestTopicRecode WHERE testId == :testId and topicId ==:topic_id LIMIT 1")
    TestTopicRecode getTestTopicRecode(String testId, String topic_id);

    @Query("SELECT * FROM testtopicrecode  WHERE testId == :testId ORDER BY testId ASC")
    List<TestTopicRecode> getTestTopicRecodeList(String testId);

    /**
     * Zero is excluded and the query spans every test, so positions 0, 3 and 5 give 3.
     */
    @Query("SELECT MIN(continue_position)  FROM testtopicrecode WHERE continue_position != 0 ")
    int getMinPosition();
}
