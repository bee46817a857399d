package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A course, as the course lists and the course page show it.
 */
public class CourseDetailBean {

    private String courseId;
    private String commodityId;
    private String commodityTypeId;
    private String title;
    private String desc;
    /** 2 a group-buying course. */
    private int type;
    /** 1 when the course is open to study. */
    private int isOpen;
    /** The number of lessons. */
    private int sum;
    /** How many people bought the course. */
    private int number;
    /** In fen (cents). */
    private int price;
    /** In fen (cents). */
    private int groupPrice;
    /** In fen (cents). */
    private int orginalPrice;
    private List<TeacherBean> teachers;
    private List<TagBean> tags;

    public String getCourseId() {
        return courseId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getSum() {
        return sum;
    }

    public int getNumber() {
        return number;
    }

    public int getPrice() {
        return price;
    }

    public int getGroupPrice() {
        return groupPrice;
    }

    public int getOrginalPrice() {
        return orginalPrice;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }
}
