/*
 * Room maps each saved answer to this class. No constructor is declared, so Room builds rows
 * through the implicit no-argument constructor. It fills the four private columns through their
 * setters and sets the three public ones directly.
 */
package com.solnovik.exampletest.bean.storage;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "BrushModuleRecode": the user's answer to one question of a practice module, kept so
 * the module can be resumed. _id is generated on insert.
 */
@Entity(tableName = "BrushModuleRecode")
public class BrushModuleRecode {

    /**
     * Being an int, an unset _id is 0, which Room treats as no key, so SQLite assigns the next one
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private int _id;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "questionId")
    private String questionId;
    @ColumnInfo(name = "answer")
    private String answer;
    /**
     * These public columns need no accessors for Room. Renaming the Java field keeps the column
     * name given here.
     */
    @ColumnInfo(name = "test_id")
    public String test_id;
    @ColumnInfo(name = "rating")
    public float rating;
    @ColumnInfo(name = "hasRecord")
    public boolean hasRecord;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
