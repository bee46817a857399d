/*
 * Adds no fields or methods, so it carries only what BaseResult provides.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

public class Night extends BaseResult {
}
