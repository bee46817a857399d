package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The reply to saving a practice record.
 */
public class RecordBean extends BaseResult {
}
