package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the wrong-question book's label request. Only the envelope is read.
 */
public class WrongQuestionLabel extends BaseResult {
}
