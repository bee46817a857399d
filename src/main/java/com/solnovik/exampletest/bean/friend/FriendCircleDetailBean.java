/*
 * Holds the detail of a single moment as plain mutable objects: the outer result wraps one
 * DataBean, and DataBean groups the post itself, its author, its likes and its comment list. No
 * method does work beyond storing or returning a field, except that CommentDictBean also serves
 * comments through the CommentItem interface by returning its own fields and itself. Replies sit
 * one level down in each comment's commonSonResult list. Nothing here validates, copies or
 * cross-checks values, so nulls and mismatched counts pass through unchanged to whatever reads
 * them.
 */
package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * Result wrapper whose only addition to BaseResult is the single detail payload; getData returns
 * null until setData is called or the object is filled from outside.
 */
public class FriendCircleDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one moment detail: the post (moment_message), its author (user_message), its
     * likes (comment_like_message) and its top-level comments (comment_dict), plus the moment's id
     * as a string.
     */
    public static class DataBean {

        /**
         * Like summary for the moment; its total and its list are stored independently.
         */
        private CommentLikeMessageBean comment_like_message;
        /**
         * Content, time, like status and picture URLs of the post itself.
         */
        private MomentMessageBean moment_message;
        /**
         * Moment id kept as a string; nothing here parses or checks it.
         */
        private String moments_id_;
        /**
         * Profile of the moment's author, separate from the per-comment user fields.
         */
        private UserMessageBean user_message;

        /**
         * Returns the stored list reference itself, so changes made by a caller are seen by every
         * other holder of this bean; null if never set.
         */
        public List<CommentDictBean> getComment_dict() {
            return comment_dict;
        }

        /**
         * Top-level comments in the order they were stored; replies are not listed here but inside
         * each entry's commonSonResult.
         */
        private List<CommentDictBean> comment_dict;

        public CommentLikeMessageBean getComment_like_message() {
            return comment_like_message;
        }

        public MomentMessageBean getMoment_message() {
            return moment_message;
        }

        public String getMoments_id_() {
            return moments_id_;
        }

        public UserMessageBean getUser_message() {
            return user_message;
        }

        /**
         * Stores the caller's list as given, without copying or checking it for null.
         */
        public void setComment_dict(List<CommentDictBean> comment_dict) {
            this.comment_dict = comment_dict;
        }

        public void setComment_like_message(CommentLikeMessageBean comment_like_message) {
            this.comment_like_message = comment_like_message;
        }

        public void setMoment_message(MomentMessageBean moment_message) {
            this.moment_message = moment_message;
        }

        public void setMoments_id_(String moments_id_) {
            this.moments_id_ = moments_id_;
        }

        public void setUser_message(UserMessageBean user_message) {
            this.user_message = user_message;
        }

        /**
         * One top-level comment. Implementing CommentItem with itself as the type argument lets
         * comment-list code read text and author through the interface and get this same object
         * back from getData.
         */
        public static class CommentDictBean implements CommentItem<CommentDictBean> {

            private String id_;
            private String picture_;
            /**
             * Set when the comment answers another comment; together with parent_id_ and
             * parent_name_ it names the comment and user being answered.
             */
            private String parent_user_id_;
            /**
             * Kept as a raw string; no code here interprets its values.
             */
            private String user_like_status;
            private String parent_name_;
            private String content_;
            private String name_;
            /**
             * Kept apart from name_; getCommentCreatorName returns name_, so this anonymous name
             * never reaches CommentItem readers.
             */
            private String anonymou_name_;
            /**
             * Numeric timestamp here, whereas MomentMessageBean holds its create time as a string,
             * so the two cannot be compared without conversion.
             */
            private long create_time_;
            private String parent_id_;
            private String user_id_;
            private String loginname;
            private String isVipMember;
            /**
             * Replies under this comment; null or empty both mean no replies as far as this class
             * is concerned.
             */
            private List<CommonSonResultBean> commonSonResult;

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            /**
             * Same value as getContent_, exposed under the CommentItem name.
             */
            @Override
            public String getCommentContent() {
                return content_;
            }

            /**
             * Returns name_, never anonymou_name_ or loginname.
             */
            @Override
            public String getCommentCreatorName() {
                return name_;
            }

            public List<CommonSonResultBean> getCommonSonResult() {
                return commonSonResult;
            }

            public String getContent_() {
                return content_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getId_() {
                return id_;
            }

            public String getIsVipMember() {
                return isVipMember;
            }

            public String getLoginname() {
                return loginname;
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

            public void setAnonymou_name_(String anonymou_name_) {
                this.anonymou_name_ = anonymou_name_;
            }

            public void setCommonSonResult(List<CommonSonResultBean> commonSonResult) {
                this.commonSonResult = commonSonResult;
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

            public void setIsVipMember(String isVipMember) {
                this.isVipMember = isVipMember;
            }

            public void setLoginname(String loginname) {
                this.loginname = loginname;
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
             * Prints every field; the reply list prints through List.toString, and since
             * CommonSonResultBean has no toString of its own, each reply appears in Object's
             * default class-and-hash form.
             */
            @Override
            public String toString() {
                return "CommentDictBean{" +
                        "id_='" + id_ + '\'' +
                        ", picture_='" + picture_ + '\'' +
                        ", parent_user_id_='" + parent_user_id_ + '\'' +
                        ", user_like_status='" + user_like_status + '\'' +
                        ", parent_name_='" + parent_name_ + '\'' +
                        ", content_='" + content_ + '\'' +
                        ", name_='" + name_ + '\'' +
                        ", anonymou_name_='" + anonymou_name_ + '\'' +
                        ", create_time_=" + create_time_ +
                        ", parent_id_='" + parent_id_ + '\'' +
                        ", user_id_='" + user_id_ + '\'' +
                        ", loginname='" + loginname + '\'' +
                        ", isVipMember='" + isVipMember + '\'' +
                        ", commonSonResult=" + commonSonResult +
                        '}';
            }

            /**
             * Always returns null, so a CommentItem reader gets no reply-target name from a
             * top-level comment; the answered user's name is only reachable through
             * getParent_name_.
             */
            @Override
            public String getReplayName() {
                return null;
            }

            /**
             * Returns this same object, not a copy, so edits made through getData change the
             * comment in the list.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }

            /**
             * One reply under a comment. It does not implement CommentItem and has no like-status
             * field, but adds parent_anonymou_name_ for the anonymous name of the user being
             * answered.
             */
            public static class CommonSonResultBean {

                private String id_;
                private String picture_;
                private String parent_user_id_;
                /**
                 * Anonymous counterpart of parent_name_; only replies carry it.
                 */
                private String parent_anonymou_name_;
                private String parent_name_;
                private String content_;
                private String name_;
                private String anonymou_name_;
                /**
                 * Same numeric form as the parent comment's create_time_.
                 */
                private long create_time_;
                private String parent_id_;
                private String user_id_;
                private String loginname;
                private String isVipMember;

                public String getAnonymou_name_() {
                    return anonymou_name_;
                }

                public String getContent_() {
                    return content_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public String getId_() {
                    return id_;
                }

                public String getIsVipMember() {
                    return isVipMember;
                }

                public String getLoginname() {
                    return loginname;
                }

                public String getName_() {
                    return name_;
                }

                public String getParent_anonymou_name_() {
                    return parent_anonymou_name_;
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

                public void setAnonymou_name_(String anonymou_name_) {
                    this.anonymou_name_ = anonymou_name_;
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

                public void setIsVipMember(String isVipMember) {
                    this.isVipMember = isVipMember;
                }

                public void setLoginname(String loginname) {
                    this.loginname = loginname;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public void setParent_anonymou_name_(String parent_anonymou_name_) {
                    this.parent_anonymou_name_ = parent_anonymou_name_;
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
            }
        }

        /**
         * The post body: text, creation time, the viewer's like status and its picture URLs.
         */
        public static class MomentMessageBean {

            private String content_;
            /**
             * Kept as a string, unlike the long create times of comments and replies.
             */
            private String create_time_;
            private String user_like_status;
            /**
             * Picture URLs in stored order; null when none were set.
             */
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

            public String getUser_like_status() {
                return user_like_status;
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

            public void setUser_like_status(String user_like_status) {
                this.user_like_status = user_like_status;
            }
        }

        /**
         * Author profile in which every value, including sex_ and level_, is a string; no method
         * converts or checks them.
         */
        public static class UserMessageBean {

            private String anonymou_name_;
            private String isVipMember;
            private String level_;
            private String login_name_;
            private String picture_;
            private String sex_;
            private String signature_;
            private String user_id_;
            private String user_name_;
            private String vip_message;

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            public String getIsVipMember() {
                return isVipMember;
            }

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

            public void setAnonymou_name_(String anonymou_name_) {
                this.anonymou_name_ = anonymou_name_;
            }

            public void setIsVipMember(String isVipMember) {
                this.isVipMember = isVipMember;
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
        }

        /**
         * Like summary. total_ is stored apart from like_message, so a list shorter than total_
         * (say total_ 30 with 10 entries) is kept as is; nothing here recounts.
         */
        public static class CommentLikeMessageBean {

            /**
             * Defaults to 0 when never set.
             */
            private int total_;
            private List<LikeMessageBean> like_message;

            public List<LikeMessageBean> getLike_message() {
                return like_message;
            }

            public int getTotal_() {
                return total_;
            }

            public void setLike_message(List<LikeMessageBean> like_message) {
                this.like_message = like_message;
            }

            public void setTotal_(int total_) {
                this.total_ = total_;
            }

            /**
             * One liker, reduced to a user id and a picture string.
             */
            public static class LikeMessageBean {

                private String picture_;
                private String user_id_;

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
