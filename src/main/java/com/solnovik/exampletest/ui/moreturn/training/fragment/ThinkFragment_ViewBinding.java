/*
 * Binds ThinkFragment's pager and tab layout fields to views found in the inflated layout, and
 * clears both on unbind.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class ThinkFragment_ViewBinding implements Unbinder {
    private ThinkFragment target;

    @UiThread
    public ThinkFragment_ViewBinding(ThinkFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of the wrong type, naming the field in the
        // message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThinkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw above before it touches the fields.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
