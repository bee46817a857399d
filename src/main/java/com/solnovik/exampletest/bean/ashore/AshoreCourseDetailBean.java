/*
 * Models a course-detail response whose single data payload can be passed between Android
 * components as a Parcel. The outer class adds only the data field to BaseResult. DataBean carries
 * the course fields plus a list of PageListBean entries, and each of the two types pairs a
 * Parcel-reading constructor with writeToParcel. Data goes out through writeToParcel and comes
 * back through CREATOR.createFromParcel, which calls that constructor. For that reason both sides
 * must read and write the same fields in the same order and with the same types.
 */
package com.solnovik.exampletest.bean.ashore;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class AshoreCourseDetailBean extends BaseResult {

  /**
   * Payload of the response. It is null until something assigns it, so getData may return null.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Parcelable course payload. Its only declared constructor takes a Parcel, so there is no
   * no-argument constructor for creating an empty instance.
   */
  public static class DataBean implements Parcelable {

    private String background_;
    private String id_;
    private String link_path_type_;
    private String component_type_;
    private String associated_goods_;
    private String status_;
    private int paymentNumber;
    private String is_show_;
    private int price;
    private String title_;
    private int endDay;
    private long create_time_;
    private List<PageListBean> pageList;
    /**
     * Reads in exactly the order writeToParcel writes: seven strings (background_ through
     * is_show_), then paymentNumber, endDay, create_time_ as a long, price, title_, and the page
     * list. This differs from the field declaration order; for example, is_show_ is read before
     * paymentNumber. Reordering only one side would shift every later value, so an int could be
     * read from bytes written for a string.
     */
    protected DataBean(Parcel in) {
      background_ = in.readString();
      id_ = in.readString();
      link_path_type_ = in.readString();
      component_type_ = in.readString();
      associated_goods_ = in.readString();
      status_ = in.readString();
      is_show_ = in.readString();
      paymentNumber = in.readInt();
      endDay = in.readInt();
      create_time_ = in.readLong();
      price = in.readInt();
      title_ = in.readString();
      // createTypedArrayList rebuilds each element with PageListBean.CREATOR. It yields null when
      // writeTypedList was given a null list, so pageList may be null after unparceling.
      pageList = in.createTypedArrayList(PageListBean.CREATOR);
    }

    public String getAssociated_goods_() {
      return associated_goods_;
    }

    public String getBackground_() {
      return background_;
    }

    public String getComponent_type_() {
      return component_type_;
    }

    public long getCreate_time_() {
      return create_time_;
    }

    public int getEndDay() {
      return endDay;
    }

    public String getId_() {
      return id_;
    }

    public String getIs_show_() {
      return is_show_;
    }

    public String getLink_path_type_() {
      return link_path_type_;
    }

    public List<PageListBean> getPageList() {
      return pageList;
    }

    public int getPaymentNumber() {
      return paymentNumber;
    }

    public int getPrice() {
      return price;
    }

    public String getStatus_() {
      return status_;
    }

    public String getTitle_() {
      return title_;
    }

    public void setAssociated_goods_(String associated_goods_) {
      this.associated_goods_ = associated_goods_;
    }

    public void setBackground_(String background_) {
      this.background_ = background_;
    }

    public void setComponent_type_(String component_type_) {
      this.component_type_ = component_type_;
    }

    public void setCreate_time_(long create_time_) {
      this.create_time_ = create_time_;
    }

    public void setEndDay(int endDay) {
      this.endDay = endDay;
    }

    public void setId_(String id_) {
      this.id_ = id_;
    }

    public void setIs_show_(String is_show_) {
      this.is_show_ = is_show_;
    }

    public void setLink_path_type_(String link_path_type_) {
      this.link_path_type_ = link_path_type_;
    }

    public void setPageList(List<PageListBean> pageList) {
      this.pageList = pageList;
    }

    public void setPaymentNumber(int paymentNumber) {
      this.paymentNumber = paymentNumber;
    }

    public void setPrice(int price) {
      this.price = price;
    }

    public void setStatus_(String status_) {
      this.status_ = status_;
    }

    public void setTitle_(String title_) {
      this.title_ = title_;
    }

    /**
     * The Android framework uses this to rebuild DataBean instances from a Parcel. It must be
     * public static final and named CREATOR for that lookup to find it.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
      @Override
      public DataBean createFromParcel(Parcel in) {
        return new DataBean(in);
      }

      @Override
      public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Defines the wire layout that the Parcel constructor reads back, so any change here needs the
     * same change there. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(background_);
      dest.writeString(id_);
      dest.writeString(link_path_type_);
      dest.writeString(component_type_);
      dest.writeString(associated_goods_);
      dest.writeString(status_);
      dest.writeString(is_show_);
      dest.writeInt(paymentNumber);
      dest.writeInt(endDay);
      dest.writeLong(create_time_);
      dest.writeInt(price);
      dest.writeString(title_);
      // writeTypedList writes the list size and then each PageListBean through its own
      // writeToParcel. A null list is written as a marker that reads back as null.
      dest.writeTypedList(pageList);
    }

    /**
     * Parcelable page entry held inside DataBean. Like DataBean, its only constructor reads from a
     * Parcel.
     */
    public static class PageListBean implements Parcelable {

      private String link_path_id_;
      private String link_path_type_;
      private String type_;
      private int order_;
      private String content_;
      private String link_page_id_;


      /**
       * Reads three strings, one int and two more strings: link_path_id_, link_path_type_, type_,
       * order_, content_, link_page_id_. This matches writeToParcel one to one.
       */
      protected PageListBean(Parcel in) {
        link_path_id_ = in.readString();
        link_path_type_ = in.readString();
        type_ = in.readString();
        order_ = in.readInt();
        content_ = in.readString();
        link_page_id_ = in.readString();
      }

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

      public static final Creator<PageListBean> CREATOR = new Creator<PageListBean>() {
        @Override
        public PageListBean createFromParcel(Parcel in) {
          return new PageListBean(in);
        }

        @Override
        public PageListBean[] newArray(int size) {
          return new PageListBean[size];
        }
      };

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Must stay in step with the Parcel constructor above. Moving order_ alone would misalign
       * the int and string reads that follow it.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link_path_id_);
        dest.writeString(link_path_type_);
        dest.writeString(type_);
        dest.writeInt(order_);
        dest.writeString(content_);
        dest.writeString(link_page_id_);
      }
    }
  }
}
