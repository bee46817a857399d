package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the wrong-question book's tag request. Only the envelope is read.
 */
public class WrongQuestionTag extends BaseResult {
}
