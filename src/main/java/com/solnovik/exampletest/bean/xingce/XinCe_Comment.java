/*
 * Holds a comment-list response built on BaseResult. Each DataBean is a top-level comment with
 * author names, content, like count and status, a numeric create time, a picture and a list of
 * replies. Each SonCommentResultBean is a reply that also names the comment author it answers.
 * Both implement CommentItem, so comment views can ask for a creator name, content and reply
 * target without knowing the concrete type. DataBean also implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper for multi-type list adapters.
 */
package com.solnovik.exampletest.bean.xingce;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

public class XinCe_Comment extends BaseResult {

    /**
     * Null until set; no constructor fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Of its CommentItem methods, only getCommentCreatorName returns field data; callers read the
     * comment text and other values through the plain getters.
     */
    public static class DataBean implements CommentItem<DataBean> , MultiItemEntity {

        private String user_id_;
        private String id_;
        private String content_;
        private String parent_id_;
        private String name_;
        private String anonymou_name_;
        private String nickname_;
        private String user_like_status;
        private int comment_like_total_;
        /**
         * A boxed Long, so it can be null, and unboxing a null value throws; replies store their
         * time as a String instead.
         */
        private Long create_time_;
        private String picture_;

        public String getUser_id_() {
            return user_id_;
        }

        public void setUser_id_(String user_id_) {
            this.user_id_ = user_id_;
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

        public String getParent_id_() {
            return parent_id_;
        }

        public void setParent_id_(String parent_id_) {
            this.parent_id_ = parent_id_;
        }

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getAnonymou_name_() {
            return anonymou_name_;
        }

        public void setAnonymou_name_(String anonymou_name_) {
            this.anonymou_name_ = anonymou_name_;
        }

        public String getNickname_() {
            return nickname_;
        }

        public void setNickname_(String nickname_) {
            this.nickname_ = nickname_;
        }

        public String getUser_like_status() {
            return user_like_status;
        }

        public void setUser_like_status(String user_like_status) {
            this.user_like_status = user_like_status;
        }

        public int getComment_like_total_() {
            return comment_like_total_;
        }

        public void setComment_like_total_(int comment_like_total_) {
            this.comment_like_total_ = comment_like_total_;
        }

        public Long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(Long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getPicture_() {
            return picture_;
        }

        public void setPicture_(String picture_) {
            this.picture_ = picture_;
        }

        public List<SonCommentResultBean> getSon_comment_result_() {
            return son_comment_result_;
        }

        public void setSon_comment_result_(List<SonCommentResultBean> son_comment_result_) {
            this.son_comment_result_ = son_comment_result_;
        }

        /**
         * Replies to this comment, stored and returned by reference.
         */
        private List<SonCommentResultBean> son_comment_result_;

        /**
         * Replies print through SonCommentResultBean's inherited Object.toString, since that class
         * does not override it, so each shows as a class name and hash.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id_='" + id_ + '\'' +
                    ", picture_='" + picture_ + '\'' +
                    ", content_='" + content_ + '\'' +
                    ", name_='" + name_ + '\'' +
                    ", anonymou_name_='" + anonymou_name_ + '\'' +
                    ", nickname_='" + nickname_ + '\'' +
                    ", create_time_=" + create_time_ +
                    ", parent_id_='" + parent_id_ + '\'' +
                    ", user_id_='" + user_id_ + '\'' +
                    ", comment_like_total_=" + comment_like_total_ +
                    ", user_like_status='" + user_like_status + '\'' +
                    ", son_comment_result_=" + son_comment_result_ +
                    '}';
        }

        /**
         * A reply; beyond the top-level fields it keeps the name and the anonymous name of the
         * comment it answers, and getReplayName chooses between them.
         */
        public static class SonCommentResultBean implements CommentItem<SonCommentResultBean> {

            private String user_id_;
            private String id_;
            private String content_;
            private String parent_id_;
            private String name_;
            private String anonymou_name_;
            private String nickname_;
            private String parent_name_;
            private String parent_anonymou_name_;
            private String create_time_;

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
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

            public String getParent_id_() {
                return parent_id_;
            }

            public void setParent_id_(String parent_id_) {
                this.parent_id_ = parent_id_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            public void setAnonymou_name_(String anonymou_name_) {
                this.anonymou_name_ = anonymou_name_;
            }

            public String getNickname_() {
                return nickname_;
            }

            public void setNickname_(String nickname_) {
                this.nickname_ = nickname_;
            }

            public String getParent_name_() {
                return parent_name_;
            }

            public void setParent_name_(String parent_name_) {
                this.parent_name_ = parent_name_;
            }

            public String getParent_anonymou_name_() {
                return parent_anonymou_name_;
            }

            public void setParent_anonymou_name_(String parent_anonymou_name_) {
                this.parent_anonymou_name_ = parent_anonymou_name_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            /**
             * Prefers nickname_ and falls back to anonymou_name_ when the nickname is null or
             * empty: for nickname "" and anonymous name "Guest" it returns "Guest". The fallback
             * itself may be null.
             */
            @Override
            public String getCommentCreatorName() {
                return TextUtils.isEmpty(nickname_) ? anonymou_name_ : nickname_;
            }

            /**
             * Returns null rather than this reply.
             */
            @Override
            public SonCommentResultBean getData() {
                return null;
            }

            @Override
            public String getCommentContent() {
                return content_;
            }

            /**
             * Same fallback as the creator name, applied to the parent fields: parent_name_ if it
             * is non-empty, otherwise parent_anonymou_name_.
             */
            @Override
            public String getReplayName() {
                return TextUtils.isEmpty(parent_name_) ? parent_anonymou_name_ : parent_name_;
            }
        }

        /**
         * Returns null for top-level comments; their text is available from getContent_().
         */
        @Override
        public String getCommentContent() {
            return null;
        }

        /**
         * Every comment reports type 0, so a multi-type adapter treats them all as one item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Same choice as the reply's version with the test inverted: a non-empty nickname_ wins,
         * otherwise anonymou_name_ is returned.
         */
        @Override
        public String getCommentCreatorName() {
            return !TextUtils.isEmpty(nickname_) ? nickname_ : anonymou_name_;
        }

        /**
         * Returns null, as the reply class does.
         */
        @Override
        public DataBean getData() {
            return null;
        }

        /**
         * Always null for top-level comments.
         */
        @Override
        public String getReplayName() {
            return null;
        }

    }
}
