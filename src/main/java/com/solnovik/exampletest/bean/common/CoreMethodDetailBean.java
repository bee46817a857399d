/*
 * Holds detail values for one item as Gson maps them from JSON: counts, three prices, a payment
 * flag, type codes, ids, a start date as a long, a teacher list and a list of introduction
 * strings. Each SerializedName key matches its field name, so renaming a field alone does not
 * change which JSON key it reads. The class contains only getters and setters, with no checks or
 * derived values.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class CoreMethodDetailBean {

  /**
   * Int and long fields keep 0 when their key is absent, so a stored 0 cannot be told apart from a
   * missing value.
   */
  @SerializedName("number")
  private int number;
  @SerializedName("price")
  private int price;
  @SerializedName("ifPay")
  private int ifPay;
  @SerializedName("id")
  private String id;
  @SerializedName("commodityType")
  private int commodityType;
  @SerializedName("name")
  private String name;
  @SerializedName("type")
  private int type;
  /**
   * Stored as a raw long. No conversion is done here, so its unit is whatever the JSON sends.
   */
  @SerializedName("commencementDate")
  private long commencementDate;
  @SerializedName("mallCommodityTypeId")
  private String mallCommodityTypeId;
  /**
   * groupPrice and oldPrice are plain ints kept beside price; no method relates or compares the
   * three.
   */
  @SerializedName("groupPrice")
  private int groupPrice;
  @SerializedName("mallCommodityId")
  private String mallCommodityId;
  @SerializedName("oldPrice")
  private int oldPrice;
  /**
   * Both lists stay null, not empty, when their keys are absent, so check for null before
   * iterating.
   */
  @SerializedName("teacherList")
  private List<TeacherBean> teacherList;
  @SerializedName("introductionCourse")
  private List<String> introductionCourse;

  public long getCommencementDate() {
    return commencementDate;
  }

  public int getCommodityType() {
    return commodityType;
  }

  public int getGroupPrice() {
    return groupPrice;
  }

  public String getId() {
    return id;
  }

  public int getIfPay() {
    return ifPay;
  }

  public List<String> getIntroductionCourse() {
    return introductionCourse;
  }

  public String getMallCommodityId() {
    return mallCommodityId;
  }

  public String getMallCommodityTypeId() {
    return mallCommodityTypeId;
  }

  public String getName() {
    return name;
  }

  public int getNumber() {
    return number;
  }

  public int getOldPrice() {
    return oldPrice;
  }

  public int getPrice() {
    return price;
  }

  public List<TeacherBean> getTeacherList() {
    return teacherList;
  }

  public int getType() {
    return type;
  }

  public void setCommencementDate(long commencementDate) {
    this.commencementDate = commencementDate;
  }

  public void setCommodityType(int commodityType) {
    this.commodityType = commodityType;
  }

  public void setGroupPrice(int groupPrice) {
    this.groupPrice = groupPrice;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIfPay(int ifPay) {
    this.ifPay = ifPay;
  }

  public void setIntroductionCourse(List<String> introductionCourse) {
    this.introductionCourse = introductionCourse;
  }

  public void setMallCommodityId(String mallCommodityId) {
    this.mallCommodityId = mallCommodityId;
  }

  public void setMallCommodityTypeId(String mallCommodityTypeId) {
    this.mallCommodityTypeId = mallCommodityTypeId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public void setOldPrice(int oldPrice) {
    this.oldPrice = oldPrice;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setTeacherList(List<TeacherBean> teacherList) {
    this.teacherList = teacherList;
  }

  public void setType(int type) {
    this.type = type;
  }

}
