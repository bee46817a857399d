/*
 * Turns AppBarLayout vertical offsets into three coarse states and reports a state to the subclass
 * only when it differs from the last one seen. An offset of 0 means fully expanded, an offset
 * whose magnitude reaches the total scroll range means collapsed, and anything in between means
 * idle.
 */
package com.solnovik.exampletest.ui.membercenter;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through the range reports nothing, while a first
     * offset of 0 reports EXPANDED.
     */
    private State current_state = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (current_state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            current_state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (current_state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            current_state = State.COLLAPSED;
        } else {
            if (current_state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            current_state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
