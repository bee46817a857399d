/*
 * Binds an OptionalSettingActivity1 to its layout: three RecyclerViews and the toolbar are stored
 * in the activity's fields, and tv_share gets a field plus a debouncing click listener that calls
 * target.onViewClicked. The tv_share view is also kept here so that unbind can remove its
 * listener. unbind may run once and nulls all five fields.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalSettingActivity1_ViewBinding implements Unbinder {
  private OptionalSettingActivity1 target;

  private View tvShareView;

  @UiThread
  public OptionalSettingActivity1_ViewBinding(OptionalSettingActivity1 target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionalSettingActivity1_ViewBinding(final OptionalSettingActivity1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view is not a RecyclerView, so layout
    // mismatches fail at bind time.
    target.rv_optional1 = Utils.findRequiredViewAsType(source, R.id.rv_optional1, "field 'rv_optional1'", RecyclerView.class);
    target.rvOptional2 = Utils.findRequiredViewAsType(source, R.id.rv_optional2, "field 'rvOptional2'", RecyclerView.class);
    target.rvOptional3 = Utils.findRequiredViewAsType(source, R.id.rv_optional3, "field 'rvOptional3'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The confirm button needs both a field, for its text and visibility, and a click handler, so
    // the raw view is fetched once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalSettingActivity1 target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_optional1 = null;
    target.rvOptional2 = null;
    target.rvOptional3 = null;
    target.toolbar = null;
    target.tv_share = null;

    // Removing the listener drops the view's reference to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
