/*
 * Holds a paged result. DataBean carries three ints (records, total, page) and a list of RowsBean.
 * Each row groups moments_id_ with four nested parts: a CommentLikeMessageBean holding a total_
 * count and a list of picture and user-id pairs; a MomentMessageBean holding three strings and a
 * list of picture URLs; a UserMessageBean of ten profile strings; and a list of CommentDictBean
 * comments. Only MomentMessageBean and UserMessageBean are Parcelable. CommentDictBean also
 * implements CommentItem. Every field starts at 0 or null until it is set.
 */
package com.solnovik.exampletest.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

public class FriendCircleBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * records, total and page are stored exactly as set. Nothing compares them with each other
         * or with rows.size().
         */
        private int records;
        private int total;
        private int page;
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
         * Not Parcelable itself. Only its moment_message and user_message parts are, so putting a
         * whole row into a Parcel means writing those parts separately.
         */
        public static class RowsBean {

            private CommentLikeMessageBean comment_like_message;
            private MomentMessageBean moment_message;
            private String moments_id_;
            private UserMessageBean user_message;
            /**
             * Each element also acts as a CommentItem. The list may be null or empty, and
             * getComment_dict returns it by reference.
             */
            private List<CommentDictBean> comment_dict;

            public CommentLikeMessageBean getComment_like_message() {
                return comment_like_message;
            }

            public void setComment_like_message(CommentLikeMessageBean comment_like_message) {
                this.comment_like_message = comment_like_message;
            }

            public MomentMessageBean getMoment_message() {
                return moment_message;
            }

            public void setMoment_message(MomentMessageBean moment_message) {
                this.moment_message = moment_message;
            }

            public String getMoments_id_() {
                return moments_id_;
            }

            public void setMoments_id_(String moments_id_) {
                this.moments_id_ = moments_id_;
            }

            public UserMessageBean getUser_message() {
                return user_message;
            }

            public void setUser_message(UserMessageBean user_message) {
                this.user_message = user_message;
            }

            public List<CommentDictBean> getComment_dict() {
                return comment_dict;
            }

            public void setComment_dict(List<CommentDictBean> comment_dict) {
                this.comment_dict = comment_dict;
            }

            public static class CommentLikeMessageBean {

                /**
                 * Stored independently of like_message, so the two may disagree; for instance
                 * total_ can be 5 while the list holds 2 entries.
                 */
                private int total_;
                private List<LikeMessageBean> like_message;

                public int getTotal_() {
                    return total_;
                }

                public void setTotal_(int total_) {
                    this.total_ = total_;
                }

                public List<LikeMessageBean> getLike_message() {
                    return like_message;
                }

                public void setLike_message(List<LikeMessageBean> like_message) {
                    this.like_message = like_message;
                }

                public static class LikeMessageBean {

                    private String picture_;
                    private String user_id_;

                    /**
                     * The only constructor, so no no-argument one exists. The arguments go in the
                     * order picture_ then user_id_, and either may be null.
                     */
                    public LikeMessageBean(String picture_, String user_id_) {
                        this.picture_ = picture_;
                        this.user_id_ = user_id_;
                    }

                    public String getPicture_() {
                        return picture_;
                    }

                    public void setPicture_(String picture_) {
                        this.picture_ = picture_;
                    }

                    public String getUser_id_() {
                        return user_id_;
                    }

                    public void setUser_id_(String user_id_) {
                        this.user_id_ = user_id_;
                    }
                }
            }

            public static class MomentMessageBean implements Parcelable {

                private String content_;
                /**
                 * A String here, whereas CommentDictBean stores its create_time_ as a long.
                 */
                private String create_time_;
                private String user_like_status;
                private List<String> moment_picture_url_;

                /**
                 * Reads three strings and then the string list, matching writeToParcel.
                 * createStringArrayList returns a new ArrayList, or null when a null list was
                 * written, so a null moment_picture_url_ stays null across a round trip instead of
                 * becoming empty.
                 */
                protected MomentMessageBean(Parcel in) {
                    content_ = in.readString();
                    create_time_ = in.readString();
                    user_like_status = in.readString();
                    moment_picture_url_ = in.createStringArrayList();
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public String getCreate_time_() {
                    return create_time_;
                }

                public void setCreate_time_(String create_time_) {
                    this.create_time_ = create_time_;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public List<String> getMoment_picture_url_() {
                    return moment_picture_url_;
                }

                public void setMoment_picture_url_(List<String> moment_picture_url_) {
                    this.moment_picture_url_ = moment_picture_url_;
                }

                /**
                 * Required by Parcelable under this exact name. newArray only allocates an array
                 * of nulls.
                 */
                public static final Creator<MomentMessageBean> CREATOR = new Creator<MomentMessageBean>() {
                    @Override
                    public MomentMessageBean createFromParcel(Parcel in) {
                        return new MomentMessageBean(in);
                    }

                    @Override
                    public MomentMessageBean[] newArray(int size) {
                        return new MomentMessageBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    // Returns 0 because nothing written here is a file descriptor.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(content_);
                    dest.writeString(create_time_);
                    dest.writeString(user_like_status);
                    // Must stay the last write, because the constructor reads the list only after
                    // the three strings.
                    dest.writeStringList(moment_picture_url_);
                }
            }

            public static class UserMessageBean implements Parcelable {

                private String user_id_;
                private String sex_;
                private String level_;
                private String user_name_;
                private String login_name_;
                private String picture_;
                private String anonymou_name_;
                private String signature_;
                /**
                 * isVipMember and vip_message are plain Strings. This class never interprets their
                 * contents.
                 */
                private String isVipMember;
                private String vip_message;

                /**
                 * The read order (login_name_, anonymou_name_, picture_, level_, user_name_,
                 * signature_, vip_message, isVipMember, user_id_, sex_) differs from the field
                 * declaration order but matches writeToParcel exactly. All ten values are strings,
                 * so a mismatch raises no error and silently misplaces data. For example, swapping
                 * the last two reads would put the written sex_ value into user_id_.
                 */
                protected UserMessageBean(Parcel in) {
                    login_name_ = in.readString();
                    anonymou_name_ = in.readString();
                    picture_ = in.readString();
                    level_ = in.readString();
                    user_name_ = in.readString();
                    signature_ = in.readString();
                    vip_message = in.readString();
                    isVipMember = in.readString();
                    user_id_ = in.readString();
                    sex_ = in.readString();
                }

                public String getUser_id_() {
                    return user_id_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public String getSex_() {
                    return sex_;
                }

                public void setSex_(String sex_) {
                    this.sex_ = sex_;
                }

                public String getLevel_() {
                    return level_;
                }

                public void setLevel_(String level_) {
                    this.level_ = level_;
                }

                public String getUser_name_() {
                    return user_name_;
                }

                public void setUser_name_(String user_name_) {
                    this.user_name_ = user_name_;
                }

                public String getLogin_name_() {
                    return login_name_;
                }

                public void setLogin_name_(String login_name_) {
                    this.login_name_ = login_name_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public String getAnonymou_name_() {
                    return anonymou_name_;
                }

                public void setAnonymou_name_(String anonymou_name_) {
                    this.anonymou_name_ = anonymou_name_;
                }

                public String getSignature_() {
                    return signature_;
                }

                public void setSignature_(String signature_) {
                    this.signature_ = signature_;
                }

                public String getIsVipMember() {
                    return isVipMember;
                }

                public void setIsVipMember(String isVipMember) {
                    this.isVipMember = isVipMember;
                }

                public String getVip_message() {
                    return vip_message;
                }

                public void setVip_message(String vip_message) {
                    this.vip_message = vip_message;
                }

                /**
                 * Android locates this factory by the name CREATOR. Each call to createFromParcel
                 * consumes ten strings from the Parcel.
                 */
                public static final Creator<UserMessageBean> CREATOR = new Creator<UserMessageBean>() {
                    @Override
                    public UserMessageBean createFromParcel(Parcel in) {
                        return new UserMessageBean(in);
                    }

                    @Override
                    public UserMessageBean[] newArray(int size) {
                        return new UserMessageBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Keep this sequence identical to the constructor's reads. A new field needs
                    // one write here and one read there, at matching positions.
                    dest.writeString(login_name_);
                    dest.writeString(anonymou_name_);
                    dest.writeString(picture_);
                    dest.writeString(level_);
                    dest.writeString(user_name_);
                    dest.writeString(signature_);
                    dest.writeString(vip_message);
                    dest.writeString(isVipMember);
                    dest.writeString(user_id_);
                    dest.writeString(sex_);
                }
            }

            /**
             * Plain data with the default no-argument constructor and no Parcel support. It is the
             * only class in this file that implements CommentItem.
             */
            public static class CommentDictBean implements CommentItem<CommentDictBean> {
                private String user_id_;
                private long create_time_;
                private String parent_name_;
                private String name_;
                private String picture_;
                /**
                 * parent_id_, parent_name_ and parent_user_id_ are independent fields. Nothing
                 * here keeps them consistent or requires them to be set together.
                 */
                private String parent_id_;
                private String id_;
                private String content_;
                private String parent_user_id_;
                private String user_like_status;


                public String getUser_id_() {
                    return user_id_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public String getParent_name_() {
                    return parent_name_;
                }

                public void setParent_name_(String parent_name_) {
                    this.parent_name_ = parent_name_;
                }

                public String getName_() {
                    return name_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                /**
                 * This getter and setParent_user_id_ further down act on the same field; the
                 * user_like_status pair sits between them.
                 */
                public String getParent_user_id_() {
                    return parent_user_id_;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public void setParent_user_id_(String parent_user_id_) {
                    this.parent_user_id_ = parent_user_id_;
                }

                /**
                 * The interface's creator name is name_ itself, so setName_ directly changes what
                 * CommentItem callers see.
                 */
                @Override
                public String getCommentCreatorName() {
                    return name_;
                }

                /**
                 * Returns parent_name_. It stays null when setParent_name_ was never called, so a
                 * comment with no reply target yields null here.
                 */
                @Override
                public String getReplayName() {
                    return parent_name_;
                }

                /**
                 * Same value as getContent_. The interface adds no formatting or trimming.
                 */
                @Override
                public String getCommentContent() {
                    return content_;
                }

                /**
                 * Returns this instance, not a copy, so changes made through the returned object
                 * alter the same record held in comment_dict.
                 */
                @Override
                public CommentDictBean getData() {
                    return this;
                }
            }
        }
    }

}
