package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "WrongQuestionReason": a reason a user can give for a wrong answer. id is the
 * server's id, _id the local key generated on insert; system 1 marks a built-in reason the user
 * cannot delete.
 */
@Entity(tableName = "WrongQuestionReason")
public class WrongQuestionReason {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer _id;
    @ColumnInfo(name = "createTime")
    private Long createTime;
    @NonNull
    @ColumnInfo(name = "id")
    private String id;
    @NonNull
    @ColumnInfo(name = "name")
    private String name;
    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;
    @ColumnInfo(name = "system")
    private Integer system;

    public WrongQuestionReason(Integer _id, Long createTime, @NonNull String id, @NonNull String name,
                               @NonNull String userId, Integer system) {
        this._id = _id;
        this.createTime = createTime;
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.system = system;
    }

    public Integer get_id() {
        return _id;
    }

    public Long getCreateTime() {
        return createTime;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public Integer getSystem() {
        return system;
    }
}
