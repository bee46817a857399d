package com.solnovik.exampletest.bean.postparam;

/**
 * Request body for one page of the replies to a comment. Only the paging of BasePageParam is sent.
 */
public class ChildCommentParam extends BasePageParam {
}
