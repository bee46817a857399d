/*
 * Defines a Room row in table ShenlunRecode holding a test id, topic id and title together with a
 * myAnswer text, a recommendAnswer text, and int finish and type codes. The constructor sets those
 * seven values; id_ and time come from field initializers, and deleteId and testRecodeId keep
 * their defaults, 0 and null, until their setters run.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "ShenlunRecode")
public class ShenlunRecode {
    /**
     * A fresh random UUID per object, so setId_ must restore the stored key before an object
     * rebuilt from these values can refer to an existing row.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();
    @ColumnInfo(name = "testId")
    private String testId;
    @ColumnInfo(name = "topicId")
    private String topicId;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "myAnswer")
    private String myAnswer;
    @ColumnInfo(name = "recommendAnswer")
    private String recommendAnswer;
    /**
     * Creation time in milliseconds since the epoch.
     */
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();
    /**
     * An int here, unlike the String deleteId columns of the other record tables; the constructor
     * leaves it 0.
     */
    @ColumnInfo(name = "deleteId")
    private int deleteId;
    @ColumnInfo(name = "finish")
    private int finish;
    @ColumnInfo(name = "type")
    private int type;

    private String testRecodeId;


    /**
     * For example, new ShenlunRecode("T1", "P1", title, mine, recommended, 1, 2) yields finish 1,
     * type 2, deleteId 0 and testRecodeId null.
     */
    public ShenlunRecode(String testId, String topicId, String title, String myAnswer, String recommendAnswer, int finish, int type) {
        this.testId = testId;
        this.topicId = topicId;
        this.title = title;
        this.myAnswer = myAnswer;
        this.recommendAnswer = recommendAnswer;
        this.finish = finish;
        this.type = type;
    }


    public int getDeleteId() {
        return deleteId;
    }

    public int getFinish() {
        return finish;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public String getRecommendAnswer() {
        return recommendAnswer;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestRecodeId() {
        return testRecodeId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public void setDeleteId(int deleteId) {
        this.deleteId = deleteId;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setRecommendAnswer(String recommendAnswer) {
        this.recommendAnswer = recommendAnswer;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestRecodeId(String testRecodeId) {
        this.testRecodeId = testRecodeId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field, including id_, time and testRecodeId, quoting only the string ones.
     */
    @Override
    public String toString() {
        return "ShenlunRecode{" +
                "id_='" + id_ + '\'' +
                ", testId='" + testId + '\'' +
                ", topicId='" + topicId + '\'' +
                ", title='" + title + '\'' +
                ", myAnswer='" + myAnswer + '\'' +
                ", recommendAnswer='" + recommendAnswer + '\'' +
                ", time=" + time +
                ", deleteId=" + deleteId +
                ", finish=" + finish +
                ", type=" + type +
                ", testRecodeId='" + testRecodeId + '\'' +
                '}';
    }
}
