package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the address detail request. Only the envelope is read.
 */
public class ShoppingAddressBean extends BaseResult {
}
