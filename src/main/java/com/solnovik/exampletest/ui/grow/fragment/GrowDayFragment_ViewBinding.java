/*
 * Binds the ViewPager2 with id viewpager2 into GrowDayFragment's viewPager2 field, and nulls that
 * field on unbind.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class GrowDayFragment_ViewBinding implements Unbinder {
  private GrowDayFragment target;

  @UiThread
  public GrowDayFragment_ViewBinding(GrowDayFragment target, View source) {
    this.target = target;

    // Required lookup: throws if the view is absent or is not a ViewPager2.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowDayFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
  }
}
