package com.solnovik.exampletest.ui.friend.comment;

/**
 * A comment as the comment views show it: who wrote it, whom it replies to and its text. getData
 * hands back the bean that implements it, typed as T, so a click can be traced to its comment.
 */
public interface CommentItem<T> {

    T getData();

    String getCommentCreatorName();

    String getReplayName();

    String getCommentContent();
}
