/*
 * Shared pixel arithmetic and view helpers. Some conversions use the system display metrics and
 * need no Context, while others read the given Context's resources. The scaling methods turn a
 * picture's width and height into the height it fills at a target width. getVideoFrame opens a
 * MediaMetadataRetriever, grabs a frame, shrinks it and releases the retriever on every path.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.HashMap;

/**
 * Sizes, screen metrics and video frames for the views that show pictures and videos.
 */
public class MediaViewUtils {

    private MediaViewUtils() {
    }

    public static int dipToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28. Resources.getSystem() gives the device's metrics without a Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPxInt(int dp) {
        return dipToPx(dp);
    }

    public static int dipToPxInt(float dp) {
        return dipToPx(dp);
    }

    public static int dp2px(float dp) {
        return dipToPx(dp);
    }

    public static int dp2px(int dp) {
        return dipToPx(dp);
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, int px) {
        // Same nearest-value rounding as dipToPx, in the other direction.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status bar dimension by name. When the platform has none,
        // the identifier is 0 and the height is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Height that a width x height picture takes when it is shown across the whole screen width.
     */
    public static int getScreenScaledWidth(int width, int height) {
        // A zero or negative width would divide by zero or flip the sign, so it yields 0.
        if (width <= 0) {
            return 0;
        }
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // The product is taken in long so that large sizes don't wrap before the division. A 1080
        // px wide screen and an 800x1200 picture give 1620.
        return (int) ((long) screenWidth * height / width);
    }

    public static int getAdaptedHeight(int width, int height) {
        return getScreenScaledWidth(width, height);
    }

    public static int getAdaptedWidth(int width, int height) {
        return getScreenScaledWidth(width, height);
    }

    /**
     * Height that a width x height picture takes when it is shown target pixels wide.
     */
    public static int scaleValue(int target, int width, int height) {
        if (width <= 0) {
            return 0;
        }
        // Same arithmetic as above with a given width: target 540 and 800x1200 give 810.
        return (int) ((long) target * height / width);
    }

    public static boolean isTablet(Context context) {
        // Large and extra-large screen layouts both count, since their size bits compare at or
        // above LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTouchInsideView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = new int[2];
        // Both the view's location and the raw touch point are in screen coordinates, so they
        // compare directly. The edges count as inside.
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    public static int measureViewWidth(View view) {
        measureView(view);
        return view.getMeasuredWidth();
    }

    public static int measureViewHeight(View view) {
        measureView(view);
        return view.getMeasuredHeight();
    }

    private static void measureView(View view) {
        // With UNSPECIFIED in both directions, the view reports the size its content wants, not a
        // size the parent would allow.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static void disableItemAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Only a SimpleItemAnimator can switch off change animations. Any other animator is left
        // as it is, so changed items are rebound without the cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * First frame of the video at url, scaled to width x height; null when it can't be read.
     */
    public static Bitmap getVideoFrame(String url, int width, int height) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // URLs starting with "http" go through the overload that takes request headers, here
            // an empty map. Any other string is opened as a local path.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the thumbnail is made, so
            // only the scaled bitmap stays in memory.
            return ThumbnailUtils.extractThumbnail(frame, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The retriever is released whether the frame was read or not. A failure while
            // releasing is ignored so that it can't replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getVideoThumbnail(String url, int width, int height) {
        return getVideoFrame(url, width, height);
    }
}
