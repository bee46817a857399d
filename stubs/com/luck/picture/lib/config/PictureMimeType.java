/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** File suffix for pictures taken with the camera. */
    public static final String PNG = ".png";

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** The choose mode for images only, as passed to openGallery. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
