/*
 * Models the product-detail response: data holds one DataBean with the user's cart count, basic
 * product facts, a detail block, a file list and an untyped comment list. Media appear twice, in
 * different types. commodity_details.file_list uses the plain Mp4FileListBeanX and
 * PngFileListBeanX holders, while commodity_file_list uses Mp4FileListBean and PngFileListBean,
 * which also implement Parcelable. Both pairs hold just id_ and path_, but the classes are
 * unrelated, so moving an item from one list to the other means copying its fields. The Parcelable
 * pair writes id_ then path_ and reads them back in that same order.
 */
package com.solnovik.exampletest.shopping.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 商品详情
 */
public class ShoppingDetailBean extends BaseResult {

    /**
     * Null until setData or a deserializer fills it, so callers reading getData() have to allow
     * for a response without a payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so when nothing sets it the getter returns 0 rather than signalling a missing
         * value.
         */
        private int user_shopping_cart_number;

        private CommodityBasicMassageBean commodity_basic_massage;
        private CommodityDetailsBean commodity_details;

        /**
         * Separate from commodity_details.file_list. Its mp4 and png items are the Parcelable
         * variants further down, not the X-suffixed ones.
         */
        private CommodityFileListBean commodity_file_list;

        /**
         * Declared with a wildcard, so its elements have no fixed type here. Readers must cast
         * what they take out, and nothing but null can be added through this reference.
         */
        private List<?> commodity_user_comment_list;

        public CommodityFileListBean getCommodity_file_list() {
            return commodity_file_list;
        }

        public void setCommodity_file_list(CommodityFileListBean commodity_file_list) {
            this.commodity_file_list = commodity_file_list;
        }

        public int getUser_shopping_cart_number() {
            return user_shopping_cart_number;
        }

        public void setUser_shopping_cart_number(int user_shopping_cart_number) {
            this.user_shopping_cart_number = user_shopping_cart_number;
        }

        public CommodityBasicMassageBean getCommodity_basic_massage() {
            return commodity_basic_massage;
        }

        public void setCommodity_basic_massage(CommodityBasicMassageBean commodity_basic_massage) {
            this.commodity_basic_massage = commodity_basic_massage;
        }

        public CommodityDetailsBean getCommodity_details() {
            return commodity_details;
        }

        public void setCommodity_details(CommodityDetailsBean commodity_details) {
            this.commodity_details = commodity_details;
        }

        public List<?> getCommodity_user_comment_list() {
            return commodity_user_comment_list;
        }

        public void setCommodity_user_comment_list(List<?> commodity_user_comment_list) {
            this.commodity_user_comment_list = commodity_user_comment_list;
        }

        /**
         * Groups a content string, an id and a FileListBean holding that detail block's own media
         * lists.
         */
        public static class CommodityDetailsBean {

            private String content;
            private FileListBean file_list;
            private String id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public FileListBean getFile_list() {
                return file_list;
            }

