package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A goods of the mall: a course, a bundle or a correction package, with its price and group
 * buying.
 */
public class GoodsBean {

    private String id;
    private String name;
    /** The name with the searched keyword marked, in search results. */
    private String hightlightsName;
    private String description;
    private String cover;
    private String coverVideoUrl;
    /** The detail picture. */
    private String detail;
    /** The link a share of the goods carries. */
    private String goodsShareUrl;
    /** "3" a bundle of goods. */
    private String category;
    /** 2 a group-buying goods. */
    private int type;
    /** 1 when the user has bought it. */
    private int payed;
    /** In yuan. */
    private double price;
    /** In yuan. */
    private double groupPrice;
    /** In yuan. */
    private double originalPrice;
    /** Days of validity after buying. */
    private int periodalidity;
    private int totalCourses;
    private int buyersNumber;
    private int groupTotal;
    private int groupOfSeveral;
    /** For a group-buying goods the user is in: 0 while the group is still open. */
    private int groupStatus;
    /** The number of corrections a correction package gives. */
    private String goodsEntityId;
    private List<GroupUserBean> groupUser;
    private List<KtTeacherBean> teachers;
    private List<LabelBean> labels;
    /** The course the goods gives access to. */
    private MyCourseDetailBean curriculum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHightlightsName() {
        return hightlightsName;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getDetail() {
        return detail;
    }

    public String getGoodsShareUrl() {
        return goodsShareUrl;
    }

    public String getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    public int getPayed() {
        return payed;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public double getPrice() {
        return price;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getPeriodalidity() {
        return periodalidity;
    }

    public int getTotalCourses() {
        return totalCourses;
    }

    public int getBuyersNumber() {
        return buyersNumber;
    }

    public int getGroupTotal() {
        return groupTotal;
    }

    public int getGroupOfSeveral() {
        return groupOfSeveral;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getGoodsEntityId() {
        return goodsEntityId;
    }

    public List<GroupUserBean> getGroupUser() {
        return groupUser;
    }

    public List<KtTeacherBean> getTeachers() {
        return teachers;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public MyCourseDetailBean getCurriculum() {
        return curriculum;
    }
}
