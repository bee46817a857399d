package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * Room table "SearchBean": one search the user made, with when it was made in milliseconds.
 */
@Entity(tableName = "SearchBean")
public class SearchBean {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();
    @ColumnInfo(name = "content")
    private String content;
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();

    /**
     * Each search built here gets a fresh random id and the current time.
     */
    public SearchBean(String content) {
        this.content = content;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
