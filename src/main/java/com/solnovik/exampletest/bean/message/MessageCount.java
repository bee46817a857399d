package com.solnovik.exampletest.bean.message;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the unread message count request. Only the envelope is read.
 */
public class MessageCount extends BaseResult {
}
