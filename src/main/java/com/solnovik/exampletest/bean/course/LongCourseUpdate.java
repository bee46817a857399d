/*
 * Models a paged set of rows under BaseResult, where each row may carry an IntroduceAssociatedBean
 * that, together with its PageListBean list, can be written to and rebuilt from an Android Parcel.
 * Plain accessors move values in and out with no checks or copies. For the two Parcelable types,
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching read and write types, because a Parcel is a flat stream with no field names. Android
 * finds each type's CREATOR to rebuild an instance, which then reads the stream back in write
 * order.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class LongCourseUpdate extends BaseResult {

    /**
     * data is null until setData runs, so readers must check it before calling getRows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total, page, records and rows are stored independently. Nothing checks rows.size() against
     * records, or page against total, so callers must not assume they agree.
     */
    public static class DataBean {

        private int total;
        private int page;
        private int records;
        /**
         * rows may be null, empty or shared with the caller that set it, since the setter keeps
         * the reference as given.
         */
        private List<RowsBean> rows;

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

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * RowsBean itself is not Parcelable. Only its introduceAssociated value can be put into a
         * Parcel directly; name, classId and the other row fields would need to be passed another
         * way.
         */
        public static class RowsBean {

            private String name;
            /**
             * introduceAssociated and introduceAssociatedId are set separately. Nothing keeps the
             * id equal to introduceAssociated.getId_(), or makes both null together.
             */
            private IntroduceAssociatedBean introduceAssociated;
            private String backgroundPath;
            private String classId;
            private String status;
            private String employeeName;
            private String employeeId;
            private String desc;
            private String introduceAssociatedId;
            /**
             * createTime is a long and reads 0 until set.
             */
            private long createTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public IntroduceAssociatedBean getIntroduceAssociated() {
                return introduceAssociated;
            }

            public void setIntroduceAssociated(IntroduceAssociatedBean introduceAssociated) {
                this.introduceAssociated = introduceAssociated;
            }

            public String getBackgroundPath() {
                return backgroundPath;
            }

            public void setBackgroundPath(String backgroundPath) {
                this.backgroundPath = backgroundPath;
            }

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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


            /**
             * Parcelable so it can be handed across Android components. The field order in
             * writeToParcel and in the Parcel constructor is the contract; the declaration order
             * of the fields does not matter.
             */
            public static class IntroduceAssociatedBean implements Parcelable {
                /**
                 * Android looks up a public static final field named CREATOR to rebuild this type.
                 * createFromParcel hands the stream to the protected constructor, and newArray
                 * returns an array of the requested size holding only nulls, e.g. newArray(3)
                 * gives three null slots.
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

                private String background_;
                private String id_;
                private String link_path_type_;
                private String component_type_;
                private String associated_goods_;
                private String status_;
                private String is_show_;
                /**
                 * paymentNumber is a String while endDay, is_pay and price are ints. Each travels
                 * with the matching writeString or writeInt, so changing a field's type means
                 * changing both its write and its read call.
                 */
                private String paymentNumber;
                private int endDay;
                private int is_pay;
                private long create_time_;
                private int price;
                private String title_;
                private List<PageListBean> pageList;
                private int course_type;
                private String course_id;
                private String course_title;

                /**
                 * Declaring the Parcel constructor removes Java's implicit default constructor.
                 * This explicit no-argument one lets callers still write new
                 * IntroduceAssociatedBean() and fill the fields through setters.
                 */
                public IntroduceAssociatedBean() {}

                public int getCourse_type() {
                    return course_type;
                }

                public void setCourse_type(int course_type) {
                    this.course_type = course_type;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public String getCourse_title() {
                    return course_title;
                }

                public void setCourse_title(String course_title) {
                    this.course_title = course_title;
                }

                /**
                 * Reads 17 values in exactly the order writeToParcel wrote them: eight Strings,
                 * two ints, a long, an int, a String, the typed list, an int and two Strings.
                 * Skipping or reordering one shifts every later value. For example, dropping the
                 * readInt for endDay would put the written is_pay value into endDay and misalign
                 * everything after it.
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
                    is_pay = in.readInt();
                    create_time_ = in.readLong();
                    price = in.readInt();
                    title_ = in.readString();
                    // createTypedArrayList rebuilds each entry through PageListBean.CREATOR. When
                    // writeTypedList was given null it writes a -1 count, and this call then
                    // returns null, so a null pageList comes back as null rather than as an empty
                    // list.
                    pageList = in.createTypedArrayList(PageListBean.CREATOR);
                    // The last three fields follow the list in both methods. A new field must go
                    // into both methods at the same position, not just be appended to one.
                    course_type = in.readInt();
                    course_id = in.readString();
                    course_title = in.readString();
                }

                @Override
                public int describeContents() {
                    // 0 reports that the written data contains no file descriptors needing special
                    // handling.
                    return 0;
                }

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
                    dest.writeInt(is_pay);
                    dest.writeLong(create_time_);
                    dest.writeInt(price);
                    dest.writeString(title_);
                    // writeTypedList writes the element count, then each PageListBean through its
                    // own writeToParcel. A change to PageListBean's field order therefore changes
                    // this stream as well.
                    dest.writeTypedList(pageList);
                    dest.writeInt(course_type);
                    dest.writeString(course_id);
                    // Last value written; it must stay the last one read in the Parcel
                    // constructor.
                    dest.writeString(course_title);
                }

                /**
                 * Entry of pageList, parcelled the same way as its outer class. Its only
                 * constructor takes a Parcel, so instances come from CREATOR or from code that can
                 * reach a protected constructor, such as the same package or a subclass.
                 */
                public static class PageListBean implements Parcelable {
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
                    private String link_path_id_;
                    private String link_path_type_;
                    private String type_;
                    private int order_;
                    private String content_;
                    private String link_page_id_;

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
                     * Reads three Strings, the int order_, then two Strings, which is the order
                     * writeToParcel below uses.
                     */
                    protected PageListBean(Parcel in) {
                        link_path_id_ = in.readString();
                        link_path_type_ = in.readString();
                        type_ = in.readString();
                        order_ = in.readInt();
                        content_ = in.readString();
                        link_page_id_ = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // The order must stay link_path_id_, link_path_type_, type_, order_,
                        // content_, link_page_id_ in both methods. Swapping type_ and order_ in
                        // only one of them would make each read take the wrong slot and corrupt
                        // every later field.
                        dest.writeString(link_path_id_);
                        dest.writeString(link_path_type_);
                        dest.writeString(type_);
                        dest.writeInt(order_);
                        dest.writeString(content_);
                        dest.writeString(link_page_id_);
                    }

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

                    /**
                     * order_ is an int that reads 0 when unset. No code here sorts the list by it,
                     * so pageList keeps whatever order it was given or parcelled in.
                     */
                    public int getOrder_() {
                        return order_;
                    }

                    public void setOrder_(int order_) {
                        this.order_ = order_;
                    }
                }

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

                public int getIs_pay() {
                    return is_pay;
                }

                public void setIs_pay(int is_pay) {
                    this.is_pay = is_pay;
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

                /**
                 * Returns the stored list itself. Adding to or removing from it changes what a
                 * later writeToParcel writes.
                 */
                public List<PageListBean> getPageList() {
                    return pageList;
                }

                public void setPageList(List<PageListBean> pageList) {
                    this.pageList = pageList;
                }
            }
        }
    }
}
