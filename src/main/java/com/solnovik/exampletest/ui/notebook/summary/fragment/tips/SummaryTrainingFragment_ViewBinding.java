/*
 * Connects SummaryTrainingFragment's view fields to views found in the root view, and routes taps
 * on the add button to onViewClicked through a debouncing listener. The constructor does the
 * binding and unbind undoes it. unbind may run only once per instance.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SummaryTrainingFragment_ViewBinding implements Unbinder {
    private SummaryTrainingFragment target;

    private View addSummeryView;

    @UiThread
    public SummaryTrainingFragment_ViewBinding(final SummaryTrainingFragment target, View source) {
        this.target = target;

        View view;
        target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // The add button is looked up once as a plain View, so it can be cast into the fragment
        // field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_summery, "field 'tv_add_summery' and method 'onViewClicked'");
        target.tv_add_summery = Utils.castView(view, R.id.tv_add_summery, "field 'tv_add_summery'", TextView.class);
        addSummeryView = view;
        // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SummaryTrainingFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSummeryList = null;
        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.tv_add_summery = null;

        // The listener is removed so the button no longer refers to the fragment.
        addSummeryView.setOnClickListener(null);
        addSummeryView = null;
    }
}
