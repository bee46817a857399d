package com.solnovik.exampletest.bean.common;

/**
 * The latest app version.
 */
public class VersionBean {

    private String version;
    private String desc;
    /** The download address. */
    private String url;
    /** 0 an optional update, anything else a forced one. */
    private int isUpdate;

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int isUpdate() {
        return isUpdate;
    }
}
