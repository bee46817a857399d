/*
 * Holds one paged response of feed entries. The BaseResult subclass wraps a DataBean that carries
 * page, records and total values and a list of RowsBean. Each row groups four parts: the poster's
 * user details, a list of comments, the post content with its picture URLs, and a like summary
 * with its own list of likers. Every type is a plain holder filled through setters and read
 * through getters, with no validation, defaults or derived values, so objects and lists stay null
 * and numbers stay zero until set. UserMessageBean can be flattened into an Android Parcel and
 * rebuilt from one. CommentDictBean exposes its text, author and reply name through the
 * CommentItem interface.
 */
package com.solnovik.exampletest.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * Adds a single data payload to whatever BaseResult carries. getData returns null until setData is
 * called.
 */
public class FriendCircleBean1 extends BaseResult {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging envelope. page, records and total are kept exactly as set, and nothing checks them
     * against rows, so total may differ from rows.size().
     */
    public static class DataBean {
        private int page;
        private int records;
        /**
         * setRows stores the caller's list reference without copying it, and getRows hands back
         * that same list, so a change made through either side is seen by both.
         */
        private List<RowsBean> rows;
        private int total;

        public int getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One feed entry. Its four nested parts are independent references, and each stays null
         * unless its own setter is called, so readers must check each one separately.
         */
        public static class RowsBean {
            private String moments_id_;
            private UserMessageBean user_message;

            /**
             * Comments for this entry, kept in the order the list was given. Each element can also
             * be treated as a CommentItem.
             */
            private List<CommentDictBean> comment_dict;
            private MomentMessageBean moment_message;
            private CommentLikeMessageBean comment_like_message;

            public String getMoments_id_() {
                return moments_id_;
            }

            public UserMessageBean getUser_message() {
                return user_message;
            }


            public List<CommentDictBean> getComment_dict() {
                return comment_dict;
            }

            public MomentMessageBean getMoment_message() {
                return moment_message;
            }

            public CommentLikeMessageBean getComment_like_message() {
                return comment_like_message;
            }


            public void setMoments_id_(String moments_id_) {
                this.moments_id_ = moments_id_;
            }

            public void setUser_message(UserMessageBean user_message) {
                this.user_message = user_message;
            }


            public void setComment_dict(List<CommentDictBean> comment_dict) {
                this.comment_dict = comment_dict;
            }

            public void setMoment_message(MomentMessageBean moment_message) {
                this.moment_message = moment_message;
            }

            public void setComment_like_message(CommentLikeMessageBean comment_like_message) {
                this.comment_like_message = comment_like_message;
            }

            /**
             * Poster details that can be passed through an Android Parcel. The only declared
             * constructor reads from a Parcel, so Java supplies no no-argument constructor for
             * this type.
             */
            public static class UserMessageBean implements Parcelable {
                private String level_;
                private String login_name_;
                private String picture_;
                private String sex_;
                private String signature_;
                private String user_id_;
                private String user_name_;
                private String vip_message;

                /**
                 * Reads eight strings in exactly the order writeToParcel writes them: login_name_,
                 * picture_, level_, user_name_, signature_, vip_message, user_id_, sex_. Parcel
                 * values carry no names. Swapping two reads, or adding a field to only one side,
                 * silently puts values into the wrong fields; for example, picture_ would receive
                 * the login name if the first two reads were exchanged.
                 */
                protected UserMessageBean(Parcel in) {
                    login_name_ = in.readString();
                    picture_ = in.readString();
                    level_ = in.readString();
                    user_name_ = in.readString();
                    signature_ = in.readString();
                    vip_message = in.readString();
                    user_id_ = in.readString();
                    sex_ = in.readString();
                }

