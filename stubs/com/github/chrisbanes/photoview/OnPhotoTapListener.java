/*
 * Stand-in for PhotoView 2.3.0 (com.github.chrisbanes:PhotoView, package com.github.chrisbanes.photoview): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Told when the user taps on the photo itself.
 */
public interface OnPhotoTapListener {

    /**
     * @param view the view tapped
     * @param x    where the photo was tapped, from 0 (left edge) to 1 (right edge)
     * @param y    where the photo was tapped, from 0 (top edge) to 1 (bottom edge)
     */
    void onPhotoTap(ImageView view, float x, float y);
}
