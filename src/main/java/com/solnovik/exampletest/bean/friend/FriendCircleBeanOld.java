/*
 * Holds a response whose payload is a list of feed entries. Each DataBean carries four parts: a
 * user's details, a list of comments, the post content with picture URLs, and a list of likers,
 * each with only a user id and a picture. All types are holders set and read through accessors
 * with no validation. Unset references stay null, and the int sex_ stays 0. UserMessageBean
 * round-trips through an Android Parcel in a fixed positional order that mixes strings with one
 * int. CommentDictBean answers the CommentItem interface from its own fields.
 */
package com.solnovik.exampletest.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * Extends BaseResult with a list of entries. getData is null until setData is called, and the list
 * reference is stored without copying.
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
     * One feed entry whose parts are independent references. Each stays null until its setter
     * runs.
     */
    public static class DataBean {
        private String moments_id_;
        private UserMessageBean user_message;

        private List<CommentDictBean> comment_dict;
        private MomentMessageBean moment_message;
        /**
         * Likers are a plain list with no separate count, so the only count here is the list's
         * size. A null list and an empty list are distinct states.
         */
        private List<CommentLikeMessageBean> comment_like_message;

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

        public List<CommentLikeMessageBean> getComment_like_message() {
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

        public void setComment_like_message(List<CommentLikeMessageBean> comment_like_message) {
            this.comment_like_message = comment_like_message;
        }

        /**
         * Poster details. sex_ is a primitive int, so it reads 0 when never set. The only declared
         * constructor takes a Parcel, so no no-argument constructor exists.
         */
        public static class UserMessageBean implements Parcelable {
            private String picture_;
            private String user_name_;
            private String signature_;
            private String login_name_;
            private int sex_;
            private String level_;

            /**
             * Reads picture_, user_name_, signature_ and login_name_, then an int for sex_, then
             * level_, matching writeToParcel position for position. The fifth value must be read
             * with readInt. Reading it as a string, or moving level_ ahead of it, would shift what
             * the later fields receive.
             */
            protected UserMessageBean(Parcel in) {
                picture_ = in.readString();
                user_name_ = in.readString();
                signature_ = in.readString();
                login_name_ = in.readString();
                sex_ = in.readInt();
                level_ = in.readString();
            }

            /**
             * CREATOR is the public static field that Android's Parcelable contract requires. It
             * rebuilds an instance through the Parcel constructor above.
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

            public int getSex_() {
                return sex_;
            }

            public String getSignature_() {
                return signature_;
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

            public void setSex_(int sex_) {
                this.sex_ = sex_;
            }

            public void setSignature_(String signature_) {
                this.signature_ = signature_;
            }

            public void setUser_name_(String user_name_) {
                this.user_name_ = user_name_;
            }

            /**
             * Zero declares no file descriptors or other special objects in the flattened form.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The Parcel parameter is named i, and flags is unused. writeInt stores sex_ as a
             * primitive, so unlike the strings around it, that value can never be null.
             */
            @Override
            public void writeToParcel(Parcel i, int flags) {
                i.writeString(picture_);
                i.writeString(user_name_);
                i.writeString(signature_);
                i.writeString(login_name_);
                i.writeInt(sex_);
                i.writeString(level_);
            }
        }

        /**
         * One comment. It implements CommentItem with itself as the type argument, so generic
         * comment code can get the whole bean back through getData.
         */
        public static class CommentDictBean implements CommentItem<CommentDictBean> {
            private String content_;
            /**
             * Creation time is kept as a String, so sorting comments by time needs parsing first.
             */
            private String create_time_;
            private String id_;
            private String name_;
            private String parent_id_;
            /**
             * The parent fields are set independently, and nothing keeps them consistent.
             */
            private String parent_name_;
            private String parent_user_id_;
            private String picture_;
            private String user_id_;

            public String getContent_() {
                return content_;
            }

            public String getCreate_time_() {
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

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setCreate_time_(String create_time_) {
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

            /**
             * The CommentItem methods forward content_, name_ and parent_name_ unchanged, and each
             * returns null when its field was never set.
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
             * Returns this object itself, not a copy, so edits through the result change this
             * comment.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }
        }

        /**
         * Post content with a time string and a picture URL list, kept in the order given. Any of
         * the three may be null.
         */
        public static class MomentMessageBean {
            private String content_;
            private String create_time_;
            private List<String> moment_picture_url_;

            public String getContent_() {
                return content_;
            }

            public String getCreate_time_() {
                return create_time_;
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

            public void setMoment_picture_url_(List<String> moment_picture_url_) {
                this.moment_picture_url_ = moment_picture_url_;
            }
        }

        /**
         * One liker, holding only user_id_ and picture_. With no constructor declared, it gets
         * Java's implicit no-argument constructor.
         */
        public static class CommentLikeMessageBean {
            private String user_id_;
            private String picture_;

            public String getUser_id_() {
                return user_id_;
            }

            public String getPicture_() {
                return picture_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public void setPicture_(String picture_) {
                this.picture_ = picture_;
            }
        }
    }
}
