package com.solnovik.exampletest.bean.shopping;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the user's membership request. Only the envelope is read.
 */
public class MemberBean extends BaseResult {
}
