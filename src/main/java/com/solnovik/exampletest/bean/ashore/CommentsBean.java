/*
 * Holds a deserialized page of comments: data carries the page count, the comment total and the
 * rows, and each row nests its replies in sonCommentResult. A top-level row is read-only except
 * for its like count and like status. A reply has setters for every field but parentAnonymouName,
 * so a reply object can be filled in or changed after it is created. Both levels carry the same
 * group of fields: names, a time, text, pictures and like data. Only a reply also carries its
 * author's id and the names of the one it answers.
 */
package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of comments on a file, each with its replies.
 */
public class CommentsBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * page and records describe the whole list rather than this page, so a caller can compare the
     * page it requested with page to tell whether more remain.
     */
    public static class DataBean {

        /** The number of pages. */
        private int page;
        /** The number of comments. */
        private int records;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String picture;
            private String nickName;
            private String anonymouName;
            /** Epoch milliseconds. */
            private long createTime;
            private String content;
            /**
             * No default is set, so this is null when the response has no picture list; check for
             * null before indexing.
             */
            private List<String> commentPictureList;
            private int commentLikeTotal;
            /** "1" when the user liked the comment, "0" when not. */
            private String userLikeStatus;
            /**
             * Replies nest only one level deep: SonCommentResultBean has no list of its own, so
             * the person a reply answers is named by its parent fields and not by its position in
             * a tree.
             */
            private List<SonCommentResultBean> sonCommentResult;

            public String getId() {
                return id;
            }

            public String getPicture() {
                return picture;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAnonymouName() {
                return anonymouName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public List<String> getCommentPictureList() {
                return commentPictureList;
            }

            public int getCommentLikeTotal() {
                return commentLikeTotal;
            }

            /**
             * The count and userLikeStatus are set separately, and nothing here keeps them
             * consistent. For example, liking a comment that shows 4 likes means setting the total
             * to 5 and the status to "1".
             */
            public void setCommentLikeTotal(int commentLikeTotal) {
                this.commentLikeTotal = commentLikeTotal;
            }

            public String getUserLikeStatus() {
                return userLikeStatus;
            }

            /**
             * The status is a String, not a boolean, so test it with "1".equals(...); == in Java
             * compares references, not the text.
             */
            public void setUserLikeStatus(String userLikeStatus) {
                this.userLikeStatus = userLikeStatus;
            }

            public List<SonCommentResultBean> getSonCommentResult() {
                return sonCommentResult;
            }

            /**
             * One reply to a comment, carrying the same content fields as a top-level row plus
             * userId, a combined display name and the names of the one it answers.
             */
            public static class SonCommentResultBean {

                private String id;
                /**
                 * Only replies carry the author's id; top-level rows have no such field.
                 */
                private String userId;
                private String nickName;
                private String anonymouName;
                /** The display name: the nickname, or the anonymous name when that is empty. */
                private String name;
                /**
                 * parentName, parentAnonymouName and parentLoginName name the one this reply
                 * answers.
                 */
                private String parentName;
                /**
                 * Has a getter but no setter, so a reply filled in through the setters leaves this
                 * null.
                 */
                private String parentAnonymouName;
                private String parentLoginName;
                private long createTime;
                private String content;
                private List<String> commentPictureList;
                private int commentLikeTotal;
                private String userLikeStatus;

                public String getId() {
                    return id;
                }

                /**
                 * The class has no constructor that takes fields, so a reply built in code is
                 * filled through these setters one at a time.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getAnonymouName() {
                    return anonymouName;
                }

                public void setAnonymouName(String anonymouName) {
                    this.anonymouName = anonymouName;
                }

                public String getName() {
                    return name;
                }

                /**
                 * name is set on its own; neither setNickName nor setAnonymouName updates it, so
                 * set name as well after changing either of them.
                 */
                public void setName(String name) {
                    this.name = name;
                }

                public String getParentName() {
                    return parentName;
                }

                public void setParentName(String parentName) {
                    this.parentName = parentName;
                }

                public String getParentAnonymouName() {
                    return parentAnonymouName;
                }

                public String getParentLoginName() {
                    return parentLoginName;
                }

                public void setParentLoginName(String parentLoginName) {
                    this.parentLoginName = parentLoginName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getCommentPictureList() {
                    return commentPictureList;
                }

                public void setCommentPictureList(List<String> commentPictureList) {
                    this.commentPictureList = commentPictureList;
                }

                public int getCommentLikeTotal() {
                    return commentLikeTotal;
                }

                /**
                 * As on the top-level row, the count and setUserLikeStatus are changed separately
                 * and must be kept in step by the caller.
                 */
                public void setCommentLikeTotal(int commentLikeTotal) {
                    this.commentLikeTotal = commentLikeTotal;
                }

                public String getUserLikeStatus() {
                    return userLikeStatus;
                }

                public void setUserLikeStatus(String userLikeStatus) {
                    this.userLikeStatus = userLikeStatus;
                }
            }
        }
    }
}
