package com.solnovik.exampletest.bean.daythink;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to the daily-thinking detail request of the summary routes.
 */
public class JinLianDetailBean extends BaseResult {
}
