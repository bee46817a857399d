package com.solnovik.exampletest.bean.shop;

/**
 * A row of the shopping cart as the cart adapters' child-click listeners hand it on. No caller
 * reads its fields yet.
 */
public class MultipleItem {
}
