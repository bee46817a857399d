package com.solnovik.exampletest.bean.common;

/**
 * Where a banner or a push message leads: type "1" an image, "3" a web page, "4" a course,
 * "5" an in-app page named by uri ("APP1" ...), "6" a mini program.
 */
public class BannerInformation {

    private String type;
    private String uri;
    private String name;
    private String title;
    private String image;
    private String contentId;

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContentId() {
        return contentId;
    }
}
