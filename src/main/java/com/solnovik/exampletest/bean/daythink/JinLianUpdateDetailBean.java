/*
 * Models a detail response as a tree of plain beans that Gson fills from JSON, one key per field
 * name, with @SerializedName overriding a few keys. The root carries the status fields of
 * BaseResult plus one DataBean. DataBean groups a release date with four sections: a topic with
 * text, images and a video; a review list of text; share content with images; and one page of
 * comments. Top-level comments and their replies both implement CommentItem, so code written
 * against that interface reads either kind through the same accessors. Share content entries are
 * also Parcelable, so they can be passed between Android components on their own.
 */
package com.solnovik.exampletest.bean.daythink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * Root of the response, with the payload under the JSON key data. A missing or null data key
 * leaves getData returning null, so callers check it before reaching into the sections.
 */
public class JinLianUpdateDetailBean extends BaseResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so the nested beans are shared with whoever built them,
     * not copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the payload sections. Each of its five fields maps to the JSON key of the same name,
     * and a section absent from the response stays null rather than becoming an empty bean, so
     * each getter result needs a null check.
     */
    public static class DataBean {


        private CommentsBean comments;

        /**
         * Kept as the raw string from the response; nothing here parses or checks its format, so
         * any conversion to a date is left to the reader.
         */
        private String releaseDate;

        private ReviewBean review;

        private ShareBean share;

        private TopicBean topic;

        public CommentsBean getComments() {
            return comments;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public ReviewBean getReview() {
            return review;
        }

        public ShareBean getShare() {
            return share;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setReview(ReviewBean review) {
            this.review = review;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        /**
         * Topic section: text paragraphs in content, images in png, an integer type and a video
         * string. Nothing in this bean ties type to which of the other fields is filled; that
         * choice is made by the code reading it.
         */
        public static class TopicBean {

            private List<String> content;
            private List<PngBean> png;
            /**
             * Primitive, so a missing type key reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int type;
            private String video;

            public List<String> getContent() {
                return content;
            }


            public List<PngBean> getPng() {
                return png;
            }


            public int getType() {
                return type;
            }


            public String getVideo() {
                return video;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

            public void setPng(List<PngBean> png) {
                this.png = png;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            /**
             * Image reference for the topic, holding an id and a path string. It is a separate
             * class from ShareBean.PngBean even though the fields match, so a list of one cannot
             * be assigned to the other without copying.
             */
            public static class PngBean {

                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }

        /**
         * Review section holding only a list of strings, kept in the order of the JSON array.
         */
        public static class ReviewBean {
            private List<String> content;

            public List<String> getContent() {
                return content;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

        }

        /**
         * Share section: structured content entries plus its own image list. Only the content
         * entries are Parcelable; the images and the section itself are not, so only a ContentBean
         * or a list of them can travel through a Parcel or Bundle.
         */
        public static class ShareBean {


            private List<ContentBean> content;

            private List<PngBean> png;

            public List<ContentBean> getContent() {
                return content;
            }


            public List<PngBean> getPng() {
                return png;
            }


            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public void setPng(List<PngBean> png) {
                this.png = png;
            }

            /**
             * One share entry, a title plus a list of sub-lines, able to cross Android component
             * boundaries through a Parcel. The only declared constructor takes a Parcel, so there
             * is no argument-free constructor for code that wants to build an entry by hand.
             */
            public static class ContentBean implements Parcelable {

                /**
                 * Reads the fields in exactly the order writeToParcel writes them, title first and
                 * then the string list. Swapping either side, or adding a field to only one side,
                 * shifts every later read and yields wrong values.
                 */
                protected ContentBean(Parcel in) {
                    contentTitle = in.readString();
                    contentSonList = in.createStringArrayList();
                }

                /**
                 * The Android framework looks up this factory by the name CREATOR to rebuild
                 * instances, so it has to stay public static final for unparceling to work.
                 */
                public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                    @Override
                    public ContentBean createFromParcel(Parcel in) {
                        return new ContentBean(in);
                    }

                    // Called when a typed array of entries is unparceled; it only allocates, and
                    // each slot stays null until it is filled.
                    @Override
                    public ContentBean[] newArray(int size) {
                        return new ContentBean[size];
                    }
                };

                public List<String> getContentSonList() {
                    return contentSonList;
                }

                public void setContentSonList(List<String> contentSonList) {
                    this.contentSonList = contentSonList;
                }

                /**
                 * Declared after the constructor and CREATOR. Field order in the source has no
                 * effect on the Parcel layout, which is fixed only by writeToParcel and the Parcel
                 * constructor.
                 */
                private String contentTitle;
                private List<String> contentSonList;

                public String getContentTitle() {
                    return contentTitle;
                }

                public void setContentTitle(String contentTitle) {
                    this.contentTitle = contentTitle;
                }

                /**
                 * Returns 0 because the entry holds only strings and no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Write order must mirror the Parcel constructor. writeStringList records a
                    // null list as null, so a null contentSonList comes back as null rather than
                    // as an empty list.
                    dest.writeString(contentTitle);
                    dest.writeStringList(contentSonList);
                }
            }

                /**
                 * Image reference for the share section, a distinct type from TopicBean.PngBean
                 * with the same id and path fields.
                 */
                public static class PngBean {

                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }

        /**
         * One page of comments. page, records and total arrive as plain integers and are not
         * checked against rows, so rows.size() may differ from any of them, and each reads as 0
         * when its key is missing.
         */
        public static class CommentsBean {

            private int page;

            private int records;

            /**
             * Comment rows for this page: null when the key is missing, and an empty list when the
             * server sends an empty array.
             */
            private List<CommentsListBean> rows;

            private int total;

            public int getPage() {
                return page;
            }

            public int getRecords() {
                return records;
            }

            public List<CommentsListBean> getRows() {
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

            public void setRows(List<CommentsListBean> rows) {
                this.rows = rows;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Top-level comment. Through CommentItem it returns userName as the creator name,
             * commentContent as the text, an empty string as the reply name and itself as the
             * data, so interface callers see the same values as callers of the plain getters.
             * Replies live in children, whose element type repeats most of these fields but has no
             * children of its own, so the modeled tree is two levels deep.
             */
            public static class CommentsListBean implements CommentItem {

                private String anonymouName;

                private List<ChildrenBean> children;

                /**
                 * Has no plain getter of its own and is read only through the CommentItem method
                 * getCommentContent.
                 */
                private String commentContent;

                private String feedbackContent;

                private String commentId;

                private List<String> commentPicturelist;

                /**
                 * Stored as a long taken straight from the JSON number. No unit is set here, so
                 * any formatting has to match what the server sends.
                 */
                private long createTime;

                private String userName;

                /**
                 * id_ and parent_id_ map to underscored JSON keys and are separate fields from
                 * commentId and parentId. The bean keeps all four exactly as received and does not
                 * reconcile them.
                 */
                private String id_;

                private String userPortrait;

                private String parent_id_;

                /**
                 * Primitive int, so an absent is_buy key reads as 0.
                 */
                private int is_buy;

                private String parentId;

                private int praiseCount;

                /**
                 * Entries of the nested QscffBean type. Each carries its own feedback text and
                 * integral under the same JSON keys as this comment's feedbackContent and
                 * feedbackIntegral.
                 */
                private List<QscffBean> qscff;

                private String name;

                private String praiseStatus;

                private int feedbackIntegral;

                public String getAnonymouName() {
                    return anonymouName;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public String getCommentId() {
                    return commentId;
                }

                public List<String> getCommentPicturelist() {
                    return commentPicturelist;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getFeedbackContent() {
                    return feedbackContent;
                }

                public String getUserName() {
                    return userName;
                }

                public String getId_() {
                    return id_;
                }

                public String getUserPortrait() {
                    return userPortrait;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public int getIs_buy() {
                    return is_buy;
                }

                public String getParentId() {
                    return parentId;
                }

                public int getPraiseCount() {
                    return praiseCount;
                }

                public List<QscffBean> getQscff() {
                    return qscff;
                }

                public String getName() {
                    return name;
                }

                public String getPraiseStatus() {
                    return praiseStatus;
                }

                public int getFeedbackIntegral() {
                    return feedbackIntegral;
                }

                public void setAnonymouName(String anonymouName) {
                    this.anonymouName = anonymouName;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                public void setCommentContent(String commentContent) {
                    this.commentContent = commentContent;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public void setCommentPicturelist(List<String> commentPicturelist) {
                    this.commentPicturelist = commentPicturelist;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setFeedbackContent(String feedbackContent) {
                    this.feedbackContent = feedbackContent;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setUserPortrait(String userPortrait) {
                    this.userPortrait = userPortrait;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                public void setIs_buy(int is_buy) {
                    this.is_buy = is_buy;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setPraiseCount(int praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public void setQscff(List<QscffBean> qscff) {
                    this.qscff = qscff;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPraiseStatus(String praiseStatus) {
                    this.praiseStatus = praiseStatus;
                }

                public void setFeedbackIntegral(int feedbackIntegral) {
                    this.feedbackIntegral = feedbackIntegral;
                }

                public static class QscffBean {

                    @SerializedName("feedbackContent")
                    private String feedbackContentX;
                    @SerializedName("feedbackIntegral")
                    private int feedbackIntegralX;
                    /**
                     * Has no annotation, so it maps to a JSON key spelled exactly qscff_id_.
                     */
                    private String qscff_id_;

                    public String getFeedbackContentX() {
                        return feedbackContentX;
                    }

                    public int getFeedbackIntegralX() {
                        return feedbackIntegralX;
                    }

                    public String getQscff_id_() {
                        return qscff_id_;
                    }

                    public void setFeedbackContentX(String feedbackContentX) {
                        this.feedbackContentX = feedbackContentX;
                    }

                    public void setFeedbackIntegralX(int feedbackIntegralX) {
                        this.feedbackIntegralX = feedbackIntegralX;
                    }

                    public void setQscff_id_(String qscff_id_) {
                        this.qscff_id_ = qscff_id_;
                    }
                }

                /**
                 * Reply under a top-level comment. It repeats the parent's fields except is_buy,
                 * name, praiseStatus and children, and it implements CommentItem the same way, so
                 * code reading through the interface handles parents and replies alike.
                 */
                public static class ChildrenBean implements CommentItem{

                    private String anonymouName;

                    private String commentContent;

                    /**
                     * Always empty. This bean carries no name of the comment being replied to, so
                     * anything shown from this method for a reply is blank.
                     */
                    @Override
                    public String getReplayName() {
                        return "";
                    }

                    private String feedbackContent;

                    private String commentId;

                    private List<String> commentPicturelist;

                    private long createTime;

                    private String userName;

                    private String id_;

                    private String userPortrait;

                    private String parent_id_;

                    private String parentId;

                    private int praiseCount;

                    private List<QscffBean> qscff;

                    private int feedbackIntegral;


                    public String getAnonymouName() {
                        return anonymouName;
                    }

                    /**
                     * Exposed only through the interface; setCommentContent fills the same field.
                     */
                    @Override
                    public String getCommentContent() {
                        return commentContent;
                    }

                    /**
                     * The creator name is userName, not anonymouName; the anonymous name is
                     * reachable only through getAnonymouName.
                     */
                    @Override
                    public String getCommentCreatorName() {
                        return userName;
                    }

                    public String getCommentId() {
                        return commentId;
                    }

                    public List<String> getCommentPicturelist() {
                        return commentPicturelist;
                    }


                    public long getCreateTime() {
                        return createTime;
                    }


                    public String getFeedbackContent() {
                        return feedbackContent;
                    }

                    public void setFeedbackContent(String feedbackContent) {
                        this.feedbackContent = feedbackContent;
                    }



                    public String getUserName() {
                        return userName;
                    }


                    public String getId_() {
                        return id_;
                    }


                    public String getUserPortrait() {
                        return userPortrait;
                    }


                    public String getParent_id_() {
                        return parent_id_;
                    }



                    public String getParentId() {
                        return parentId;
                    }

                    public int getPraiseCount() {
                        return praiseCount;
                    }

                    public List<QscffBean> getQscff() {
                        return qscff;
                    }


                    public int getFeedbackIntegral() {
                        return feedbackIntegral;
                    }


                    public void setAnonymouName(String anonymouName) {
                        this.anonymouName = anonymouName;
                    }


                    public void setCommentContent(String commentContent) {
                        this.commentContent = commentContent;
                    }


                    public void setCommentId(String commentId) {
                        this.commentId = commentId;
                    }


                    public void setCommentPicturelist(List<String> commentPicturelist) {
                        this.commentPicturelist = commentPicturelist;
                    }


                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }


                    public void setUserName(String userName) {
                        this.userName = userName;
                    }


                    public void setId_(String id_) {
                        this.id_ = id_;
                    }


                    public void setUserPortrait(String userPortrait) {
                        this.userPortrait = userPortrait;
                    }


                    public void setParent_id_(String parent_id_) {
                        this.parent_id_ = parent_id_;
                    }


                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }


                    public void setPraiseCount(int praiseCount) {
                        this.praiseCount = praiseCount;
                    }


                    public void setQscff(List<QscffBean> qscff) {
                        this.qscff = qscff;
                    }


                    public void setFeedbackIntegral(int feedbackIntegral) {
                        this.feedbackIntegral = feedbackIntegral;
                    }


                    /**
                     * Returns this same instance typed as ChildrenBean, so a holder of the
                     * CommentItem gets the concrete reply back without a cast.
                     */
                    @Override
                    public ChildrenBean getData() {
                        return this;
                    }

                    /**
                     * Same shape and key mapping as the parent's QscffBean but a separate nested
                     * class, so the qscff lists of a comment and of a reply have different element
                     * types.
                     */
                    public static class QscffBean {

                        @SerializedName("feedbackContent")
                        private String feedbackContentX;
                        @SerializedName("feedbackIntegral")
                        private int feedbackIntegralX;
                        private String qscff_id_;

                        public String getFeedbackContentX() {
                            return feedbackContentX;
                        }

                        public int getFeedbackIntegralX() {
                            return feedbackIntegralX;
                        }

                        public String getQscff_id_() {
                            return qscff_id_;
                        }

                        public void setFeedbackContentX(String feedbackContentX) {
                            this.feedbackContentX = feedbackContentX;
                        }

                        public void setFeedbackIntegralX(int feedbackIntegralX) {
                            this.feedbackIntegralX = feedbackIntegralX;
                        }

                        public void setQscff_id_(String qscff_id_) {
                            this.qscff_id_ = qscff_id_;
                        }
                    }
                }

                /**
                 * Always empty for top-level comments as well as for replies.
                 */
                @Override
                public String getReplayName() {
                    return "";
                }

                @Override
                public String getCommentContent() {
                    return commentContent;
                }

                /**
                 * Uses userName, as ChildrenBean does, so parents and replies show a creator from
                 * the same source.
                 */
                @Override
                public String getCommentCreatorName() {
                    return userName;
                }

                /**
                 * Returns the same instance rather than a copy, so changes made through the
                 * returned bean show up on this row.
                 */
                @Override
                public CommentsListBean getData() {
                    return this;
                }
            }
        }


    }


}
