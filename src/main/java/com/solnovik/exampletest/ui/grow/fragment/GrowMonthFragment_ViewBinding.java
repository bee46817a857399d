/*
 * Binds the fragment's pager view: the constructor looks up the view with id viewpager2 as a
 * ViewPager2 and stores it in viewPager2, and unbind clears that field and the held target.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class GrowMonthFragment_ViewBinding implements Unbinder {
    private GrowMonthFragment target;

    @UiThread
    public GrowMonthFragment_ViewBinding(GrowMonthFragment target, View source) {
        this.target = target;

        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowMonthFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager2 = null;
    }
}
