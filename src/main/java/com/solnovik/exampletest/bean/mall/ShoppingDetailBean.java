/*
 * Holds the result for one commodity detail view on top of BaseResult. Its DataBean groups basic
 * commodity fields, a details block with text content and its own media lists, a second media list
 * block, a cart count and a comment list. The nested classes only store values through getters and
 * setters. There are two parallel sets of media entry types: Mp4FileListBean and PngFileListBean
 * under CommodityFileListBean implement Parcelable, while the X-suffixed classes under
 * CommodityDetailsBean do not, and neither set can be used in place of the other.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShoppingDetailBean extends BaseResult {

    /**
     * Null until set; each nested getter likewise returns null for a block that was never filled,
     * so chained calls such as getData().getCommodity_details() need a check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top-level payload; its five fields are independent, and nothing here keeps
     * user_shopping_cart_number in step with any cart list.
     */
    public static class DataBean {

        private CommodityBasicMassageBean commodity_basic_massage;
        private CommodityDetailsBean commodity_details;
        private CommodityFileListBean commodity_file_list;
        private int user_shopping_cart_number;
        /**
         * Has a wildcard element type, so callers get Objects back and must cast, and nothing but
         * null can be added through this reference.
         */
        private List<?> commodity_user_comment_list;

        public CommodityBasicMassageBean getCommodity_basic_massage() {
            return commodity_basic_massage;
        }

        public CommodityDetailsBean getCommodity_details() {
            return commodity_details;
        }

        public CommodityFileListBean getCommodity_file_list() {
            return commodity_file_list;
        }

        public List<?> getCommodity_user_comment_list() {
            return commodity_user_comment_list;
        }

        public int getUser_shopping_cart_number() {
            return user_shopping_cart_number;
        }

        public void setCommodity_basic_massage(CommodityBasicMassageBean commodity_basic_massage) {
            this.commodity_basic_massage = commodity_basic_massage;
        }

        public void setCommodity_details(CommodityDetailsBean commodity_details) {
            this.commodity_details = commodity_details;
        }

        public void setCommodity_file_list(CommodityFileListBean commodity_file_list) {
            this.commodity_file_list = commodity_file_list;
        }

        public void setCommodity_user_comment_list(List<?> commodity_user_comment_list) {
            this.commodity_user_comment_list = commodity_user_comment_list;
        }

        public void setUser_shopping_cart_number(int user_shopping_cart_number) {
            this.user_shopping_cart_number = user_shopping_cart_number;
        }

        /**
         * Basic commodity values: id_, lable and title_ are Strings, while price_ and
         * payment_number_ are ints.
         */
        public static class CommodityBasicMassageBean {

            private String id_;
            private int price_;
            private int payment_number_;
            private String lable;
            private String title_;

            public String getId_() {
                return id_;
            }

            public String getLable() {
                return lable;
            }

            public int getPayment_number_() {
                return payment_number_;
            }

            public int getPrice_() {
                return price_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public void setPayment_number_(int payment_number_) {
                this.payment_number_ = payment_number_;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Pairs the content string and an id with a nested FileListBean that holds the media
         * belonging to the details section.
         */
        public static class CommodityDetailsBean {

            private FileListBean file_list;
            private String id;
            private String content;

            public String getContent() {
                return content;
            }

            public FileListBean getFile_list() {
                return file_list;
            }

            public String getId() {
                return id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFile_list(FileListBean file_list) {
                this.file_list = file_list;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Has the same three-list shape as CommodityFileListBean, but its element types,
             * Mp4FileListBeanX and PngFileListBeanX, are separate classes from Mp4FileListBean and
             * PngFileListBean.
             */
            public static class FileListBean {
                /**
                 * Wildcard list; its elements come back as Object and need a cast.
                 */
                private List<?> mp3_file_list;
                private List<Mp4FileListBeanX> mp4_file_list;
                private List<PngFileListBeanX> png_file_list;

                public List<?> getMp3_file_list() {
                    return mp3_file_list;
                }

                public List<Mp4FileListBeanX> getMp4_file_list() {
                    return mp4_file_list;
                }

                public List<PngFileListBeanX> getPng_file_list() {
                    return png_file_list;
                }

                public void setMp3_file_list(List<?> mp3_file_list) {
                    this.mp3_file_list = mp3_file_list;
                }

                public void setMp4_file_list(List<Mp4FileListBeanX> mp4_file_list) {
                    this.mp4_file_list = mp4_file_list;
                }

                public void setPng_file_list(List<PngFileListBeanX> png_file_list) {
                    this.png_file_list = png_file_list;
                }

                /**
                 * Stores only an id and a path string. It is not Parcelable, so to hand one to
                 * another component its values must be copied into a Parcelable type or passed
                 * individually.
                 */
                public static class Mp4FileListBeanX {
                    private String id_;
                    private String path_;

                    public String getId_() {
                        return id_;
                    }

                    public String getPath_() {
                        return path_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public void setPath_(String path_) {
                        this.path_ = path_;
                    }
                }

                /**
                 * Has the same two String fields as Mp4FileListBeanX and is likewise not
                 * Parcelable.
                 */
                public static class PngFileListBeanX {

                    private String id_;
                    private String path_;

                    public String getId_() {
                        return id_;
                    }

                    public String getPath_() {
                        return path_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public void setPath_(String path_) {
                        this.path_ = path_;
                    }
                }
            }
        }

        /**
         * Top-level media block with mp3, mp4 and png lists; only the mp4 and png element types
         * support parceling.
         */
        public static class CommodityFileListBean {

            /**
             * Wildcard list, as in FileListBean; callers must cast its elements.
             */
            private List<?> mp3_file_list;
            private List<Mp4FileListBean> mp4_file_list;
            private List<PngFileListBean> png_file_list;

            public List<?> getMp3_file_list() {
                return mp3_file_list;
            }

            public List<Mp4FileListBean> getMp4_file_list() {
                return mp4_file_list;
            }

            public List<PngFileListBean> getPng_file_list() {
                return png_file_list;
            }

            public void setMp3_file_list(List<?> mp3_file_list) {
                this.mp3_file_list = mp3_file_list;
            }

            public void setMp4_file_list(List<Mp4FileListBean> mp4_file_list) {
                this.mp4_file_list = mp4_file_list;
            }

            public void setPng_file_list(List<PngFileListBean> png_file_list) {
                this.png_file_list = png_file_list;
            }

            /**
             * Parcelable entry holding an id and a path; writeToParcel and the Parcel constructor
             * both use the order id_ then path_.
             */
            public static class Mp4FileListBean implements Parcelable {
                private String id_;
                private String path_;

                public String getId_() {
                    return id_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the two Strings in a fixed order that the Parcel constructor depends on.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.path_);
                }

                public Mp4FileListBean() {
                }

                /**
                 * Reads id_ before path_; swapping them would silently exchange the two values,
                 * since both are Strings.
                 */
                protected Mp4FileListBean(Parcel in) {
                    this.id_ = in.readString();
                    this.path_ = in.readString();
                }

                /**
                 * Platform factory; a list of these entries can be rebuilt with
                 * createTypedArrayList(Mp4FileListBean.CREATOR).
                 */
                public static final Creator<Mp4FileListBean> CREATOR = new Creator<Mp4FileListBean>() {
                    @Override
                    public Mp4FileListBean createFromParcel(Parcel source) {
                        return new Mp4FileListBean(source);
                    }

                    @Override
                    public Mp4FileListBean[] newArray(int size) {
                        return new Mp4FileListBean[size];
                    }
                };
            }

            /**
             * Has the same layout and parcel order as Mp4FileListBean, but it is a distinct class
             * with its own CREATOR, so each entry is rebuilt as its own type.
             */
            public static class PngFileListBean implements Parcelable {

                private String id_;
                private String path_;

                public String getId_() {
                    return id_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * id_ first, then path_, matching the Parcel constructor below.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.path_);
                }

                public PngFileListBean() {
                }

                /**
                 * Reads in the write order; with two Strings, a wrong order would go unnoticed.
                 */
                protected PngFileListBean(Parcel in) {
                    this.id_ = in.readString();
                    this.path_ = in.readString();
                }

                /**
                 * Platform factory used to rebuild PngFileListBean instances from a parcel.
                 */
                public static final Creator<PngFileListBean> CREATOR = new Creator<PngFileListBean>() {
                    @Override
                    public PngFileListBean createFromParcel(Parcel source) {
                        return new PngFileListBean(source);
                    }

                    @Override
                    public PngFileListBean[] newArray(int size) {
                        return new PngFileListBean[size];
                    }
                };
            }
        }
    }
}
