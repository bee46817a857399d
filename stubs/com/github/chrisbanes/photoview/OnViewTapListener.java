/*
 * Stand-in for PhotoView 2.3.0 (com.github.chrisbanes:PhotoView, package com.github.chrisbanes.photoview): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Told when the user taps anywhere on the view, inside or outside the photo.
 */
public interface OnViewTapListener {

    /**
     * @param view the view tapped
     * @param x    where the view was tapped, in view coordinates
     * @param y    where the view was tapped, in view coordinates
     */
    void onViewTap(View view, float x, float y);
}
