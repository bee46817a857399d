package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the splash request. Only the envelope is read.
 */
public class SplashBean extends BaseResult {
}
