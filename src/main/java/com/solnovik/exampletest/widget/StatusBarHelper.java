package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.solnovik.exampletest.utils.MediaViewUtils;

/**
 * Lets a screen draw under a transparent status bar, and moves its toolbar down by the status
 * bar's height so the toolbar's content stays clear of it.
 */
public class StatusBarHelper {

    public static final Builder builder = new Builder();

    private StatusBarHelper() {
    }

    public static class Builder {

        /**
         * Makes the status bar transparent with the screen's content under it.
         */
        public Builder attach(Activity activity) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            return this;
        }

        /**
         * Pads the toolbar's top by the status bar height.
         */
        public Builder setToolbar(Activity activity, Toolbar toolbar) {
            if (toolbar == null) {
                return this;
            }
            int statusBarHeight = MediaViewUtils.getStatusBarHeight(activity);
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            if (toolbar.getLayoutParams() != null && toolbar.getLayoutParams().height > 0) {
                toolbar.getLayoutParams().height += statusBarHeight;
            }
            return this;
        }
    }
}
