/*
 * Room builds each scratch-pad row through the single constructor, matching its parameter names to
 * the fields. It reads the columns back through the getters, since no setters exist and the
 * objects are read-only once built.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "DraftLocus": the strokes a user drew on the scratch pad of one question. id is
 * generated on insert when left null.
 */
@Entity(tableName = "DraftLocus")
public class DraftLocus {

    /**
     * Integer rather than int, so a null key on insert lets SQLite generate it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;
    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;
    @NonNull
    @ColumnInfo(name = "topicId")
    private String topicId;
    /**
     * The whole drawing is one text value, so it is saved and read as a unit rather than stroke by
     * stroke.
     */
    @NonNull
    @ColumnInfo(name = "locus")
    private String locus;
    @ColumnInfo(name = "type")
    private int type;

    /**
     * Pass null as id for a new drawing; a non-null id names that key.
     */
    public DraftLocus(Integer id, @NonNull String userId, @NonNull String topicId, @NonNull String locus, int type) {
        this.id = id;
        this.userId = userId;
        this.topicId = topicId;
        this.locus = locus;
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getTopicId() {
        return topicId;
    }

    @NonNull
    public String getLocus() {
        return locus;
    }

    public int getType() {
        return type;
    }
}
