/*
 * Holds the list of banner entries returned as the data of a BaseResult response. Each entry can
 * be built from a BannerSkipBean.PageListBean by copying its six values into underscore-named
 * fields. toString prints the list through each entry's own toString.
 */
package com.solnovik.exampletest.bean.banner;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;

import java.util.List;

public class BannerDetailBean extends BaseResult {

  /**
   * Null until assigned; toString then prints data=null.
   */
  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "BannerDetailBean{" +
            "data=" + data +
            '}';
  }

  public static class DataBean {

    public DataBean() {
    }

    /**
     * Copies order, content, link page id, link path id, link path type and type from the source
     * entry. A null source leaves the entry as the no-argument constructor would: order_ at 0 and
     * every string null.
     */
    public DataBean(BannerSkipBean.PageListBean dataBean) {
      if (dataBean != null) {
        this.order_ = dataBean.getOrder();
        this.content_ = dataBean.getContent();
        this.link_page_id_ = dataBean.getLinkPageId();
        this.link_path_id_ = dataBean.getLinkPathId();
        this.link_path_type_ = dataBean.getLinkPathType();
        this.type_ = dataBean.getType();
      }
    }

    private int order_;
    private String content_;
    private String link_page_id_;
    private String type_;
    private String link_path_id_;
    private String link_path_type_;

    public String getContent_() {
      return content_;
    }

    public String getLink_page_id_() {
      return link_page_id_;
    }

    public String getLink_path_id_() {
      return link_path_id_;
    }

    public String getLink_path_type_() {
      return link_path_type_;
    }

    public int getOrder_() {
      return order_;
    }

    public String getType_() {
      return type_;
    }

    public void setContent_(String content_) {
      this.content_ = content_;
    }

    public void setLink_page_id_(String link_page_id_) {
      this.link_page_id_ = link_page_id_;
    }

    public void setLink_path_id_(String link_path_id_) {
      this.link_path_id_ = link_path_id_;
    }

    public void setLink_path_type_(String link_path_type_) {
      this.link_path_type_ = link_path_type_;
    }

    public void setOrder_(int order_) {
      this.order_ = order_;
    }

    public void setType_(String type_) {
      this.type_ = type_;
    }

    /**
     * String fields are wrapped in single quotes, so a null content_ prints as content_='null'
     * while order_ prints unquoted.
     */
    @Override
    public String toString() {
      return "DataBean{" +
              "order_=" + order_ +
              ", content_='" + content_ + '\'' +
              ", link_page_id_='" + link_page_id_ + '\'' +
              ", type_='" + type_ + '\'' +
              ", link_path_id_='" + link_path_id_ + '\'' +
              ", link_path_type_='" + link_path_type_ + '\'' +
              '}';
    }
  }
}
