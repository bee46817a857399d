package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body setting the user's nickname and, when one was picked, the avatar (its path and its
 * id). Fields left null are not sent.
 */
public class UserInfoParam {

    @SerializedName("account")
    private String account;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatarId")
    private String avatarId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }
}
