/*
 * Defines the user_bean table through Room annotations, one row per user keyed by id_ under the
 * column user_id. Room maps each annotated field to the column named in its ColumnInfo, so queries
 * must use those column names, not the field names. Field access goes through the getter and
 * setter pairs, which only read and write the matching field.
 */
package com.solnovik.exampletest.bean.friend;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solnovik.exampletest.base.BaseResult;

/**
 * Each instance is one row of user_bean; the class also extends BaseResult.
 */
@Entity (tableName = "user_bean")
public class UserBean extends BaseResult {

    // Primary key in column user_id; it must be non-null when a row is written, and two objects
    // with the same id_ map to the same key.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    private String id_;

    // Primitive int and long columns (age, sex, create_time) hold 0 when never set, never null.
    @ColumnInfo(name = "age")
    private int age_;

    @ColumnInfo(name = "class_name")
    private String class_name;

    // Stored as a number while last_login_time and last_update are strings, so time comparisons
    // across these columns need conversion first.
    @ColumnInfo(name = "create_time")
    private long create_time_;

    @ColumnInfo(name = "last_login_time")
    private String last_login_time_;

    @ColumnInfo(name = "level")
    private String level_;

    @ColumnInfo(name = "login_name")
    private String login_name_;


    // Nickname and login_name are separate columns here, unlike the type that aliases its login
    // name to its name field.
    @ColumnInfo(name = "nickname")
    private String nickname;

    @ColumnInfo(name = "password")
    private String password;

    @ColumnInfo(name = "sex")
    private int sex_;

    @ColumnInfo(name = "signature")
    private String signature_;

    @ColumnInfo(name = "token")
    private String token;

    // Kept as free text; nothing here sets it automatically when other fields change.
    @ColumnInfo(name = "last_update")
    private String last_update;

    // Avatar string with no format checks.
    @ColumnInfo(name = "user_avatar")
    private String user_avatar;

    // Getters and setters only read and write the matching field; renaming a field changes the
    // accessors tied to it, while the column names stay as set in ColumnInfo.
    public int getAge_() {
        return age_;
    }

    public String getClass_name() {
        return class_name;
    }

    public long getCreate_time_() {
        return create_time_;
    }

    public String getId_() {
        return id_;
    }

    public String getLast_login_time_() {
        return last_login_time_;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getLevel_() {
        return level_;
    }

    public String getLogin_name_() {
        return login_name_;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public int getSex_() {
        return sex_;
    }

    public String getSignature_() {
        return signature_;
    }

    public String getToken() {
        return token;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setAge_(int age_) {
        this.age_ = age_;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCreate_time_(long create_time_) {
        this.create_time_ = create_time_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setLast_login_time_(String last_login_time_) {
        this.last_login_time_ = last_login_time_;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setLevel_(String level_) {
        this.level_ = level_;
    }

    public void setLogin_name_(String login_name_) {
        this.login_name_ = login_name_;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSex_(int sex_) {
        this.sex_ = sex_;
    }

    public void setSignature_(String signature_) {
        this.signature_ = signature_;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
