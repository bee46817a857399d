/*
 * Connects a RandomOptionFragment to its layout. It finds the count label, number view and start
 * button by id, stores them in the fragment's fields, and sends clicks on start and reset to
 * onViewClicked through debouncing listeners. unbind clears the same fields and listeners and
 * throws if the bindings were already cleared.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AddAndSubractNumbersView;
import com.solnovik.lib_common.widget.SuperButton;

public class RandomOptionFragment_ViewBinding implements Unbinder {
    private RandomOptionFragment target;

    /**
     * The start and reset views are kept only so unbind can detach their click listeners; reset
     * has no field in the fragment.
     */
    private View startView;
    private View resetView;

    @UiThread
    public RandomOptionFragment_ViewBinding(final RandomOptionFragment target, View source) {
        this.target = target;

        View view;
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.asRandom = Utils.findRequiredViewAsType(source, R.id.as_random, "field 'asRandom'", AddAndSubractNumbersView.class);
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", SuperButton.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reset is looked up only as a click target, so it is never cast or stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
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
        RandomOptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllCount = null;
        target.asRandom = null;
        target.btnStart = null;

        startView.setOnClickListener(null);
        startView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
