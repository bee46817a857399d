/*
 * Stand-in for PhotoView 2.3.0 (com.github.chrisbanes:PhotoView, package com.github.chrisbanes.photoview): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

/**
 * Told whenever the displayed matrix changes (zoom, pan or a new drawable).
 */
public interface OnMatrixChangedListener {

    /** @param rect the bounds of the displayed drawable, in view coordinates */
    void onMatrixChanged(RectF rect);
}
