/*
 * Static pass-throughs to Glide's entry points: the singleton, photo cache directories,
 * initialization and teardown, and request managers for each host type. Each request-manager
 * method casts the result of Glide.with to GlideRequestManager. A ClassCastException is thrown if
 * Glide hands back another type.
 */
package com.solnovik.exampletest.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {
    /**
     * The private constructor means only the static methods are used.
     */
    private GlideHelper() {}

    @NonNull
    public static Glide with(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Gives a named subdirectory of Glide's photo cache, as Glide resolves it; it may be null.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Test-only: replaces Glide's setup with the given builder.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlideInstance(Glide instance) {
        Glide.init(instance);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Test-only: releases the current Glide singleton so the next access builds a new one.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequestManager getRequestManagerFromActivity(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager getRequestManagerFromFragment(@NonNull Fragment fragment) {
        // Takes the platform android.app.Fragment, which is deprecated; prefer the androidx
        // fragment overload.
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager getRequestManagerFromContext(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager getRequestManagerFromView(@NonNull View view) {
        // Glide.with(View) finds the hosting fragment or activity so that the request follows its
        // lifecycle.
        return (GlideRequestManager) Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager getRequestManagerFromSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager getRequestManagerFromFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }
}
