package com.solnovik.exampletest.bean.membercenter;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the membership request of the same name. Only the envelope is read.
 */
public class MemberChoose extends BaseResult {
}
