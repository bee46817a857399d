package com.solnovik.exampletest.bean.training;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "optional": one question type the user can pick for the training home, whether it is
 * picked (isIndex) and which list it belongs to (type).
 */
@Entity(tableName = "optional")
public class Optional {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "isIndex")
    private boolean isIndex;
    @ColumnInfo(name = "type")
    private int type;

    public Optional(int id, String name, boolean isIndex, int type) {
        this.id = id;
        this.name = name;
        this.isIndex = isIndex;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIndex() {
        return isIndex;
    }

    public int getType() {
        return type;
    }
}
