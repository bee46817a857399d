package com.solnovik.exampletest.widget.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.solnovik.exampletest.widget.floatwindow.FloatTouchHelper;

/**
 * The floating-button drag of {@link FloatTouchHelper}, reporting through its own callback: the
 * button's left, top and right, and where it is across the bounds (0 at the left, 1 at the right).
 */
@SuppressWarnings("deprecation")
public class FloatDragHelper extends FloatTouchHelper {

    private final Rect bounds;
    private final View floatView;

    public FloatDragHelper(Context context, Rect bounds, View floatView, AbsoluteLayout.LayoutParams params,
                           int containerTop, int margin) {
        super(context, bounds, floatView, params, containerTop, margin);
        this.bounds = bounds;
        this.floatView = floatView;
    }

    public void setCallback(final Callback callback) {
        super.setCallback(callback == null ? null : new FloatTouchHelper.Callback() {
            @Override
            public void onFloatStart() {
                callback.onDragStart();
            }

            @Override
            public void onFloatMove(int l, int t, int startLeft, float alpha) {
                int range = Math.max(1, bounds.width() - floatView.getWidth());
                callback.onDragChanged(l, t, l + floatView.getWidth(), (l - bounds.left) / (float) range);
            }
        });
    }

    public interface Callback {

        void onDragStart();

        void onDragChanged(int l, int t, int r, float gravity);
    }
}
