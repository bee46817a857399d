/*
 * Defines a Room entity stored in table user_bean, one row per user, keyed by the user id. It also
 * extends BaseResult, so it inherits whatever that class declares. Each field maps to the column
 * named in its @ColumnInfo, and the plain getters and setters are what Room uses to read and fill
 * these private fields.
 */
package com.solnovik.exampletest.ui.fragment.friend.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solnovik.exampletest.base.BaseResult;

@Entity(tableName = "user_bean")
public class UserBean extends BaseResult {
    @ColumnInfo(name = "age")
    private int age_;

    /**
     * user_id is the primary key and is created NOT NULL. Inserting a null id fails. How two beans
     * with the same id_ are resolved depends on the inserting DAO's conflict strategy.
     */
    @ColumnInfo(name = "user_id")
    @PrimaryKey()
    @NonNull
    private String id_;
    /**
     * This column keeps the Java field name as is, while most other columns drop the trailing
     * underscore.
     */
    @ColumnInfo(name = "user_avatar")
    private String user_avatar;
    @ColumnInfo(name = "login_name")
    private String login_name_;
    @ColumnInfo(name = "signature")
    private String signature_;
    @ColumnInfo(name = "last_login_time")
    private String last_login_time_;
    @ColumnInfo(name = "level")
    private String level_;
    /**
     * create_time_ is a long stored as INTEGER, while last_login_time_ and last_update are Strings
     * stored as TEXT, so SQL ordering on them behaves differently.
     */
    @ColumnInfo(name = "create_time")
    private long create_time_;
    /**
     * A primitive int, so an unset value is stored as 0, not NULL.
     */
    @ColumnInfo(name = "sex")
    private int sex_;
    @ColumnInfo(name = "nickname")
    private String nickname;
    @ColumnInfo(name = "password")
    private String password;
    @ColumnInfo(name = "token")
    private String token;
    @ColumnInfo(name = "last_update")
    private String last_update;


    @ColumnInfo(name = "class_name")
    private String class_name;

    public int getAge_() {
        return age_;
    }

    public void setAge_(int age_) {
        this.age_ = age_;
    }

    public String getId_() {
        return id_;
    }

    /**
     * Passes the value straight through; setting null here makes the next insert fail on the NOT
     * NULL key.
     */
    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getLogin_name_() {
        return login_name_;
    }

    public void setLogin_name_(String login_name_) {
        this.login_name_ = login_name_;
    }

    public String getSignature_() {
        return signature_;
    }

    public void setSignature_(String signature_) {
        this.signature_ = signature_;
    }

    public String getLast_login_time_() {
        return last_login_time_;
    }

    public void setLast_login_time_(String last_login_time_) {
        this.last_login_time_ = last_login_time_;
    }

    public String getLevel_() {
        return level_;
    }

    public void setLevel_(String level_) {
        this.level_ = level_;
    }

    public long getCreate_time_() {
        return create_time_;
    }

    public void setCreate_time_(long create_time_) {
        this.create_time_ = create_time_;
    }

    public int getSex_() {
        return sex_;
    }

    public void setSex_(int sex_) {
        this.sex_ = sex_;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
