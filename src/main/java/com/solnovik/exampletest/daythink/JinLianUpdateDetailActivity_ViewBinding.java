/*
 * Binds JinLianUpdateDetailActivity's view fields to views found by id under a root view, and
 * sends clicks on five views to the activity's single onViewClicked. The constructor looks up each
 * view, stores it in the activity, and for clickable ones attaches a debouncing listener while
 * keeping the view here. unbind reverses exactly that set: it nulls the activity's fields, then
 * detaches and forgets each stored view. A view added to one half must be added to the other, and
 * unbind works only once per binding.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.daythink.widget.ExpandableLayout;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinLianUpdateDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; set to null by unbind and checked there to reject a second call.
     */
    private JinLianUpdateDetailActivity target;

    /**
     * These five fields hold the clickable views so unbind can detach their listeners;
     * tvPinglunClickView is the only handle to the tv_pinglun view, since the activity has no
     * field for it.
     */
    private View ivUpdateClickView;
    private View ivUpdate1ClickView;
    private View tvFabiaoClickView;
    private View tvShareClickView;
    private View tvPinglunClickView;

    @UiThread
    public JinLianUpdateDetailActivity_ViewBinding(JinLianUpdateDetailActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JinLianUpdateDetailActivity_ViewBinding(final JinLianUpdateDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // type, so the activity cannot bind against a layout missing any of these ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
        target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
        target.expandLayout1 = Utils.findRequiredViewAsType(source, R.id.expandable_layout1, "field 'expandLayout1'", ExpandableLayout.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandLayout'", ExpandableLayout.class);
        // Looked up untyped once and then cast, because the same view is both stored in iv_update
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'onViewClicked'");
        target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
        ivUpdateClickView = view;
        // The debouncing listener drops repeat taps that arrive before it re-arms, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same method with itself as the argument; the
                // activity has to branch on the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update1, "field 'iv_update1' and method 'onViewClicked'");
        target.iv_update1 = Utils.castView(view, R.id.iv_update1, "field 'iv_update1'", ImageView.class);
        ivUpdate1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabiao, "field 'tv_fabiao' and method 'onViewClicked'");
        target.tv_fabiao = Utils.castView(view, R.id.tv_fabiao, "field 'tv_fabiao'", TextView.class);
        tvFabiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        // tv_pinglun is looked up only for its click listener, so the failure description names
        // just the method and no activity field is set.
        view = Utils.findRequiredView(source, R.id.tv_pinglun, "method 'onViewClicked'");
        tvPinglunClickView = view;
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
        JinLianUpdateDetailActivity target = this.target;
        // Throws on a repeat call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that, once unbind has run, this binding holds no reference to the
        // activity.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_comments = null;
        target.tv_topic = null;
        target.tv_content = null;
        target.sampleCoverVideo = null;
        target.expandLayout1 = null;
        target.expandLayout = null;
        target.iv_update = null;
        target.iv_update1 = null;
        target.tv_content2 = null;
        target.rv_image = null;
        target.tv_fabiao = null;
        target.tv_share = null;
        target.smartrefreshlayout = null;
        target.ll_layout = null;

        // The listeners capture the activity, so each one is removed from its view before the view
        // is forgotten; otherwise the views would keep the activity reachable.
        ivUpdateClickView.setOnClickListener(null);
        ivUpdateClickView = null;
        ivUpdate1ClickView.setOnClickListener(null);
        ivUpdate1ClickView = null;
        tvFabiaoClickView.setOnClickListener(null);
        tvFabiaoClickView = null;
        tvShareClickView.setOnClickListener(null);
        tvShareClickView = null;
        // Without this, the view with no activity field would keep its listener after the other
        // views are released.
        tvPinglunClickView.setOnClickListener(null);
        tvPinglunClickView = null;
    }
}
