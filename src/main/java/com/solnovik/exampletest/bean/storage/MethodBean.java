package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "method": the solving methods the server lists, stored as they came. _id is
 * generated on insert.
 */
@Entity(tableName = "method")
public class MethodBean {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer _id;
    @NonNull
    @ColumnInfo(name = "id")
    private String id;
    @NonNull
    @ColumnInfo(name = "name")
    private String name;

    public MethodBean(Integer _id, @NonNull String id, @NonNull String name) {
        this._id = _id;
        this.id = id;
        this.name = name;
    }

    public Integer get_id() {
        return _id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
