/*
 * Stand-in for youth banner 1.4.x (com.youth.banner:banner). Not the library itself: a small working replacement
 * with the members this app uses.
 */
package com.youth.banner.listener;

/**
 * Told which image of a banner was tapped.
 */
public interface OnBannerListener {
    /**
     * @param position index of the image in the list given to setImages
     */
    void OnBannerClick(int position);
}
