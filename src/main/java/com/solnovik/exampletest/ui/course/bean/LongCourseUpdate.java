/*
 * Holds a paged response built from nested plain holders. A BaseResult subclass keeps one data
 * object, which has three int counters and a list of rows. Each row points to one nested
 * IntroduceAssociatedBean, and that bean holds a list of PageListBean entries. The outer layers
 * only store and return the objects passed in, with no copying or checks. Only the two innermost
 * types implement Android's Parcelable, so an IntroduceAssociatedBean and its page list can be
 * written to a Parcel and rebuilt on their own. Their constructors must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class LongCourseUpdate extends BaseResult {


    /**
     * Null until setData is called, so a caller chaining getData().getRows() must allow for either
     * level being null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper for one page of rows. The three int counters default to 0, and nothing here compares
     * them with rows.size(), so nothing keeps them consistent with the list.
     */
    public static class DataBean {

        private int records;
        private int total;
        private int page;
        /**
         * Stored by reference: the list given to setRows is the same list getRows returns, so
         * edits through either one show in this object.
         */
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row of the response. It does not implement Parcelable, so passing a row through a
         * Parcel means sending its fields or the nested IntroduceAssociatedBean separately.
         */
        public static class RowsBean {

            private String classId;
            private String status;
            private String employeeName;
            private String employeeId;
            /**
             * The only nested object in a row and the Parcelable part of it. The separate
             * introduceAssociatedId string is never checked against introduceAssociated.getId_()
             * here.
             */
            private IntroduceAssociatedBean introduceAssociated;
            private String name;
            private String backgroundPath;
            private String introduceAssociatedId;
            /**
             * Held as a long, so values above the int limit of 2,147,483,647 keep their full size.
             * A row built without setting it reads 0.
             */
            private long createTime;
            private String desc;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public IntroduceAssociatedBean getIntroduceAssociated() {
                return introduceAssociated;
            }

            public void setIntroduceAssociated(IntroduceAssociatedBean introduceAssociated) {
                this.introduceAssociated = introduceAssociated;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBackgroundPath() {
                return backgroundPath;
            }

            public void setBackgroundPath(String backgroundPath) {
                this.backgroundPath = backgroundPath;
            }

            public String getIntroduceAssociatedId() {
                return introduceAssociatedId;
            }

            public void setIntroduceAssociatedId(String introduceAssociatedId) {
                this.introduceAssociatedId = introduceAssociatedId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Parcelable holder whose only constructor takes a Parcel. Declaring a constructor
             * removes Java's default one, so plain code cannot create an empty instance with new.
             */
            public static class IntroduceAssociatedBean implements Parcelable {

                private String background_;
                private String id_;
                private String link_path_type_;
                private String component_type_;
                private String associated_goods_;
                private String status_;
                private String is_show_;
                private String paymentNumber;
                /**
                 * endDay and price are ints and create_time_ is a long. In the Parcel each takes
                 * its own typed slot, so changing one of these types means changing both its write
                 * call and its read call.
                 */
                private int endDay;
                private long create_time_;
                private int price;
                private String title_;

                public String getBackground_() {
                    return background_;
                }

                public void setBackground_(String background_) {
                    this.background_ = background_;
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getLink_path_type_() {
                    return link_path_type_;
                }

                public void setLink_path_type_(String link_path_type_) {
                    this.link_path_type_ = link_path_type_;
                }

                public String getComponent_type_() {
                    return component_type_;
                }

                public void setComponent_type_(String component_type_) {
                    this.component_type_ = component_type_;
                }

                public String getAssociated_goods_() {
                    return associated_goods_;
                }

                public void setAssociated_goods_(String associated_goods_) {
                    this.associated_goods_ = associated_goods_;
                }

                public String getStatus_() {
                    return status_;
                }

                public void setStatus_(String status_) {
                    this.status_ = status_;
                }

                public String getIs_show_() {
                    return is_show_;
                }

                public void setIs_show_(String is_show_) {
                    this.is_show_ = is_show_;
                }

                public String getPaymentNumber() {
                    return paymentNumber;
                }

                public void setPaymentNumber(String paymentNumber) {
                    this.paymentNumber = paymentNumber;
                }

                public int getEndDay() {
                    return endDay;
                }

                public void setEndDay(int endDay) {
                    this.endDay = endDay;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                public List<PageListBean> getPageList() {
                    return pageList;
                }

                public void setPageList(List<PageListBean> pageList) {
                    this.pageList = pageList;
                }

                /**
                 * Declared after its accessors. Field order in the class has no effect on the
                 * Parcel; only the order of calls in the constructor and in writeToParcel matters.
                 */
                private List<PageListBean> pageList;

                /**
                 * Reads the stream by position, because a Parcel carries no field names, so this
                 * sequence must match writeToParcel call for call. For example, the eight
                 * readString calls for background_ through paymentNumber consume the eight
                 * writeString calls that open writeToParcel, and then endDay takes the next int.
                 * Adding a field in only one of the two methods shifts every later read onto the
                 * wrong value.
                 */
                protected IntroduceAssociatedBean(Parcel in) {
                    background_ = in.readString();
                    id_ = in.readString();
                    link_path_type_ = in.readString();
                    component_type_ = in.readString();
                    associated_goods_ = in.readString();
                    status_ = in.readString();
                    is_show_ = in.readString();
                    paymentNumber = in.readString();
                    endDay = in.readInt();
                    create_time_ = in.readLong();
                    price = in.readInt();
                    title_ = in.readString();
                    // Reads the length-prefixed list that writeTypedList wrote and rebuilds each
                    // element with PageListBean.CREATOR. A list written as null comes back as
                    // null, not as an empty list.
                    pageList = in.createTypedArrayList(PageListBean.CREATOR);
                }

                /**
                 * Android looks up this public static CREATOR field by name to rebuild instances.
                 * createFromParcel hands off to the Parcel constructor, and newArray returns an
                 * array of the requested size with every slot null.
                 */
                public static final Creator<IntroduceAssociatedBean> CREATOR = new Creator<IntroduceAssociatedBean>() {
                    @Override
                    public IntroduceAssociatedBean createFromParcel(Parcel in) {
                        return new IntroduceAssociatedBean(in);
                    }

                    @Override
                    public IntroduceAssociatedBean[] newArray(int size) {
                        return new IntroduceAssociatedBean[size];
                    }
                };

                /**
                 * Returns 0 because no written field is a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Write order is the contract with the Parcel constructor: eight strings, then int
                 * endDay, long create_time_, int price and string title_, and last the typed page
                 * list. The flags argument is not used.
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
                    dest.writeString(paymentNumber);
                    dest.writeInt(endDay);
                    dest.writeLong(create_time_);
                    dest.writeInt(price);
                    dest.writeString(title_);
                    // Writes a count and then each element through its own writeToParcel, so
                    // PageListBean's field order matters inside this list too. A null pageList is
                    // written as a marker that reads back as null.
                    dest.writeTypedList(pageList);
                }

                /**
                 * One entry of the page list, written to the Parcel inside its parent's typed
                 * list. It carries five strings and one int, order_.
                 */
                public static class PageListBean implements Parcelable {

                    private String link_path_id_;
                    private String link_path_type_;
                    private String type_;
                    private int order_;
                    private String content_;
                    private String link_page_id_;

                    /**
                     * Reads in the order writeToParcel writes: link_path_id_, link_path_type_ and
                     * type_ as strings, order_ as an int, then content_ and link_page_id_. Because
                     * the int sits fourth, moving it in only one of the two methods misaligns
                     * every read after it.
                     */
                    protected PageListBean(Parcel in) {
                        link_path_id_ = in.readString();
                        link_path_type_ = in.readString();
                        type_ = in.readString();
                        order_ = in.readInt();
                        content_ = in.readString();
                        link_page_id_ = in.readString();
                    }

                    /**
                     * The parent bean passes this CREATOR to createTypedArrayList, and it rebuilds
                     * each element of the page list.
                     */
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

                    public String getLink_path_id_() {
                        return link_path_id_;
                    }

                    public void setLink_path_id_(String link_path_id_) {
                        this.link_path_id_ = link_path_id_;
                    }

                    public String getLink_path_type_() {
                        return link_path_type_;
                    }

                    public void setLink_path_type_(String link_path_type_) {
                        this.link_path_type_ = link_path_type_;
                    }

                    public String getType_() {
                        return type_;
                    }

                    public void setType_(String type_) {
                        this.type_ = type_;
                    }

                    public int getOrder_() {
                        return order_;
                    }

                    public void setOrder_(int order_) {
                        this.order_ = order_;
                    }

                    public String getContent_() {
                        return content_;
                    }

                    public void setContent_(String content_) {
                        this.content_ = content_;
                    }

                    public String getLink_page_id_() {
                        return link_page_id_;
                    }

                    public void setLink_page_id_(String link_page_id_) {
                        this.link_page_id_ = link_page_id_;
                    }

                    /**
                     * Returns 0 because nothing written here is a file descriptor.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Mirror of the Parcel constructor. Any new field must be added at the same
                     * position in both methods.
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
    }
}
