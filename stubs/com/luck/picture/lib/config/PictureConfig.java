/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: several items may be chosen (1 is a single item). */
    public static final int MULTIPLE = 2;

    /** The request code the app uses for a selection. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