            public void setFile_list(FileListBean file_list) {
                this.file_list = file_list;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public static class FileListBean {
                /**
                 * Wildcard list like the comment list: elements must be cast when read, and only
                 * null can be added.
                 */
                private List<?> mp3_file_list;
                /**
                 * Holds the X-suffixed types, which are not Parcelable, so these lists can't be
                 * written into a Parcel the way commodity_file_list's items can.
                 */
                private List<Mp4FileListBeanX> mp4_file_list;
                private List<PngFileListBeanX> png_file_list;

                public List<Mp4FileListBeanX> getMp4_file_list() {
                    return mp4_file_list;
                }

                public void setMp4_file_list(List<Mp4FileListBeanX> mp4_file_list) {
                    this.mp4_file_list = mp4_file_list;
                }

                public List<PngFileListBeanX> getPng_file_list() {
                    return png_file_list;
                }

                public void setPng_file_list(List<PngFileListBeanX> png_file_list) {
                    this.png_file_list = png_file_list;
                }

                public List<?> getMp3_file_list() {
                    return mp3_file_list;
                }

                public void setMp3_file_list(List<?> mp3_file_list) {
                    this.mp3_file_list = mp3_file_list;
                }

                /**
                 * Same two fields as CommodityFileListBean.Mp4FileListBean, but not Parcelable and
                 * not related to it by type.
                 */
                public static class Mp4FileListBeanX {

                    private String id_;
                    private String path_;

                    public String getId_() {
                        return id_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public String getPath_() {
                        return path_;
                    }

                    public void setPath_(String path_) {
                        this.path_ = path_;
                    }
                }

                /**
                 * Same two fields as CommodityFileListBean.PngFileListBean, but not Parcelable and
                 * not related to it by type, so an instance of one can't stand in for the other.
                 */
                public static class PngFileListBeanX {

                    private String id_;
                    private String path_;

                    public String getId_() {
                        return id_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public String getPath_() {
                        return path_;
                    }

                    public void setPath_(String path_) {
                        this.path_ = path_;
                    }
                }
            }
        }

        /**
         * Core product facts. payment_number_ and price_ are ints, so an unset value reads as 0
         * and no fraction can be held.
         */
        public static class CommodityBasicMassageBean {

            private String id_;
            private int payment_number_;
            private int price_;
            private String lable;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public int getPayment_number_() {
                return payment_number_;
            }

            public void setPayment_number_(int payment_number_) {
                this.payment_number_ = payment_number_;
            }

            public int getPrice_() {
                return price_;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Top-level media lists of the product. The mp4 and png lists hold Parcelable items, so
         * those items can be written into a Parcel, while mp3_file_list stays untyped.
         */
        public static class CommodityFileListBean {

            private List<Mp4FileListBean> mp4_file_list;
            private List<PngFileListBean> png_file_list;
            /**
             * Wildcard list: its element type is not fixed here, so readers cast and writers can
             * add only null.
             */
            private List<?> mp3_file_list;

            public List<Mp4FileListBean> getMp4_file_list() {
                return mp4_file_list;
            }

            public void setMp4_file_list(List<Mp4FileListBean> mp4_file_list) {
                this.mp4_file_list = mp4_file_list;
            }

            public List<PngFileListBean> getPng_file_list() {
                return png_file_list;
            }

            public void setPng_file_list(List<PngFileListBean> png_file_list) {
                this.png_file_list = png_file_list;
            }

            public List<?> getMp3_file_list() {
                return mp3_file_list;
            }

            public void setMp3_file_list(List<?> mp3_file_list) {
                this.mp3_file_list = mp3_file_list;
            }

            public static class PngFileListBean implements Parcelable {

                private String id_;
                private String path_;

                /**
                 * This is the only constructor, so Java supplies no no-arg one. It reads id_ then
                 * path_, matching writeToParcel; swapping the order on one side only would put
                 * each value into the other field.
                 */
                protected PngFileListBean(Parcel in) {
                    id_ = in.readString();
                    path_ = in.readString();
                }

                /**
                 * Public static CREATOR that Parcel looks up to rebuild single items and arrays of
                 * them.
                 */
                public static final Creator<PngFileListBean> CREATOR = new Creator<PngFileListBean>() {
                    @Override
                    public PngFileListBean createFromParcel(Parcel in) {
                        return new PngFileListBean(in);
                    }

                    @Override
                    public PngFileListBean[] newArray(int size) {
                        return new PngFileListBean[size];
                    }
                };

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                /**
                 * 0: the parcel carries no file descriptors or other special objects.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes id_ then path_. Null values are allowed, since writeString accepts null
                 * and readString returns it.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(path_);
                }
            }

            /**
             * Same layout and parcel order as PngFileListBean, but the two are separate types, so
             * a list of one can't hold the other.
             */
            public static class Mp4FileListBean implements Parcelable {

                private String id_;
                private String path_;

                /**
                 * The only constructor, so there is no no-arg one. It reads id_ then path_ in the
                 * order writeToParcel below writes them.
                 */
                protected Mp4FileListBean(Parcel in) {
                    id_ = in.readString();
                    path_ = in.readString();
                }

                /**
                 * Public static CREATOR that Parcel uses to rebuild Mp4FileListBean objects and
                 * arrays of them.
                 */
                public static final Creator<Mp4FileListBean> CREATOR = new Creator<Mp4FileListBean>() {
                    @Override
                    public Mp4FileListBean createFromParcel(Parcel in) {
                        return new Mp4FileListBean(in);
                    }

                    @Override
                    public Mp4FileListBean[] newArray(int size) {
                        return new Mp4FileListBean[size];
                    }
                };

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                /**
                 * Placed before describeContents, which makes no difference. The order that
                 * matters is id_ then path_, which must match the constructor.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(path_);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
