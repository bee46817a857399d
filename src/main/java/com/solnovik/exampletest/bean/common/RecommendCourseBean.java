/*
 * Holds one recommended course as plain mutable fields with paired getters and setters, and has no
 * logic of its own. category is a String, so the check for the combination kind compares text with
 * "3", while type is an int and compares by value. Calling equals on a null category would throw,
 * so the literal belongs on the left.
 */
package com.solnovik.exampletest.bean.common;

/**
 * 首页推荐课程。category "3" 是组合商品，其余按普通课程打开；type 2 的课程不显示时间和直播图标
 */
public class RecommendCourseBean {

    private String goodsId;
    private String name;
    private String description;
    private String totalCourse;
    private String cover;
    private String category;
    /**
     * A primitive, so if it is never set it stays 0 rather than null.
     */
    private int type;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
