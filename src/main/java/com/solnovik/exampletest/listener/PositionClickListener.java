/*
 * Click listener fixed to one position. It passes that position and the clicked view to a
 * PositionCallback, so one callback can serve many positions.
 */
package com.solnovik.exampletest.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionCallback callback;
    final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback is not checked here; a null callback throws on click.
        callback.onPositionClick(position, view);
    }

    public interface PositionCallback {
        void onPositionClick(int position, View view);
    }
}
