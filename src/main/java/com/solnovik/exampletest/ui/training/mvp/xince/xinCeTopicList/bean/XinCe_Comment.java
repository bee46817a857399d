/*
 * Models a comment-list response: a list of top-level comments, each with author fields, time,
 * like total, the current user's like status and its child comments. Both comment levels implement
 * CommentItem, so the shared comment widgets can ask either for creator name, reply-target name
 * and content without knowing its type. The creator name falls back from nickname to name at both
 * levels; the reply-target name comes from reply_name on top-level comments and parent_name_ on
 * child comments. getData returns null at both levels.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Describe:自测
 */
public class XinCe_Comment extends BaseResult{


    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements CommentItem<DataBean>, MultiItemEntity {

        public DataBean getData() {
            return null;
        }

        /**
         * Every top-level comment reports type 0, so a multi-type adapter gives them all one
         * layout.
         */
        public int getItemType() {
            return 0;
        }


        /**
         * The adapter reads "0", "1" or "2" here and addParse writes only "1" or "2".
         */
        private String user_like_status;
        private String id_;
        private String picture_;
        private String content_;
        private String name_;
        private String nickname_;
        /**
         * Boxed Long passed to TimeUtil.longToDate by the adapter, so it can be null; child
         * comments keep their time as a String instead.
         */
        private Long create_time_;
        private String parent_id_;
        private String user_id_;
        private List<SonCommentResultBean> son_comment_result_;
        /**
         * Starts at 0 when absent; the adapter shows a count only above 0 and addParse adds to it.
         */
        private int comment_like_total_;

        private String reply_name;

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

        public String getNickname_() {
            return nickname_;
        }

        public void setNickname_(String nickname_) {
            this.nickname_ = nickname_;
        }

        public String getReply_name() {
            return reply_name;
        }

        public void setReply_name(String reply_name) {
            this.reply_name = reply_name;
        }

        public Long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(Long create_time_) {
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

        public List<SonCommentResultBean> getSon_comment_result_() {
            return son_comment_result_;
        }

        public void setSon_comment_result_(List<SonCommentResultBean> son_comment_result_) {
            this.son_comment_result_ = son_comment_result_;
        }

        public int getComment_like_total_() {
            return comment_like_total_;
        }

        public void setComment_like_total_(int comment_like_total_) {
            this.comment_like_total_ = comment_like_total_;
        }

        @Override
        public String getCommentCreatorName() {

            // isEmpty covers both null and "", so either falls back to name_, which may itself be
            // null.
            if (TextUtils.isEmpty(nickname_)) {
                return name_;
            } else {
                return nickname_;
            }
        }

        public String getUser_like_status() {
            return user_like_status;
        }

        public void setUser_like_status(String user_like_status) {
            this.user_like_status = user_like_status;
        }

        @Override
        public String getReplayName() {
            //回复人的名字
            return reply_name;
        }

        @Override
        public String getCommentContent() {
            return content_;
        }

        /**
         * Child comment shown inside a top-level row; it has no like, picture or further child
         * fields.
         */
        public static class SonCommentResultBean implements CommentItem<SonCommentResultBean> {
            private String id_;
            private String parent_name_; //父亲名字
            private String content_;
            private String name_;
            /**
             * Kept as a String, unlike the parent's Long time.
             */
            private String create_time_;
            private String parent_id_;
            private String user_id_;
            private String nickname_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getParent_name_() {
                return parent_name_;
            }

            public void setParent_name_(String parent_name_) {
                this.parent_name_ = parent_name_;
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

            public String getNickname_() {
                return nickname_;
            }

            public void setNickname_(String nickname_) {
                this.nickname_ = nickname_;
            }

            @Override
            public String getCommentCreatorName() {
                if (TextUtils.isEmpty(nickname_)) {
                    return name_;
                } else {
                    return nickname_;
                }
            }

            @Override
            public String getReplayName() {
                //回复人的名字
                return parent_name_;
            }

            @Override
            public String getCommentContent() {
                return content_;
            }

            @Override
            public SonCommentResultBean getData() {
                // Returns null; no wrapped data is exposed.
                return null;

            }
        }

    }


}
