/*
 * Binds MockAnalysisActivity's annotated fields to views in its layout and routes clicks on
 * tv_watch_live and tv_call to onViewClicked, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view from a source view and assigns it straight into the
 * activity's package-private fields. unbind reverses this, nulling those fields and removing both
 * click listeners. Bindings can be cleared once only; a second unbind throws.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnovik.exampletest.R;

public class MockAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the cleared-already flag.
     */
    private MockAnalysisActivity target;

    /**
     * Kept only so that unbind can detach the listeners set here.
     */
    private View watchLiveListenerView;
    private View callView;

    @UiThread
    public MockAnalysisActivity_ViewBinding(MockAnalysisActivity target){
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockAnalysisActivity_ViewBinding(final MockAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_watch_live, "field 'tv_watch_live' and method 'onViewClicked'");
        target.tv_watch_live = Utils.castView(view, R.id.tv_watch_live, "field 'tv_watch_live'", TextView.class);
        watchLiveListenerView = view;
        // A debouncing listener ignores quick repeated clicks before delegating to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.audio_barlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.audiocollapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        // tv_call has no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MockAnalysisActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields again.
        if (target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
            target.tv_watch_live = null;
            target.iv_cover = null;
            target.mToolbar = null;
            target.toolbar_title = null;
            target.appBarLayout = null;
            target.collapsingToolbarLayout = null;
            target.mViewPager = null;
            target.tvName = null;
            target.tvNumber = null;
            target.tvTime = null;
            target.tv_type = null;
            target.tv_1 = null;
            target.slidingTabLayout = null;

            // Removing the listeners drops their captured reference to the activity.
            watchLiveListenerView.setOnClickListener(null);
            this.watchLiveListenerView = null;
            callView.setOnClickListener(null);
            this.callView = null;
        }

    }
}
