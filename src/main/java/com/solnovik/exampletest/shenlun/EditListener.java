/*
 * Callback with one onEdit method that takes no arguments and returns nothing.
 */
package com.solnovik.exampletest.shenlun;

public interface EditListener {
    void onEdit();
}
