/*
 * Connects SearchTestActivity's annotated fields and click method to real views. The constructor
 * finds each required view under a root view, assigns it to the activity, and attaches debounced
 * listeners on iv_clear and tv_back that both call onViewClicked. unbind then nulls the fields and
 * detaches the listeners. It can run only once per binding.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SearchTestActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the activity's fields; it is null once unbound.
   */
  private SearchTestActivity target;

  private View viewIvClear;

  private View viewTvBack;

  @UiThread
  public SearchTestActivity_ViewBinding(SearchTestActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTestActivity_ViewBinding(final SearchTestActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // iv_clear is both a bound field and a click target, so it is found once, cast, and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_back has no field, so only the view reference is kept, so that unbind can detach its
    // listener.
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
    SearchTestActivity target = this.target;
    // A second unbind throws instead of silently clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.fl_layout = null;
    target.iv_clear = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
