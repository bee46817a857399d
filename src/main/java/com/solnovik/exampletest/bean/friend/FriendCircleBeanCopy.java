/*
 * Holds a response whose payload is a plain list of feed entries, with no paging fields. Each
 * DataBean groups four parts: a user's details, a comment list, the post content with picture
 * URLs, and a like summary. Every type is a holder filled through setters and read back through
 * getters. There is no validation or defaulting, so references stay null and numbers stay zero
 * until set. UserMessageBean is written to and rebuilt from an Android Parcel in one fixed field
 * order. CommentDictBean answers the CommentItem interface from its own fields.
 */
package com.solnovik.exampletest.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * Extends BaseResult with a list of entries. getData returns null until setData is called, and an
 * empty list is kept as given rather than turned into null.
 */
public class FriendCircleBeanCopy extends BaseResult {

    /**
     * setData keeps the caller's list reference, so later changes to that list show up through
     * getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feed entry. Each of its four parts is a separate reference that stays null until set,
     * and none is checked against the others.
     */
    public static class DataBean {
        private String moments_id_;
        private UserMessageBean user_message;

        /**
         * Comments in the order they were supplied. Each element also serves as a CommentItem.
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
         * Poster details passed through an Android Parcel. The only declared constructor takes a
         * Parcel, so this type has no no-argument constructor.
         */
        public static class UserMessageBean implements Parcelable {
            private String level_;
            private String login_name_;
            private String picture_;
            private String sex_;
            private String signature_;
            private String user_id_;
            private String user_name_;

            /**
             * Reads seven strings in the same order writeToParcel writes them: user_id_, level_,
             * login_name_, picture_, sex_, signature_, user_name_. Parcel values are positional.
             * If one read moved, for example level_ ahead of user_id_, each of those fields would
             * take its neighbour's value without any error.
             */
            protected UserMessageBean(Parcel in) {
                user_id_ = in.readString();
                level_ = in.readString();
                login_name_ = in.readString();
                picture_ = in.readString();
                sex_ = in.readString();
                signature_ = in.readString();
                user_name_ = in.readString();
            }

            /**
             * CREATOR is the public static field that Android's Parcelable contract requires. It
             * rebuilds an instance through the Parcel constructor, which must therefore match
             * writeToParcel.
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

            /**
             * Zero declares that no file descriptors or other special objects are in the flattened
             * form.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is unused. The seven strings are written in the order the constructor reads
             * them. writeString accepts null and readString returns it, so unset fields come back
             * null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(user_id_);
                dest.writeString(level_);
                dest.writeString(login_name_);
                dest.writeString(picture_);
                dest.writeString(sex_);
                dest.writeString(signature_);
                dest.writeString(user_name_);
            }
        }

        /**
         * A single comment. Implementing CommentItem with itself as the type argument lets generic
         * comment code reach the full bean again through getData.
         */
        public static class CommentDictBean implements CommentItem<CommentDictBean> {
            private String content_;
            /**
             * Creation time held as a long, while MomentMessageBean keeps its create_time_ as a
             * String. No unit is enforced here.
             */
            private long create_time_;
            private String id_;
            private String name_;
            /**
             * The three parent fields are set separately, and nothing keeps them consistent with
             * each other.
             */
            private String parent_id_;
            private String parent_name_;
            private String parent_user_id_;
            private String picture_;
            private String user_id_;
            /**
             * Kept as a String, and its value is never checked in this class.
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
             * The CommentItem methods forward content_, name_, parent_name_, and the bean itself.
             * None substitutes a default, so each returns null for a field that was never set.
             */
            @Override
            public String getCommentContent() {
                return content_;
            }

            @Override
            public String getCommentCreatorName() {
                return name_;
            }

            @Override
            public String getReplayName() {
                return parent_name_;
            }

            /**
             * Returns this object itself, so changes through the result alter the stored comment.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }
        }

        /**
         * Post content. create_time_ is text here, so ordering by time needs parsing first. The
         * picture URL list keeps its given order and may be null.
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
         * Like summary. total_ is stored independently of like_message, so a total of 5 with an
         * empty or null list is accepted as is.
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
             * One liker. Its only constructor takes both picture_ and user_id_, so there is no
             * no-argument constructor, and either value may be null.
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
