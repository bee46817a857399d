/*
 * Wires AnswerSortDialog's three TextViews and its shared onClick handler. Each view is looked up
 * in source, cast, and stored both in the dialog's field and in a private field here. Each view
 * also gets a debouncing click listener that forwards to target.onClick. unbind undoes all of this
 * once: it nulls the dialog's fields and removes the listeners through the saved views.
 */
package com.solnovik.exampletest.ui.documents.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AnswerSortDialog_ViewBinding implements Unbinder {
  private AnswerSortDialog target;

  private View sortDefaultView;

  private View sortTimeView;

  private View cancelView;

  @UiThread
  public AnswerSortDialog_ViewBinding(AnswerSortDialog target) {
    // Without an explicit source, the dialog window's decor view is searched, so the content must
    // already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSortDialog_ViewBinding(final AnswerSortDialog target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'onClick'");
    target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", TextView.class);
    // Kept here so unbind can still reach the view after the dialog's field is cleared.
    sortDefaultView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onClick'");
    target.tvSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
    sortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSortDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortDefault = null;
    target.tvSortTime = null;
    target.tvCancel = null;

    // Listeners are removed through the saved views because the target's fields were just set to
    // null.
    sortDefaultView.setOnClickListener(null);
    sortDefaultView = null;
    sortTimeView.setOnClickListener(null);
    sortTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
