/*
 * Defines a Room row in table commensource keyed by a caller-supplied int id with two boolean
 * flags; the single constructor sets all three columns, and the setters change them afterwards.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "commensource")
public class CommenSource {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private int id;

    @ColumnInfo(name = "optional")
    private boolean optional;

    @ColumnInfo(name = "schedule")
    private boolean schedule;

    public CommenSource(int id, boolean optional, boolean schedule) {
        this.id = id;
        this.optional = optional;
        this.schedule = schedule;
    }

    public int getId() {
        return id;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isSchedule() {
        return schedule;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setSchedule(boolean schedule) {
        this.schedule = schedule;
    }
}
