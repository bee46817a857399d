/*
 * Gson fills the list of ExamPaperBean items from the JSON key topicList; the list stays null when
 * that key is missing.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 这个是用于填充试卷的一级列表即：单选题，开发题。。。
 */
public class BaseTestPaperBean {

  @SerializedName("topicList")
  private List<ExamPaperBean> topicList;

  public List<ExamPaperBean> getTopicList() {
    return topicList;
  }

  public void setTopicList(List<ExamPaperBean> topicList) {
    this.topicList = topicList;
  }
}
