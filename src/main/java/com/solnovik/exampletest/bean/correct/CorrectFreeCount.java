package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to the request for the user's free essay corrections.
 */
public class CorrectFreeCount extends BaseResult {
}
