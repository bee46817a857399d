/*
 * Connects MockAnalysisActivityCopy to its layout. The constructor finds each required view by id,
 * assigns it to the matching field, and routes tv_next clicks to onViewClicked through a
 * debouncing listener. unbind is the reverse step: it nulls every bound field, detaches the click
 * listener, and can run only once per binding.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MockAnalysisActivityCopy_ViewBinding implements Unbinder {
    private MockAnalysisActivityCopy target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View tvNextView;

    @UiThread
    public MockAnalysisActivityCopy_ViewBinding(MockAnalysisActivityCopy target) {
        // With no root given, the window's decor view is used, so views are searched for across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockAnalysisActivityCopy_ViewBinding(final MockAnalysisActivityCopy target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is not in the layout, so a missing
        // tv_next stops binding here.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly on one another, so rapid
        // taps do not start several logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each field is found and cast in a single step; a missing view or a wrong view type makes
        // binding fail.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.audio_barlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.audiocollapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tv_people_count = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tv_people_count'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is cleared on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        MockAnalysisActivityCopy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the binding no longer holds the activity; the activity's
        // view fields are then nulled one by one.
        this.target = null;

        target.tvNext = null;
        target.iv_cover = null;
        target.mToolbar = null;
        target.toolbar_title = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.tabLayout = null;
        target.mViewPager = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tv_people_count = null;
        target.tvTime = null;
        target.tv_type = null;
        target.tv_1 = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
