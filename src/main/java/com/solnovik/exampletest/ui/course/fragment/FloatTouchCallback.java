/*
 * Receives drag start and move events from FloatTouchHelper and ignores both, so dragging changes
 * nothing else on screen.
 */
package com.solnovik.exampletest.ui.course.fragment;

import com.solnovik.exampletest.widget.floatwindow.FloatTouchHelper;

class FloatTouchCallback implements FloatTouchHelper.Callback {

    final FloatLayoutListener layoutListener;

    FloatTouchCallback(FloatLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onFloatStart() {
    }

    @Override
    public void onFloatMove(int l, int t, int startLeft, float alpha) {

    }
}
