package com.solnovik.exampletest.bean.postparam;

/**
 * Request body for one page of the answers of a topic. Only the paging of BasePageParam is sent.
 */
public class AnswerListParam extends BasePageParam {
}
