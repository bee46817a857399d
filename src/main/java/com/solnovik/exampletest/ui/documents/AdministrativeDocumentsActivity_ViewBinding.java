/*
 * Binds and releases the view fields of AdministrativeDocumentsActivity for Butter Knife. The
 * one-argument constructor looks the views up under the activity's window decor view, so it must
 * run after the content view is set. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls the fields so the activity no longer holds the views, and it can be
 * called only once.
 */
package com.solnovik.exampletest.ui.documents;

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

public class AdministrativeDocumentsActivity_ViewBinding implements Unbinder {
    private AdministrativeDocumentsActivity target;

    @UiThread
    public AdministrativeDocumentsActivity_ViewBinding(AdministrativeDocumentsActivity target) {
        // The decor view is the root of the whole window, so ids from the activity layout are
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministrativeDocumentsActivity_ViewBinding(AdministrativeDocumentsActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is absent or of the
        // wrong class.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CustomTitleLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CanScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdministrativeDocumentsActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.tablayout = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.viewpager = null;
    }
}
