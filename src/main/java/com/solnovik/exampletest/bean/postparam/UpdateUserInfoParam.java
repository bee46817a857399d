package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body updating the user's own profile: nickname, signature and gender (1 male, 2 female,
 * 3 unset), under the keys the user info response reads them back by.
 */
public class UpdateUserInfoParam {

    @SerializedName("name")
    private String name;
    @SerializedName("signature")
    private String signature;
    @SerializedName("sex")
    private int sex;

    public UpdateUserInfoParam(String name, String signature, int sex) {
        this.name = name;
        this.signature = signature;
        this.sex = sex;
    }
}
