/*
 * Callers build a row from the feature's id and name alone. Room supplies _id through set_id when
 * it reads a stored row back, since the constructor does not take it.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "LoginPermission": one feature the server says needs a login. _id is generated on
 * insert.
 */
@Entity(tableName = "LoginPermission")
public class LoginPermission {

    @NonNull
    @ColumnInfo(name = "permissionId")
    private String permissionId;
    @NonNull
    @ColumnInfo(name = "permissionName")
    private String permissionName;
    /**
     * A Long, so a new row's null key lets SQLite assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long _id;

    public LoginPermission(@NonNull String permissionId, @NonNull String permissionName) {
        this.permissionId = permissionId;
        this.permissionName = permissionName;
    }

    @NonNull
    public String getPermissionId() {
        return permissionId;
    }

    @NonNull
    public String getPermissionName() {
        return permissionName;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
