/*
 * Room entity stored in table TestTopicRecode, one row per topic within a test, linking a test id
 * and a topic id to a stored answer, an int position and an int correctness value. Each new
 * instance gets a random UUID string as its primary key. Two records built from the same values
 * therefore still insert as separate rows, unless setId_ gives one of them an existing id.
 */
package com.solnovik.exampletest.stroge.sp.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "TestTopicRecode")
public class TestTopicRecode {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();

    @ColumnInfo(name = "testId")
    private String testId;

    @ColumnInfo(name = "topicId")
    private String topicId;

    @ColumnInfo(name = "topicAnswer")
    private String topicAnswer;

    @ColumnInfo(name = "continue_position")
    private int continue_position;

    /**
     * Kept as an int rather than a boolean; nothing in this class limits which values are stored.
     */
    @ColumnInfo(name = "isCorrect")
    private int isCorrect;

    /**
     * Takes no id, so the random UUID from the initializer stays the key until setId_ replaces it.
     */
    public TestTopicRecode(String testId, String topicId, String topicAnswer, int continue_position, int isCorrect) {
        this.testId = testId;
        this.topicId = topicId;
        this.topicAnswer = topicAnswer;
        this.continue_position = continue_position;
        this.isCorrect = isCorrect;
    }
    @NonNull
    public String getTestId() {
        return testId;
    }

    public void setTestId(@NonNull String testId) {
        this.testId = testId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public int getContinue_position() {
        return continue_position;
    }

    public void setContinue_position(int continue_position) {
        this.continue_position = continue_position;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }
}
