package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to whether the user's membership is open. Only the envelope is read.
 */
public class IsMember extends BaseResult {
}
