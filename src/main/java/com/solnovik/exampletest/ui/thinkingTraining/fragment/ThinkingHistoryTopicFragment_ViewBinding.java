/*
 * Connects the history fragment's fields to views in its inflated layout and sends clicks from the
 * three tab views to the fragment's single onClick, which dispatches by view id. The constructor
 * looks up each view by id and casts it. One view id comes from another library's R class, so the
 * layout must contain that library's empty view. unbind may run once; it nulls the fields and
 * removes the three click listeners.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThinkingHistoryTopicFragment_ViewBinding implements Unbinder {
    private ThinkingHistoryTopicFragment target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View tvAllTopicView;
    private View tvMyFollowView;
    private View tvMyTakepartView;

    @UiThread
    public ThinkingHistoryTopicFragment_ViewBinding(final ThinkingHistoryTopicFragment target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view in turn.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_all_topic, "field 'tvAllTopic' and method 'onClick'");
        target.tvAllTopic = Utils.castView(view, R.id.tv_all_topic, "field 'tvAllTopic'", TextView.class);
        tvAllTopicView = view;
        // Clicks reach the fragment through a debouncing listener, not directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each tab forwards to the same onClick, which tells the tabs apart by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_follow, "field 'tvMyFollow' and method 'onClick'");
        target.tvMyFollow = Utils.castView(view, R.id.tv_my_follow, "field 'tvMyFollow'", TextView.class);
        tvMyFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_takepart, "field 'tvMyTakepart' and method 'onClick'");
        target.tvMyTakepart = Utils.castView(view, R.id.tv_my_takepart, "field 'tvMyTakepart'", TextView.class);
        tvMyTakepartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvTopicHistory = Utils.findRequiredViewAsType(source, R.id.rv_topic_history, "field 'rvTopicHistory'", RecyclerViewEmptySupport.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        // This id belongs to the common library's R class, not the app's.
        target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThinkingHistoryTopicFragment target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call throws at the guard above.
        this.target = null;

        target.tvAllTopic = null;
        target.tvMyFollow = null;
        target.tvMyTakepart = null;
        target.rvTopicHistory = null;
        target.refreshlayout = null;
        target.tvEmptyText = null;
        target.emptyView = null;

        // Removing the listeners stops the views from keeping the fragment alive through the
        // anonymous classes.
        tvAllTopicView.setOnClickListener(null);
        tvAllTopicView = null;
        tvMyFollowView.setOnClickListener(null);
        tvMyFollowView = null;
        tvMyTakepartView.setOnClickListener(null);
        tvMyTakepartView = null;
    }
}
