/*
 * Carries a result payload with the same shape as PrepareBean's: an int flag, an empty commodity
 * object, banner entries and course reference type entries, each type with a list of set entries.
 * Its nested classes are separate types from PrepareBean's same-named ones, so an object of one
 * cannot be assigned to a field of the other, even though their Parcel layouts match. Getters and
 * setters pass fields through unchanged. Only the type and set entries implement Parcelable, and a
 * type entry's Parcel form embeds its set entries through the set class's CREATOR.
 */
package com.solnovik.exampletest.bean.preparework;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * getData returns null until the payload is set.
 */
public class PrepareItemBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable itself; to pass its contents through a Parcel, the type entries have to be
     * sent one by one or as a list.
     */
    public static class DataBean {
        /**
         * Defaults to 0; no other value is assigned here.
         */
        private int is_buy;
        private MallCommodityListBean mall_commodity_list;
        private List<BannerListBean> banner_list;
        /**
         * Returned as the same list object rather than a copy, and null if never set.
         */
        private List<CourseReferenceMethodsTypeListBean> course_reference_methods_type_list;

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public MallCommodityListBean getMall_commodity_list() {
            return mall_commodity_list;
        }

        public void setMall_commodity_list(MallCommodityListBean mall_commodity_list) {
            this.mall_commodity_list = mall_commodity_list;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        public List<CourseReferenceMethodsTypeListBean> getCourse_reference_methods_type_list() {
            return course_reference_methods_type_list;
        }

        public void setCourse_reference_methods_type_list(List<CourseReferenceMethodsTypeListBean> course_reference_methods_type_list) {
            this.course_reference_methods_type_list = course_reference_methods_type_list;
        }

        /**
         * Empty class whose instances hold nothing.
         */
        public static class MallCommodityListBean {
        }

        /**
         * Plain holder of four strings, not Parcelable.
         */
        public static class BannerListBean {
            private String title_;
            private String link_path_;
            private String path_;
            private String content_;

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }
        }

        /**
         * Parcels as three strings followed by its set list; the Parcel constructor below must
         * mirror that order.
         */
        public static class CourseReferenceMethodsTypeListBean implements Parcelable {
            private String describe_;
            private String name_;
            private String id_;
            private List<CourseReferenceMethodsSetListBean> course_reference_methods_set_list;

            public String getDescribe_() {
                return describe_;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public List<CourseReferenceMethodsSetListBean> getCourse_reference_methods_set_list() {
                return course_reference_methods_set_list;
            }

            public void setCourse_reference_methods_set_list(List<CourseReferenceMethodsSetListBean> course_reference_methods_set_list) {
                this.course_reference_methods_set_list = course_reference_methods_set_list;
            }


            /**
             * Its constructor and CREATOR come before the fields, which Java allows; declaration
             * order has no effect on the Parcel layout, which only writeToParcel and the
             * constructor fix.
             */
            public static class CourseReferenceMethodsSetListBean implements Parcelable {


                /**
                 * Reads id_, person_total, is_new, name_, url_ and introduction_ in that order;
                 * e.g. an entry written with person_total 12 and is_new 1 comes back with those
                 * ints in the same fields only because both sides use this order.
                 */
                protected CourseReferenceMethodsSetListBean(Parcel in) {
                    this.id_ = in.readString();
                    this.person_total = in.readInt();
                    this.is_new = in.readInt();
                    this.name_ = in.readString();
                    this.url_ = in.readString();
                    this.introduction_ = in.readString();
                }

                /**
                 * Must stay public static final and named CREATOR for Android to find it; the type
                 * entry's constructor also relies on it.
                 */
                public static final Creator<CourseReferenceMethodsSetListBean> CREATOR = new Creator<CourseReferenceMethodsSetListBean>() {
                    @Override
                    public CourseReferenceMethodsSetListBean createFromParcel(Parcel in) {
                        return new CourseReferenceMethodsSetListBean(in);
                    }

                    @Override
                    public CourseReferenceMethodsSetListBean[] newArray(int size) {
                        // Every slot of the new array starts null.
                        return new CourseReferenceMethodsSetListBean[size];
                    }
                };

                private String id_;
                private int person_total;
                private int is_new;
                private String name_;
                private String url_;
                private String introduction_;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public int getPerson_total() {
                    return person_total;
                }

                public void setPerson_total(int person_total) {
                    this.person_total = person_total;
                }

                public int getIs_new() {
                    return is_new;
                }

                public void setIs_new(int is_new) {
                    this.is_new = is_new;
                }

                public String getName_() {
                    return name_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public String getUrl_() {
                    return url_;
                }

                public void setUrl_(String url_) {
                    this.url_ = url_;
                }

                public String getIntroduction_() {
                    return introduction_;
                }

                public void setIntroduction_(String introduction_) {
                    this.introduction_ = introduction_;
                }



                @Override
                public int describeContents() {
                    // 0 because the flattened form holds no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes the same six slots, in the same order, that the Parcel constructor
                    // reads.
                    dest.writeString(this.id_);
                    dest.writeInt(this.person_total);
                    dest.writeInt(this.is_new);
                    dest.writeString(this.name_);
                    dest.writeString(this.url_);
                    dest.writeString(this.introduction_);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // id_ is written before describe_ even though describe_ is declared first; only
                // the matching read order matters.
                dest.writeString(this.id_);
                dest.writeString(this.describe_);
                dest.writeString(this.name_);
                // Writes the list length and then each set entry; a null list becomes length -1
                // and is read back as null.
                dest.writeTypedList(this.course_reference_methods_set_list);
            }

            protected CourseReferenceMethodsTypeListBean(Parcel in) {
                this.id_ = in.readString();
                this.describe_ = in.readString();
                this.name_ = in.readString();
                // Builds a fresh ArrayList of set entries through their CREATOR, so the restored
                // type entry does not share its list with the one that was written.
                this.course_reference_methods_set_list = in.createTypedArrayList(CourseReferenceMethodsSetListBean.CREATOR);
            }

            /**
             * Rebuilds a type entry from a Parcel through the constructor above, set list
             * included.
             */
            public static final Creator<CourseReferenceMethodsTypeListBean> CREATOR = new Creator<CourseReferenceMethodsTypeListBean>() {
                @Override
                public CourseReferenceMethodsTypeListBean createFromParcel(Parcel source) {
                    return new CourseReferenceMethodsTypeListBean(source);
                }

                @Override
                public CourseReferenceMethodsTypeListBean[] newArray(int size) {
                    // Returns an array of nulls of the given size.
                    return new CourseReferenceMethodsTypeListBean[size];
                }
            };
        }
    }
}
