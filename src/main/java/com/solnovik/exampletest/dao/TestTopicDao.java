package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;

import java.util.List;

/**
 * 试题作答信息
 */
@Dao
public interface TestTopicDao {
    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TestTopicRecode recode);

    //查询某次测试的作答情况
    @Query("SELECT * FROM testtopicrecode  WHERE testId == :testId ORDER BY testId ASC")
    List<TestTopicRecode> getAllByTestId(String testId);
    //查询某次测试的进度
    @Query("SELECT MAX (continue_position)  FROM testtopicrecode  WHERE testId == :testId  and continue_position != 0 ")
    int getMaxContinuePosition(String testId);
    //更新试题答案
    @Query("UPDATE TestTopicRecode set topicAnswer=:topicAnswer,continue_position=:continue_position,isCorrect=:isCorrect WHERE testId == :testId and topicId ==:topic_id")
    void updateAnswer(String topicAnswer, int continue_position, int isCorrect, String testId, String topic_id);
    //根据 testid、topicid 寻找某条数据
    @Query("SELECT * FROM TestTopicRecode WHERE testId == :testId and topicId ==:topic_id LIMIT 1 ")
    TestTopicRecode findByTestAndTopic(String testId, String topic_id);
}
