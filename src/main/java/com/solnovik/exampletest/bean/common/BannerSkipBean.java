/*
 * Maps banner jump data from JSON through Gson field-name annotations and holds a list of page
 * entries that can be parceled on their own. The outer class is not Parcelable; only PageListBean
 * is. PageListBean pairs writeToParcel with a protected Parcel constructor, and both handle the
 * same six fields in the same order. BannerDetailBean.DataBean copies a PageListBean's values into
 * its own underscore-named fields.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerSkipBean {

  /**
   * Each SerializedName gives the JSON key that Gson reads into the camel-case field. The keys for
   * id, type and coreMethodType have no trailing underscore, unlike the others. A field can be
   * renamed freely, but changing a key changes which JSON value it receives.
   */
  @SerializedName("associated_goods_")
  private String associatedGoods;
  @SerializedName("id")
  private String id;
  @SerializedName("link_path_type_")
  private String linkPathType;
  @SerializedName("component_type_")
  private String componentType;
  @SerializedName("title_")
  private String title;
  @SerializedName("type")
  private String type;
  /**
   * An int, so it keeps 0 when the key is absent from the JSON.
   */
  @SerializedName("coreMethodType")
  private int coreMethodType;
  @SerializedName("pageList")
  private List<PageListBean> pageList;

  public String getAssociatedGoods() {
    return associatedGoods;
  }

  public String getComponentType() {
    return componentType;
  }

  public int getCoreMethodType() {
    return coreMethodType;
  }

  public String getId() {
    return id;
  }

  public String getLinkPathType() {
    return linkPathType;
  }

  public List<PageListBean> getPageList() {
    return pageList;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public void setAssociatedGoods(String associatedGoods) {
    this.associatedGoods = associatedGoods;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  public void setCoreMethodType(int coreMethodType) {
    this.coreMethodType = coreMethodType;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLinkPathType(String linkPathType) {
    this.linkPathType = linkPathType;
  }

  public void setPageList(List<PageListBean> pageList) {
    this.pageList = pageList;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Page entry that supports both JSON mapping and Parcel transfer. Its public constructor sets
   * all six fields; the protected one reads them from a Parcel.
   */
  public static class PageListBean implements Parcelable {

    @SerializedName("link_path_id_")
    private String linkPathId;
    @SerializedName("link_path_type_")
    private String linkPathType;
    @SerializedName("type_")
    private String type;
    @SerializedName("order_")
    private int order;
    @SerializedName("content_")
    private String content;
    @SerializedName("link_page_id_")
    private String linkPageId;

    public PageListBean(String linkPathId, String linkPathType, String type, int order, String content, String linkPageId) {
      this.linkPathId = linkPathId;
      this.linkPathType = linkPathType;
      this.type = type;
      this.order = order;
      this.content = content;
      this.linkPageId = linkPageId;
    }

    public String getContent() {
      return content;
    }

    public String getLinkPageId() {
      return linkPageId;
    }

    public String getLinkPathId() {
      return linkPathId;
    }

    public String getLinkPathType() {
      return linkPathType;
    }

    public int getOrder() {
      return order;
    }

    public String getType() {
      return type;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setLinkPageId(String linkPageId) {
      this.linkPageId = linkPageId;
    }

    public void setLinkPathId(String linkPathId) {
      this.linkPathId = linkPathId;
    }

    public void setLinkPathType(String linkPathType) {
      this.linkPathType = linkPathType;
    }

    public void setOrder(int order) {
      this.order = order;
    }

    public void setType(String type) {
      this.type = type;
    }



        /**
         * Lists all six fields. order is unquoted because it is an int.
         */
        @Override
        public String toString() {
          return "PageListBean{" +
                  "linkPathId='" + linkPathId + '\'' +
                  ", linkPathType='" + linkPathType + '\'' +
                  ", type='" + type + '\'' +
                  ", order=" + order +
                  ", content='" + content + '\'' +
                  ", linkPageId='" + linkPageId + '\'' +
                  '}';
        }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes linkPathId, linkPathType and type as strings, order as an int, then content and
   * linkPageId. The Parcel constructor must read in this order, or values land in the wrong
   * fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.linkPathId);
    dest.writeString(this.linkPathType);
    dest.writeString(this.type);
    dest.writeInt(this.order);
    dest.writeString(this.content);
    dest.writeString(this.linkPageId);
  }

  /**
   * Reads back what writeToParcel wrote, one value per field in the same sequence.
   */
  protected PageListBean(Parcel in) {
    this.linkPathId = in.readString();
    this.linkPathType = in.readString();
    this.type = in.readString();
    this.order = in.readInt();
    this.content = in.readString();
    this.linkPageId = in.readString();
  }

  /**
   * The framework looks this up under the name CREATOR. createFromParcel delegates to the
   * protected constructor.
   */
  public static final Parcelable.Creator<PageListBean> CREATOR = new Parcelable.Creator<PageListBean>() {
    @Override
    public PageListBean createFromParcel(Parcel source) {
      return new PageListBean(source);
    }

    @Override
    public PageListBean[] newArray(int size) {
      return new PageListBean[size];
    }
  };

}
}
