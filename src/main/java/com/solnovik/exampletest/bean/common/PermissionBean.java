package com.solnovik.exampletest.bean.common;

/**
 * A permission of the logged-in user.
 */
public class PermissionBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
