/*
 * Holds a parsed moments feed as a list of DataBean entries. Each entry ties one moment's text and
 * pictures to the poster's profile, the likes on it and its comment thread. Every nested class
 * stores and returns values without checks or copies, so unset fields read as null, 0 or 0L.
 * Comment entries also act as CommentItem values, so a comment view can read the commenter, the
 * reply target and the text straight from them. The poster's profile is Parcelable, so it can be
 * put into an Intent or Bundle.
 */
package com.solnovik.exampletest.ui.fragment.friend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Extends BaseResult, so whatever it declares is inherited beside data; data stays null until
 * setData is called.
 */
public class FriendCircleBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feed entry; its five parts are set independently and any of them may be null.
     */
    public static class DataBean {
        private String moments_id_;
        private UserMessageBean user_message;
        /**
         * A single object holding a like count and a list of likers, where FriendCircleBeanOld
         * keeps only a list of likers.
         */
        private CommentLikeMessageBean comment_like_message;
        private MomentMessageBean moment_message;
        /**
         * Flat list of this moment's comments; a reply is not nested under its target but names it
         * through parent_id_, parent_name_ and parent_user_id_.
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

        /**
         * Uses itself as CommentItem's type parameter, so getData returns this very bean and the
         * comment view can reach ids, picture and time beyond the three interface getters.
         */
        public static class CommentDictBean implements CommentItem<CommentDictBean> {
            private String content_;
            /**
             * A long here, while MomentMessageBean's create_time_ is a String, so comparing a
             * comment time with a moment time needs a conversion first.
             */
            private long create_time_;
            private String id_;
            private String name_;
            private String parent_id_;
            private String parent_name_;
            private String parent_user_id_;
            private String picture_;
            private String user_id_;
            /**
             * Kept as a String, not a boolean; its values are not checked here.
             */
            private String user_like_status;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getParent_id_() {
                return parent_id_;
            }

            public void setParent_id_(String parent_id_) {
                this.parent_id_ = parent_id_;
            }

            public String getParent_name_() {
                return parent_name_;
            }

            public void setParent_name_(String parent_name_) {
                this.parent_name_ = parent_name_;
            }

            public String getParent_user_id_() {
                return parent_user_id_;
            }

            public void setParent_user_id_(String parent_user_id_) {
                this.parent_user_id_ = parent_user_id_;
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

            public String getUser_like_status() {
                return user_like_status;
            }

            public void setUser_like_status(String user_like_status) {
                this.user_like_status = user_like_status;
            }

            /**
             * Returns name_ unchanged, so a null name passes straight to the caller.
             */
            @Override
            public String getCommentCreatorName() {
                return name_;
            }

            /**
             * The reply target is parent_name_; a comment with no parent name set returns null.
             */
            @Override
            public String getReplayName() {
                return parent_name_;
            }

            @Override
            public String getCommentContent() {
                return content_;
            }

            /**
             * Returns this, not a copy, so changes made through the result affect the bean stored
             * in comment_dict.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }
        }

        public static class MomentMessageBean {
            private String content_;
            private String create_time_;
            private String user_like_status;

            /**
             * Picture URLs for the moment in the order given; null, not an empty list, when never
             * set.
             */
            private List<String> moment_picture_url_;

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
        }

        /**
         * Poster profile; all seven fields are Strings and go through the parcel in one fixed
         * order.
         */
        public static class UserMessageBean implements Parcelable {
            private String user_id_;
            private String level_;
            private String login_name_;
            private String picture_;
            private String sex_;
            private String signature_;
            private String user_name_;

            /**
             * Must read in exactly the order writeToParcel writes. A parcel has no field names, so
             * changing the order in only one method shifts the values: swapping sex_ and
             * signature_ in the writer alone would load the signature into sex_.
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
             * writeString accepts null and readString returns it as null, so fields that were
             * never set survive the round trip.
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

            /**
             * 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android rebuilds instances through this public static CREATOR field;
             * createFromParcel delegates to the protected constructor, and newArray sizes arrays
             * for typed-array reads.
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

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getLevel_() {
                return level_;
            }

            public void setLevel_(String level_) {
                this.level_ = level_;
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

            public String getSex_() {
                return sex_;
            }

            public void setSex_(String sex_) {
                this.sex_ = sex_;
            }

            public String getSignature_() {
                return signature_;
            }

            public void setSignature_(String signature_) {
                this.signature_ = signature_;
            }

            public String getUser_name_() {
                return user_name_;
            }

            public void setUser_name_(String user_name_) {
                this.user_name_ = user_name_;
            }
        }

        public static class CommentLikeMessageBean {

            /**
             * Stored apart from like_message, and nothing here keeps it equal to the list's size,
             * so a shown count and the shown liker avatars can disagree.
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

                /**
                 * Being the only constructor, it removes Java's default no-argument one, so every
                 * instance needs a picture and a user id at creation; the setters can change them
                 * later.
                 */
                public LikeMessageBean(String picture_, String user_id_) {
                    this.picture_ = picture_;
                    this.user_id_ = user_id_;
                }

                private String picture_;
                private String user_id_;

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
    }
}
