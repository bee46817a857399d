/*
 * Callback passing a list position and a boolean flag to a listener.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

public interface CheckListener {
    void check(int position, boolean is);
}
