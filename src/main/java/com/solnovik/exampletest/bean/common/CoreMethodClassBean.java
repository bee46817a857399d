package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A class of a core-method course, as listed on the course's page.
 */
public class CoreMethodClassBean {

    private String id;
    /** The class status handed to the detail page. */
    private int type;
    private String name;
    /** Class start, in epoch milliseconds. */
    private long commencementDate;
    /** How many people bought the class. */
    private int number;
    /** 1 a plain class, 2 a group-buying class. */
    private int commodityType;
    /** In fen (cents). */
    private int price;
    /** In fen (cents). */
    private int oldPrice;
    /** In fen (cents). */
    private int groupPrice;
    private List<String> teacherPathList;
    private List<TagBean> tags;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public long getCommencementDate() {
        return commencementDate;
    }

    public int getNumber() {
        return number;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public int getPrice() {
        return price;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public int getGroupPrice() {
        return groupPrice;
    }

    public List<String> getTeacherPathList() {
        return teacherPathList;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }
}
