package com.solnovik.exampletest.bean.moreturn.training;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the five-round training index request. Only the envelope is read.
 */
public class TrainingIndexBean extends BaseResult {
}
