/*
 * Declares an empty class: no fields, methods or declared constructors.
 */
package com.solnovik.exampletest.bean.storage;

public class ShoppingCart {
}
