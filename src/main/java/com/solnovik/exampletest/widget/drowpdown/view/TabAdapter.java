/*
 * Supplies tab count, titles, per-position view types, and builds each type's view in a
 * FrameLayout.
 */
package com.solnovik.exampletest.widget.drowpdown.view;

import android.view.View;
import android.widget.FrameLayout;

public interface TabAdapter {
    int getTabCount();

    String getTabTitle(int position);

    int getViewType(int position);

    View createView(int viewType, FrameLayout parent);

}
