package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to an assistant request of the ass routes.
 */
public class Assistant extends BaseResult {
}
