/*
 * Builds a guide with chained setters and then shows its pages one at a time in a full-window
 * overlay added to the activity's decor view. show reads a per-label counter from private
 * SharedPreferences and stops once it reaches showCounts. Otherwise it raises the counter and
 * starts at page 0. Each page's next views, and the overlay itself on a cancelable page, advance
 * current and redraw. Running past the last page removes the overlay and clears the field, so a
 * later show can run again.
 */
package com.solnovik.exampletest.widget.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnovik.exampletest.widget.guide.page.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a first-use guide over an activity, one page after another. Each guide has a label; it is
 * shown at most showCounts times (counted per label on the device).
 */
public class GuideManager {

    private static final String PREFS = "guide_manager";

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    /**
     * The label is the preferences key, so guides sharing a label share one count.
     */
    private String label = "";
    /**
     * With 2, the first two show calls display the guide and the third sees 2 >= 2 and returns; 0
     * or less means it never shows.
     */
    private int showCounts = 1;
    private FrameLayout overlay;
    /**
     * Index of the page on screen; it runs past the last index only at the moment the guide
     * closes.
     */
    private int current;

    private GuideManager(Activity activity) {
        this.activity = activity;
    }

    public static GuideManager with(Activity activity) {
        return new GuideManager(activity);
    }

    public GuideManager setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideManager setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public GuideManager addPage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /**
     * Shows the first page, unless the guide has been shown showCounts times already or has no
     * pages.
     */
    public void show() {
        // A non-null overlay means a guide is already on screen, so a second call does not stack
        // another one.
        if (pages.isEmpty() || overlay != null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (shown >= showCounts) {
            return;
        }
        // The count goes up as soon as the guide opens, whether or not every page is then gone
        // through.
        prefs.edit().putInt(label, shown + 1).apply();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        // A clickable overlay takes the taps, so the screen beneath cannot be used while the guide
        // is up.
        overlay.setClickable(true);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        showPage();
    }

    private void showPage() {
        overlay.removeAllViews();
        // Past the last page the overlay leaves the window and is set to null.
        if (current >= pages.size()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
            return;
        }
        GuidePage page = pages.get(current);
        // The page is inflated against the overlay for its layout params but not attached, so it
        // is added once on the next line.
        View content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, false);
        overlay.addView(content);
        View.OnClickListener next = v -> {
            current++;
            showPage();
        };
        for (int id : page.getNextIds()) {
            View view = content.findViewById(id);
            // Ids missing from the page's layout are skipped.
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
        overlay.setOnClickListener(page.isCancelable() ? next : null);
        // Setting a null listener does not leave the overlay clickable, so this keeps a
        // non-cancelable page swallowing background taps.
        overlay.setClickable(true);
    }
}
