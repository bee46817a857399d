package com.solnovik.exampletest.bean.postparam;

/**
 * Request body for one page of the comments on an answer. Only the paging of BasePageParam is sent.
 */
public class ParentCommentParam extends BasePageParam {
}
