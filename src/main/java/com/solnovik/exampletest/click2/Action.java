/*
 * Declares a single no-argument callback that returns nothing.
 */
package com.solnovik.exampletest.click2;

public interface Action {
    void run();
}
