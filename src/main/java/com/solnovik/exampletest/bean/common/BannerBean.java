package com.solnovik.exampletest.bean.common;

/**
 * A banner or start-page image: its picture and where tapping it leads.
 */
public class BannerBean {

    private int id;
    /** The picture. */
    private String url;
    private BannerInformation bannerInformation;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public BannerInformation getBannerInformation() {
        return bannerInformation;
    }
}
