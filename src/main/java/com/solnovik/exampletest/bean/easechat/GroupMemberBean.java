package com.solnovik.exampletest.bean.easechat;

/**
 * A member of a chat group.
 */
public class GroupMemberBean {

    /** The chat account. */
    private String phone;
    private String name;
    private String anonymouName;
    /** The remark the group gave the member. */
    private String describe;
    /** The avatar. */
    private String path;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAnonymouName() {
        return anonymouName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPath() {
        return path;
    }
}
