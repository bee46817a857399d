/*
 * Carries course and commodity values for one course and lets them travel between Android
 * components as a Parcel. The public constructor fills only seven fields; the rest keep Java
 * defaults until their setters run. writeToParcel and the protected Parcel constructor, reached
 * through CREATOR, handle the same eighteen fields in the same order, with the TeacherBean list in
 * the middle. Keeping those two methods in step is the main rule when adding or removing a field.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AshoreCourseUpdateBean implements Parcelable {

  private String classCommodityId;
  private int customNumber;
  private int courseTotal;
  private String name;
  private String introduction;
  private long startClassTime;
  private int price;
  private String days;
  private String interviewClassId;
  private String grade;
  private int inventory;
  private String isGood;
  private String introductionUrl;
  private long endTime;
  private String desc;
  private List<TeacherBean> teacher_list;
  private String commodityTypeId;
  private int isBuy;

 /**
  * Sets name, introduction, interviewClassId, introductionUrl, teacher_list, courseTotal and
  * isBuy. Every other int and long stays 0 and every other string stays null. The list reference
  * is stored as passed, so later changes the caller makes through that same list are visible here.
  */
 public AshoreCourseUpdateBean(String name, String introduction, String interviewClassId, String introductionUrl, List<TeacherBean> teacher_list, int courseTotal, int isBuy) {
    this.name = name;
    this.introduction = introduction;
    this.interviewClassId = interviewClassId;
    this.introductionUrl = introductionUrl;
    this.teacher_list = teacher_list;
    this.courseTotal = courseTotal;
    this.isBuy = isBuy;
  }

  public String getClassCommodityId() {
    return classCommodityId;
  }

  public String getCommodityTypeId() {
    return commodityTypeId;
  }

  public int getCourseTotal() {
    return courseTotal;
  }

  public int getCustomNumber() {
    return customNumber;
  }

  public String getDays() {
    return days;
  }

  public String getDesc() {
    return desc;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getGrade() {
    return grade;
  }

  public String getInterviewClassId() {
    return interviewClassId;
  }

  public String getIntroduction() {
    return introduction;
  }

  public String getIntroductionUrl() {
    return introductionUrl;
  }

  public int getInventory() {
    return inventory;
  }

  public int getIsBuy() {
    return isBuy;
  }

  public String getIsGood() {
    return isGood;
  }

  public String getName() {
    return name;
  }

  public int getPrice() {
    return price;
  }

  public long getStartClassTime() {
    return startClassTime;
  }

  public List<TeacherBean> getTeacher_list() {
    return teacher_list;
  }

  public void setClassCommodityId(String classCommodityId) {
    this.classCommodityId = classCommodityId;
  }

  public void setCommodityTypeId(String commodityTypeId) {
    this.commodityTypeId = commodityTypeId;
  }

  /**
   * The parameter name differs from the field, but the value goes to courseTotal.
   */
  public void setCourseTotal(int course_total) {
    this.courseTotal = course_total;
  }

  public void setCustomNumber(int customNumber) {
    this.customNumber = customNumber;
  }

  public void setDays(String days) {
    this.days = days;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public void setInterviewClassId(String interviewClassId) {
    this.interviewClassId = interviewClassId;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

  public void setIntroductionUrl(String introductionUrl) {
    this.introductionUrl = introductionUrl;
  }

  public void setInventory(int inventory) {
    this.inventory = inventory;
  }

  public void setIsBuy(int isBuy) {
    this.isBuy = isBuy;
  }

  public void setIsGood(String isGood) {
    this.isGood = isGood;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setStartClassTime(long startClassTime) {
    this.startClassTime = startClassTime;
  }

  public void setTeacher_list(List<TeacherBean> teacher_list) {
    this.teacher_list = teacher_list;
  }

  /**
   * Prints every field. teacher_list appears through the list's own toString.
   */
  @Override
  public String toString() {
    return "AshoreCourseUpdateBean{" +
            "classCommodityId='" + classCommodityId + '\'' +
            ", customNumber=" + customNumber +
            ", courseTotal=" + courseTotal +
            ", name='" + name + '\'' +
            ", introduction='" + introduction + '\'' +
            ", startClassTime=" + startClassTime +
            ", price=" + price +
            ", days='" + days + '\'' +
            ", interviewClassId='" + interviewClassId + '\'' +
            ", grade='" + grade + '\'' +
            ", inventory=" + inventory +
            ", isGood='" + isGood + '\'' +
            ", introductionUrl='" + introductionUrl + '\'' +
            ", endTime=" + endTime +
            ", desc='" + desc + '\'' +
            ", teacher_list=" + teacher_list +
            ", commodityTypeId='" + commodityTypeId + '\'' +
            ", isBuy=" + isBuy +
            '}';
  }

  /**
   * Returns 0 because no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Strings, ints and longs interleave here. For example, customNumber and courseTotal are two
   * ints written right after classCommodityId, so swapping any pair on one side only would hand
   * one field's bytes to another. flags is ignored.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.classCommodityId);
    dest.writeInt(this.customNumber);
    dest.writeInt(this.courseTotal);
    dest.writeString(this.name);
    dest.writeString(this.introduction);
    dest.writeLong(this.startClassTime);
    dest.writeInt(this.price);
    dest.writeString(this.days);
    dest.writeString(this.interviewClassId);
    dest.writeString(this.grade);
    dest.writeInt(this.inventory);
    dest.writeString(this.isGood);
    dest.writeString(this.introductionUrl);
    dest.writeLong(this.endTime);
    dest.writeString(this.desc);
    // Each TeacherBean is written through its own writeToParcel after the list size.
    // commodityTypeId and isBuy come after the list, so they read back correctly only if
    // TeacherBean reads exactly what it wrote.
    dest.writeTypedList(this.teacher_list);
    dest.writeString(this.commodityTypeId);
    dest.writeInt(this.isBuy);
  }

  /**
   * Mirrors writeToParcel field for field, in the same sequence.
   */
  protected AshoreCourseUpdateBean(Parcel in) {
    this.classCommodityId = in.readString();
    this.customNumber = in.readInt();
    this.courseTotal = in.readInt();
    this.name = in.readString();
    this.introduction = in.readString();
    this.startClassTime = in.readLong();
    this.price = in.readInt();
    this.days = in.readString();
    this.interviewClassId = in.readString();
    this.grade = in.readString();
    this.inventory = in.readInt();
    this.isGood = in.readString();
    this.introductionUrl = in.readString();
    this.endTime = in.readLong();
    this.desc = in.readString();
    // Rebuilds the list with TeacherBean.CREATOR and returns null when a null list was written.
    this.teacher_list = in.createTypedArrayList(TeacherBean.CREATOR);
    this.commodityTypeId = in.readString();
    this.isBuy = in.readInt();
  }

  /**
   * Framework entry point for unparceling. newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<AshoreCourseUpdateBean> CREATOR = new Parcelable.Creator<AshoreCourseUpdateBean>() {
    @Override
    public AshoreCourseUpdateBean createFromParcel(Parcel source) {
      return new AshoreCourseUpdateBean(source);
    }

    @Override
    public AshoreCourseUpdateBean[] newArray(int size) {
      return new AshoreCourseUpdateBean[size];
    }
  };

}
