package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TestTopicRecode")
public class TestTopicRecode {
    /**
     * Stays 0 after construction; Room treats 0 as unset on insert and assigns the next id, so
     * inserting the same object twice yields two rows unless setId_ copies the generated key back.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long id_;
    /*考试记录Id*/
    @ColumnInfo(name = "testId")
    private String testId;
    /**
     * 题目Id
     */
    @ColumnInfo(name = "topicId")
    private String topicId;
    @ColumnInfo(name = "topicAnswer")
    private String topicAnswer;
    @ColumnInfo(name = "continue_position")
    private int continue_position;
    @ColumnInfo(name = "isCorrect")
    private int isCorrect;

    /**
     * For example, ("T1", "P3", "A", 2, 1) stores continue_position 2 and isCorrect 1, with id_
     * still 0.
     */
    public TestTopicRecode(String testId, String topicId, String topicAnswer, int continue_position, int isCorrect) {
        this.testId = testId;
        this.topicId = topicId;
        this.topicAnswer = topicAnswer;
        this.continue_position = continue_position;
        this.isCorrect = isCorrect;
    }

    public int getContinue_position() {
        return continue_position;
    }

    public long getId_() {
        return id_;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    @NonNull
    public String getTestId() {
        return testId;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setContinue_position(int continue_position) {
        this.continue_position = continue_position;
    }

    public void setId_(long id_) {
        this.id_ = id_;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setTestId(@NonNull String testId) {
        this.testId = testId;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
