/*
 * Connects a ChooseOptionFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it, stores it in the fragment's package-visible fields, and routes clicks on
 * start and reset through debouncing listeners to onViewClicked. unbind reverses this, nulling the
 * fields and listeners.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperButton;

public class ChooseOptionFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it so that a second unbind is caught.
     */
    private ChooseOptionFragment target;

    /**
     * Kept so unbind can remove the start button's click listener.
     */
    private View startView;
    private View resetView;

    @UiThread
    public ChooseOptionFragment_ViewBinding(final ChooseOptionFragment target, View source) {
        this.target = target;

        View view;
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The start button is fetched as a plain View first because it is both a bound field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", SuperButton.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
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
        ChooseOptionFragment target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllCount = null;
        target.tabLayout = null;
        target.btnStart = null;
        target.viewPager = null;

        startView.setOnClickListener(null);
        startView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
