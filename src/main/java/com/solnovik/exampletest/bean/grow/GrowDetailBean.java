package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the method record request. Only the envelope is read.
 */
public class GrowDetailBean extends BaseResult {
}
