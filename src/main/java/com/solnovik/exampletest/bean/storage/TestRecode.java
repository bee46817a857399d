/*
 * Defines a Room row in table TestRecode holding a test's id, type, name, description and delete
 * id, a currentOrder position and an insertNew flag. Room creates rows through the constructor
 * that takes insertNew, so on those objects currentOrder is filled only by setCurrentOrder. The
 * @Ignore constructor sets currentOrder but leaves insertNew false.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "TestRecode")
public class TestRecode {
    /**
     * Random UUID per instance, separate from testId, so several rows can share one testId.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();
    /*考试记录id*/
    @ColumnInfo(name = "testId")
    private String testId;
    @ColumnInfo(name = "testType")
    private int testType;
    @ColumnInfo(name = "testName")
    private String testName;
    @ColumnInfo(name = "testDesc")
    private String testDesc;
    /**
     * Milliseconds since the epoch (wall-clock time), like the time columns in the other tables.
     */
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();
    /**
     * 删除记录的id
     */
    @ColumnInfo(name = "deleteId")
    private String deleteId;
    /**
     * 从第几题开始
     */
    @ColumnInfo(name = "currentOrder")
    private int currentOrder;

    /**
     * False unless it is set through the Room constructor or setInsertNew.
     */
    @ColumnInfo(name = "insertNew")
    private boolean insertNew;

    /**
     * Skipped by Room; for example, ("T1", 1, name, desc, "D1", 5) gives currentOrder 5 and
     * insertNew false.
     */
    @Ignore
    public TestRecode(@NonNull String testId, int testType, String testName, String testDesc, String deleteId, int currentOrder) {
        this.testId = testId;
        this.testType = testType;
        this.testName = testName;
        this.testDesc = testDesc;
        this.deleteId = deleteId;
        this.currentOrder = currentOrder;
    }

    /**
     * Here deleteId comes after insertNew, while in the other constructor it comes before
     * currentOrder; currentOrder stays 0.
     */
    public TestRecode(@NonNull String testId, int testType, String testName, String testDesc, boolean insertNew, String deleteId) {
        this.testId = testId;
        this.testType = testType;
        this.testName = testName;
        this.testDesc = testDesc;
        this.insertNew = insertNew;
        this.deleteId = deleteId;
    }

    public int getCurrentOrder() {
        return currentOrder;
    }

    public String getDeleteId() {
        return deleteId;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public String getTestDesc() {
        return testDesc;
    }

    @NonNull
    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public int getTestType() {
        return testType;
    }

    public long getTime() {
        return time;
    }

    /**
     * The only way to give currentOrder a value on objects built by the insertNew constructor.
     */
    public void setCurrentOrder(int currentOrder) {
        this.currentOrder = currentOrder;
    }

    public void setDeleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    public boolean isInsertNew() {
        return insertNew;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public void setInsertNew(boolean insertNew) {
        this.insertNew = insertNew;
    }

    public void setTestDesc(String testDesc) {
        this.testDesc = testDesc;
    }

    public void setTestId(@NonNull String testId) {
        this.testId = testId;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
