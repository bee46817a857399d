/*
 * Connects ChoosePatternActivity's fields and click handler to views in its layout, and undoes
 * that on unbind. The constructor looks up each required view by id and assigns it to the matching
 * activity field. It also attaches a debouncing click listener to the left icon that calls
 * onViewClicked. unbind clears those fields and the listener.
 */
package com.solnovik.exampletest.ui.explain.pattern;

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

public class ChoosePatternActivity_ViewBinding implements Unbinder {
    private ChoosePatternActivity target;
    private View ivLeftView;

    @UiThread
    public ChoosePatternActivity_ViewBinding(ChoosePatternActivity target) {
        // Binding against the window's decor view searches the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePatternActivity_ViewBinding(final ChoosePatternActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // Kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePatternActivity target = this.target;
        // A second unbind throws instead of passing silently, since target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
