/*
 * Wires ChooseProvinceActivity1's three RecyclerViews and its Next button to views looked up in a
 * view tree. Clicks on the button go through a debouncing listener to onViewClicked. unbind clears
 * every field and the listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ChooseProvinceActivity1_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a second unbind is detected.
     */
    private ChooseProvinceActivity1 target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View view7f0900b2;

    @UiThread
    public ChooseProvinceActivity1_ViewBinding(ChooseProvinceActivity1 target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseProvinceActivity1_ViewBinding(final ChooseProvinceActivity1 target, View source) {
        this.target = target;

        View view;
        // Fails with an exception when a view is missing or has another type.
        target.rvAF = Utils.findRequiredViewAsType(source, R.id.rv_a_f, "field 'rvAF'", RecyclerView.class);
        target.rvHN = Utils.findRequiredViewAsType(source, R.id.rv_h_n, "field 'rvHN'", RecyclerView.class);
        target.rvQZ = Utils.findRequiredViewAsType(source, R.id.rv_q_z, "field 'rvQZ'", RecyclerView.class);
        // One lookup serves both the btnNext field and the click handler.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        view7f0900b2 = view;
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
        ChooseProvinceActivity1 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAF = null;
        target.rvHN = null;
        target.rvQZ = null;
        target.btnNext = null;

        // Detaching the listener stops clicks from reaching a target that has already been
        // released.
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
    }
}
