/*
 * Fills HighScoreActivity's five annotated view fields by looking up each id under a root view and
 * casting it to the field's type, and sets those fields back to null on unbind.
 */
package com.solnovik.exampletest.ui.highscore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class HighScoreActivity_ViewBinding implements Unbinder {
    private HighScoreActivity target;

    @UiThread
    public HighScoreActivity_ViewBinding(HighScoreActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighScoreActivity_ViewBinding(HighScoreActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and names the field in its message.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CustomTitleLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CanScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HighScoreActivity target = this.target;
        // A second unbind fails at once. Nulling target first marks the binding as used, and
        // afterwards the activity holds no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.tablayout = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.viewpager = null;
    }
}
