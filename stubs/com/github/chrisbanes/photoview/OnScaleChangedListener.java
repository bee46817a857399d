/*
 * Stand-in for PhotoView 2.3.0 (com.github.chrisbanes:PhotoView, package com.github.chrisbanes.photoview): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.github.chrisbanes.photoview;

/**
 * Told when the scale changes.
 */
public interface OnScaleChangedListener {

    /**
     * @param scaleFactor the factor applied by this change
     * @param focusX      focal point x, in view coordinates
     * @param focusY      focal point y, in view coordinates
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