                /**
                 * Public static CREATOR that Android's Parcelable contract requires for rebuilding
                 * instances. createFromParcel defers to the Parcel constructor above, so both must
                 * follow the same field order.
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

                public String getLevel_() {
                    return level_;
                }

                public String getLogin_name_() {
                    return login_name_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public String getSex_() {
                    return sex_;
                }

                public String getSignature_() {
                    return signature_;
                }

                public String getUser_id_() {
                    return user_id_;
                }

                public String getUser_name_() {
                    return user_name_;
                }

                public String getVip_message() {
                    return vip_message;
                }

                public void setLevel_(String level_) {
                    this.level_ = level_;
                }

                public void setLogin_name_(String login_name_) {
                    this.login_name_ = login_name_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public void setSex_(String sex_) {
                    this.sex_ = sex_;
                }

                public void setSignature_(String signature_) {
                    this.signature_ = signature_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public void setUser_name_(String user_name_) {
                    this.user_name_ = user_name_;
                }

                public void setVip_message(String vip_message) {
                    this.vip_message = vip_message;
                }


                /**
                 * Zero declares that the flattened form holds no special objects such as file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * flags is ignored. Strings go out in the fixed order the Parcel constructor reads
                 * them. writeString accepts null, and readString gives null back, so unset fields
                 * survive the round trip as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(login_name_);
                    dest.writeString(picture_);
                    dest.writeString(level_);
                    dest.writeString(user_name_);
                    dest.writeString(signature_);
                    dest.writeString(vip_message);
                    dest.writeString(user_id_);
                    dest.writeString(sex_);
                }
            }

            /**
             * One comment on an entry. It implements CommentItem with itself as the type argument,
             * so generic comment code can read the text and names and still get the full bean back
             * through getData.
             */
            public static class CommentDictBean implements CommentItem<CommentDictBean> {
                private String content_;
                /**
                 * Creation time held as a long, unlike the String create_time_ in
                 * MomentMessageBean. This class enforces no unit or range for it.
                 */
                private long create_time_;
                private String id_;
                private String name_;
                /**
                 * parent_id_, parent_name_ and parent_user_id_ are set independently, and nothing
                 * keeps the three consistent with each other.
                 */
                private String parent_id_;
                private String parent_name_;
                private String parent_user_id_;
                private String picture_;
                private String user_id_;
                /**
                 * Stored as free text rather than a boolean, and its values are never checked
                 * here.
                 */
                private String user_like_status;

                public String getContent_() {
                    return content_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public String getId_() {
                    return id_;
                }

                public String getName_() {
                    return name_;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public String getParent_name_() {
                    return parent_name_;
                }

                public String getParent_user_id_() {
                    return parent_user_id_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public String getUser_id_() {
                    return user_id_;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                public void setParent_name_(String parent_name_) {
                    this.parent_name_ = parent_name_;
                }

                public void setParent_user_id_(String parent_user_id_) {
                    this.parent_user_id_ = parent_user_id_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                /**
                 * These four CommentItem methods only forward stored fields: content_, name_,
                 * parent_name_, and the bean itself. Each returns null wherever the matching
                 * setter was never called.
                 */
                @Override
                public String getCommentContent() {
                    return content_;
                }

                @Override
                public String getCommentCreatorName() {
                    return name_;
                }

                /**
                 * Answers the reply name from parent_name_. It returns null when that field was
                 * never set, so callers must handle null.
                 */
                @Override
                public String getReplayName() {
                    return parent_name_;
                }

                /**
                 * Returns this same object, not a copy, so edits made through the returned
                 * reference change this comment.
                 */
                @Override
                public CommentDictBean getData() {
                    return this;
                }
            }

            /**
             * Post content. create_time_ is a String here, so ordering by time needs parsing
             * first. moment_picture_url_ keeps its entries in list order and may be null or empty.
             */
            public static class MomentMessageBean {
                private String content_;
                private String create_time_;
                private String user_like_status;
                private List<String> moment_picture_url_;

                public String getContent_() {
                    return content_;
                }

                public String getCreate_time_() {
                    return create_time_;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public List<String> getMoment_picture_url_() {
                    return moment_picture_url_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setCreate_time_(String create_time_) {
                    this.create_time_ = create_time_;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public void setMoment_picture_url_(List<String> moment_picture_url_) {
                    this.moment_picture_url_ = moment_picture_url_;
                }
            }

            /**
             * Like summary. total_ and like_message are set separately, so total_ need not equal
             * like_message.size(); for example, a total of 12 with only 3 listed likers is
             * accepted as is.
             */
            public static class CommentLikeMessageBean {
                private int total_;
                private List<LikeMessageBean> like_message;

                public int getTotal_() {
                    return total_;
                }

                public List<LikeMessageBean> getLike_message() {
                    return like_message;
                }

                public void setTotal_(int total_) {
                    this.total_ = total_;
                }

                public void setLike_message(List<LikeMessageBean> like_message) {
                    this.like_message = like_message;
                }

                /**
                 * One liker's picture and user id. The only constructor takes both values, so no
                 * no-argument constructor exists, and either value may still be null.
                 */
                public static class LikeMessageBean {
                    private String picture_;
                    private String user_id_;

                    public LikeMessageBean(String picture_, String user_id_) {
                        this.picture_ = picture_;
                        this.user_id_ = user_id_;
                    }

                    public String getPicture_() {
                        return picture_;
                    }

                    public String getUser_id_() {
                        return user_id_;
                    }

                    public void setPicture_(String picture_) {
                        this.picture_ = picture_;
                    }

                    public void setUser_id_(String user_id_) {
                        this.user_id_ = user_id_;
                    }
                }
            }
        }
    }
}
