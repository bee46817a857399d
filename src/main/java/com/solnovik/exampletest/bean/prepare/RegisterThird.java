package com.solnovik.exampletest.bean.prepare;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the third registration step. Only the envelope is read.
 */
public class RegisterThird extends BaseResult {
}
