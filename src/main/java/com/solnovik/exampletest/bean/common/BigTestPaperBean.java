/*
 * Bundles the BaseTestPaperBean groups of a whole paper with a record_id string and a processing
 * int. These start as null, null and 0 until set.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * 这个是最大的根节点，用于填充试卷的所有页面
 */
public class BigTestPaperBean {

  private List<BaseTestPaperBean> bigTopicList;

  private String record_id;
  private int processing;

  public List<BaseTestPaperBean> getBigTopicList() {
    return bigTopicList;
  }


  public int getProcessing() {
    return processing;
  }

  public String getRecord_id() {
    return record_id;
  }

  public void setBigTopicList(List<BaseTestPaperBean> bigTopicList) {
    this.bigTopicList = bigTopicList;
  }

  public void setProcessing(int processing) {
    this.processing = processing;
  }

  public void setRecord_id(String record_id) {
    this.record_id = record_id;
  }


}
