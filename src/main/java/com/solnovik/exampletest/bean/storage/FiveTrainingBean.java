/*
 * Defines a Room row in table FiveTrainingBean carrying node, train, test and delete ids plus
 * topic, count, turn, type and position values. Each instance starts with a random UUID key and
 * the current clock time. Room builds rows through the unannotated constructor, while the @Ignore
 * constructor creates an entry without topic data and is the only constructor that sets
 * isTestFinish.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "FiveTrainingBean")
public class FiveTrainingBean {
    /**
     * Generated per instance, so a key from an earlier row survives only if it is copied back with
     * setId_.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();
    @ColumnInfo(name = "nodeId")
    private String nodeId;
    @ColumnInfo(name = "trainId")
    private String trainId;
    @ColumnInfo(name = "deleteId")
    private String deleteId;
    @ColumnInfo(name = "testId")
    private String testId;
    @ColumnInfo(name = "topicId")
    private String topicId;
    @ColumnInfo(name = "topicAnswer")
    private String topicAnswer;
    @ColumnInfo(name = "totalCount")
    private int totalCount;
    @ColumnInfo(name = "turn")
    private int turn;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "position")
    private int position;
    /**
     * Stays false for objects made through the first constructor until setTestFinish is called.
     */
    @ColumnInfo(name = "isTestFinish")
    private boolean isTestFinish;
    /**
     * Captured when the object is created, in milliseconds since the epoch.
     */
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();

    public FiveTrainingBean(String nodeId, String trainId, String testId, String deleteId, String topicId, String topicAnswer, int totalCount, int turn, int type, int position) {
        this.nodeId = nodeId;
        this.trainId = trainId;
        this.testId = testId;
        this.deleteId = deleteId;
        this.topicId = topicId;
        this.topicAnswer = topicAnswer;
        this.totalCount = totalCount;
        this.turn = turn;
        this.type = type;
        this.position = position;
    }

    public String getDeleteId() {
        return deleteId;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getPosition() {
        return position;
    }

    public String getTestId() {
        return testId;
    }

    public long getTime() {
        return time;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTrainId() {
        return trainId;
    }

    public int getTurn() {
        return turn;
    }

    public int getType() {
        return type;
    }

    public boolean isTestFinish() {
        return isTestFinish;
    }

    public void setDeleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTestFinish(boolean testFinish) {
        isTestFinish = testFinish;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lists every column, including id_ and time, for logging.
     */
    @Override
    public String toString() {
        return "FiveTrainingBean{" +
                "id_='" + id_ + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", trainId='" + trainId + '\'' +
                ", testId='" + testId + '\'' +
                ", deleteId=" + deleteId +
                ", topicId='" + topicId + '\'' +
                ", topicAnswer='" + topicAnswer + '\'' +
                ", totalCount=" + totalCount +
                ", turn=" + turn +
                ", type=" + type +
                ", position=" + position +
                ", isTestFinish=" + isTestFinish +
                ", time=" + time +
                '}';
    }

    /**
     * Skipped by Room when reading rows; leaves topicId and topicAnswer null and position 0, and
     * takes deleteId before testId.
     */
    @Ignore
    public FiveTrainingBean(String nodeId, String trainId, String deleteId, String testId, int totalCount, int turn, int type, boolean isTestFinish) {
        this.nodeId = nodeId;
        this.trainId = trainId;
        this.deleteId = deleteId;
        this.testId = testId;
        this.totalCount = totalCount;
        this.turn = turn;
        this.type = type;
        this.isTestFinish = isTestFinish;
    }
}
