/*
 * Binds the five views ReferenceAnswerActivity uses to the activity's fields by id, searching the
 * window's decor view when given only the activity. Every lookup is required and type-checked, so
 * a missing id or a view of the wrong class fails in the constructor rather than later. unbind
 * nulls the fields once, and a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class ReferenceAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It is cleared before the fields so that a repeated
   * unbind is detected.
   */
  private ReferenceAnswerActivity target;

  @UiThread
  public ReferenceAnswerActivity_ViewBinding(ReferenceAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceAnswerActivity_ViewBinding(ReferenceAnswerActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'frameLayout'", FrameLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.frameLayout = null;
    target.iv_cover = null;
    target.viewPager2 = null;
    target.title_bar = null;
  }
}
