/*
 * Fills the three view fields of TrainingListFragment from an inflated view, and later clears
 * them. The constructor looks up each id with findRequiredViewAsType, which throws when a view is
 * missing or has another type. unbind sets the fields and the stored target to null.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.R;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrainingListFragment_ViewBinding implements Unbinder {
    private TrainingListFragment target;

    @UiThread
    public TrainingListFragment_ViewBinding(TrainingListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingListFragment target = this.target;
        // Because target is nulled just below, a second unbind finds null here and throws instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvList = null;
        target.emptyView = null;
    }
}
