package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The second reading of the wrong-question practice route. Only the envelope is read.
 */
public class WrongPracticeList1 extends BaseResult {
}
