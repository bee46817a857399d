/*
 * Holds a parsed moments feed in the same nested shape as FriendCircleBean, with some differences.
 * Likes are a plain list of likers with no total. Comment and moment times are Strings. The
 * poster's sex is an int, and a moment carries no like status. Each DataBean entry joins a
 * moment's text and pictures, the poster profile, its likers and a flat comment list. The nested
 * classes only store and return values. Comment entries serve as CommentItem values for a comment
 * view, and the poster profile is Parcelable.
 */
package com.solnovik.exampletest.ui.fragment.friend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Extends BaseResult, so its members are inherited beside data; data is null until set.
 */
public class FriendCircleBeanOld extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feed entry; comment_dict is declared further down, among the accessors, but belongs to
     * the same entry.
     */
    public static class DataBean {
        private String moments_id_;
        private UserMessageBean user_message;
        /**
         * One element per liker and no separate total field, so a like count has to come from the
         * list's size; a null list means the field was never set.
         */
        private List<CommentLikeMessageBean> comment_like_message;

        private MomentMessageBean moment_message;

        public UserMessageBean getUser_message() {
            return user_message;
        }

        public void setUser_message(UserMessageBean user_message) {
            this.user_message = user_message;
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

        private List<CommentDictBean> comment_dict;

        public List<CommentDictBean> getComment_dict() {
            return comment_dict;
        }

        public void setComment_dict(List<CommentDictBean> comment_dict) {
            this.comment_dict = comment_dict;
        }

        public List<CommentLikeMessageBean> getComment_like_message() {
            return comment_like_message;
        }

        public void setComment_like_message(List<CommentLikeMessageBean> comment_like_message) {
            this.comment_like_message = comment_like_message;
        }

        /**
         * One liker, holding only an avatar picture and a user id; unlike LikeMessageBean in
         * FriendCircleBean, it keeps Java's default no-argument constructor.
         */
        public static class CommentLikeMessageBean {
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

        /**
         * Uses itself as CommentItem's type parameter, so getData returns this bean and callers
         * keep access to ids, picture and time beyond the three interface getters.
         */
        public static class CommentDictBean implements CommentItem<CommentDictBean> {
            private String id_;
            private String picture_;
            private String name_;
            private String content_;

            private String user_id_;
            /**
             * parent_id_, parent_name_ and parent_user_id_ describe the comment being answered,
             * while comment_dict itself stays flat.
             */
            private String parent_id_;
            private String parent_name_;
            private String parent_user_id_;
            /**
             * A String here, so sorting comments by it compares text, not numbers, unless it is
             * converted first.
             */
            private String create_time_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getPicture_() {
                return picture_;
            }

            public void setPicture_(String picture_) {
                this.picture_ = picture_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public String getParent_id_() {
                return parent_id_;
            }

            public void setParent_id_(String parent_id_) {
                this.parent_id_ = parent_id_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getParent_user_id_() {
                return parent_user_id_;
            }

            public void setParent_user_id_(String parent_user_id_) {
                this.parent_user_id_ = parent_user_id_;
            }

            public String getParent_name_() {
                return parent_name_;
            }

            public void setParent_name_(String parent_name_) {
                this.parent_name_ = parent_name_;
            }

            /**
             * Returns name_ unchanged; null passes through.
             */
            @Override
            public String getCommentCreatorName() {
                return name_;
            }

            /**
             * The reply target is parent_name_, which is null when no parent name was set.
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
             * Returns this, not a copy, so changes through it land in the bean held in
             * comment_dict.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }


        }

        /**
         * Moment body and its picture URLs; unlike the FriendCircleBean version, it has no like
         * status.
         */
        public static class MomentMessageBean {
            private String content_;
            private String create_time_;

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

            public List<String> getMoment_picture_url_() {
                return moment_picture_url_;
            }

            public void setMoment_picture_url_(List<String> moment_picture_url_) {
                this.moment_picture_url_ = moment_picture_url_;
            }
        }

        /**
         * Parcelable poster profile; sex_ is an int here, so it goes through writeInt and readInt
         * while the other five fields are Strings.
         */
        public static class UserMessageBean implements Parcelable {

            private String picture_;
            private String user_name_;
            private String signature_;
            private String login_name_;
            private int sex_;
            private String level_;

            /**
             * Reads in exactly the writer's order: picture, user name, signature, login name, sex,
             * level. Parcels carry no field names, so moving readInt for sex_ one step earlier
             * would make it, and every read after it, pick up the wrong data.
             */
            protected UserMessageBean(Parcel in) {
                picture_ = in.readString();
                user_name_ = in.readString();
                signature_ = in.readString();
                login_name_ = in.readString();
                sex_ = in.readInt();
                level_ = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(picture_);
                dest.writeString(user_name_);
                dest.writeString(signature_);
                dest.writeString(login_name_);
                // A primitive int cannot be null, so an unset sex_ travels as 0.
                dest.writeInt(sex_);
                dest.writeString(level_);
            }

            /**
             * 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android rebuilds instances through this public static CREATOR field, which delegates
             * to the protected constructor.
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

            public String getPicture_() {
                return picture_;
            }

            public void setPicture_(String picture_) {
                this.picture_ = picture_;
            }

            public String getUser_name_() {
                return user_name_;
            }

            public void setUser_name_(String user_name_) {
                this.user_name_ = user_name_;
            }

            public String getSignature_() {
                return signature_;
            }

            public void setSignature_(String signature_) {
                this.signature_ = signature_;
            }

            public String getLogin_name_() {
                return login_name_;
            }

            public void setLogin_name_(String login_name_) {
                this.login_name_ = login_name_;
            }

            public int getSex_() {
                return sex_;
            }

            public void setSex_(int sex_) {
                this.sex_ = sex_;
            }

            public String getLevel_() {
                return level_;
            }

            public void setLevel_(String level_) {
                this.level_ = level_;
            }
        }
    }
}
