/*
 * Binds PrepareDetailActivity's views. The constructor looks up the tab layout, the pager and the
 * back button in the given root view and assigns the first two to the activity's fields. It also
 * routes back-button clicks through a debouncing listener to onViewClicked. unbind reverses this
 * once; a second call throws because target has been cleared.
 */
package com.solnovik.exampletest.ui.preparework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.viewpager.HackyViewPager;

public class PrepareDetailActivity_ViewBinding implements Unbinder {
    private PrepareDetailActivity target;

    private View ivBack;

    @UiThread
    public PrepareDetailActivity_ViewBinding(PrepareDetailActivity target) {
        // The one-argument form searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareDetailActivity_ViewBinding(final PrepareDetailActivity target,
                                             View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", HackyViewPager.class);
        // The required lookups throw if the id is missing from the layout, naming the field or
        // method in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
