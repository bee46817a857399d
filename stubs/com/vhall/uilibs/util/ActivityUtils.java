/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.uilibs.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts fragments into an activity's containers.
 */
public class ActivityUtils {

    /**
     * Adds the fragment to the container with the given id.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    /**
     * Hides the fragment (it stays added).
     */
    public static void hideFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    /**
     * Shows the fragment again, adding it to the container first if it isn't added.
     */
    public static void showFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            fragmentManager.beginTransaction().add(frameId, fragment).commit();
        }
    }
}
