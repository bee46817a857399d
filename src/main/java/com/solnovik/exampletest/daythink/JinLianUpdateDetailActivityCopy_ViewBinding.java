/*
 * Binds JinLianUpdateDetailActivityCopy's view fields to views found by id under a root view, and
 * sends clicks on three of them to the activity's onViewClicked. The constructor fills every field
 * and attaches the listeners, keeping each clickable view in a field of its own. unbind later
 * nulls the same fields and detaches the same listeners. The two halves must stay in step: a field
 * or listener added to the constructor needs a matching line in unbind, and unbind may run only
 * once per binding.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.ImageView;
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

public class JinLianUpdateDetailActivityCopy_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private JinLianUpdateDetailActivityCopy target;

    /**
     * Kept so unbind can detach the listener from this view without reading the activity's fields.
     */
    private View ivUpdate1ClickView;
    private View tvFabiaoClickView;
    private View tvShareClickView;

    @UiThread
    public JinLianUpdateDetailActivityCopy_ViewBinding(JinLianUpdateDetailActivityCopy target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JinLianUpdateDetailActivityCopy_ViewBinding(final JinLianUpdateDetailActivityCopy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type, so a layout without any of these ids cannot be bound.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
        target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
        target.expandLayout1 = Utils.findRequiredViewAsType(source, R.id.expandable_layout1, "field 'expandLayout1'", ExpandableLayout.class);
        // Found untyped first because one view serves both the field and the click listener; the
        // description names both uses so a failure report covers either.
        view = Utils.findRequiredView(source, R.id.iv_update1, "field 'iv_update1' and method 'onViewClicked'");
        target.iv_update1 = Utils.castView(view, R.id.iv_update1, "field 'iv_update1'", ImageView.class);
        ivUpdate1ClickView = view;
        // Repeat taps that arrive before the debouncing listener re-arms are dropped, so one quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this handler, so the activity must tell them
                // apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.rv_material = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rv_material'", RecyclerView.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        JinLianUpdateDetailActivityCopy target = this.target;
        // A second call throws instead of doing nothing, since target was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields are touched, so after unbind this binding no longer
        // points at the activity.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_comments = null;
        target.tv_topic = null;
        target.tv_content = null;
        target.sampleCoverVideo = null;
        target.expandLayout1 = null;
        target.iv_update1 = null;
        target.rv_material = null;
        target.tv_content2 = null;
        target.rv_image = null;
        target.tv_fabiao = null;
        target.tv_share = null;
        target.smartrefreshlayout = null;

        // The anonymous listener captures the activity, so removing it stops this view from
        // keeping the activity reachable.
        ivUpdate1ClickView.setOnClickListener(null);
        ivUpdate1ClickView = null;
        tvFabiaoClickView.setOnClickListener(null);
        tvFabiaoClickView = null;
        tvShareClickView.setOnClickListener(null);
        tvShareClickView = null;
    }
}
