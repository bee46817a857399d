/*
 * Looks up SFirstActivity1's annotated views in its layout, sets each field, and sends clicks on
 * tv_share to onViewClicked through a debouncing listener. Each lookup fails if its view is
 * missing or has the wrong type. unbind nulls the fields, removes the click listener, and throws
 * if called a second time.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class SFirstActivity1_ViewBinding implements Unbinder {
    private SFirstActivity1 target;

    private View tvShareView;

    @UiThread
    public SFirstActivity1_ViewBinding(SFirstActivity1 target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SFirstActivity1_ViewBinding(final SFirstActivity1 target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
        // tv_share is both a field and a click target, so the view found here is also kept in
        // tvShareView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SFirstActivity1 target = this.target;
        // target is nulled on the first call, which is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.vpTopic = null;
        target.tv_share = null;
        target.tvSources = null;
        target.tvTopic = null;
        target.tvClaim = null;
        target.multipleStatusView = null;

        // The listener is removed so the view no longer calls back into the released activity.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
