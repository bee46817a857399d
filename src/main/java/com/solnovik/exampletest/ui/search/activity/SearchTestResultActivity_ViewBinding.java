/*
 * Connects SearchTestResultActivity's annotated fields and click method to real views. The
 * constructor finds the required et_search, tabLayout, viewPager and iv_clear under a root view
 * and assigns them to the activity. It attaches debounced listeners on iv_clear and tv_back that
 * both call onViewClicked. unbind clears the fields and listeners and can run only once.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class SearchTestResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; it is null once unbound.
   */
  private SearchTestResultActivity target;

  private View viewIvClear;

  private View viewTvBack;

  @UiThread
  public SearchTestResultActivity_ViewBinding(SearchTestResultActivity target) {
    // The default root is the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTestResultActivity_ViewBinding(final SearchTestResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without one of these ids fails here rather than later.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // iv_clear is both a field and a click target, so it is found once and cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_back only has a click handler, so only its view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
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
    SearchTestResultActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_clear = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
