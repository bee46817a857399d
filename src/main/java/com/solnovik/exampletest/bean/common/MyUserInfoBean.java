/*
 * Holds the user's profile as read-only values; with no setter, sex stays at Java's default 0,
 * which is neither listed value.
 */
package com.solnovik.exampletest.bean.common;

/**
 * The user's profile.
 */
public class MyUserInfoBean {

    private String name;
    private String avatar;
    private String signature;
    /** 1 male, 2 female. */
    private int sex;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public int getSex() {
        return sex;
    }
}
