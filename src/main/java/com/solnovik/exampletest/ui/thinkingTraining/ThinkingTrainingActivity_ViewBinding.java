/*
 * Links the activity's view fields to the views with matching ids, and clears them again on
 * unbind.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class ThinkingTrainingActivity_ViewBinding implements Unbinder {
  private ThinkingTrainingActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  @UiThread
  public ThinkingTrainingActivity_ViewBinding(ThinkingTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThinkingTrainingActivity_ViewBinding(ThinkingTrainingActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. ButterKnife puts the
    // quoted field name in the error it raises when a required view is absent or has the wrong
    // type.
    target.titleLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CustomTitleLayout.class);
    target.tablayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CanScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running twice. Nulling the fields drops the activity's hold on its views.
    ThinkingTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.viewpager = null;
  }
}
