/*
 * Connects AnswerSortDialog's three TextView fields and sends their clicks to its onClick. Each
 * view is found once, cast to TextView, kept in a private field and given a click listener. unbind
 * uses those kept views to remove the listeners, clears the dialog's fields, and can run only
 * once.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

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
    // This one-argument form searches the window's decor view, so it finds the views only after
    // the dialog has its content view. The dialog itself uses the two-argument form with the
    // inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSortDialog_ViewBinding(final AnswerSortDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the quoted text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'onClick'");
    target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", TextView.class);
    sortDefaultView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a double tap reports a sort only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortDefault = null;
    target.tvSortTime = null;
    target.tvCancel = null;

    // The views are kept in fields so that their listeners can still be removed here after the
    // dialog's fields are cleared.
    sortDefaultView.setOnClickListener(null);
    sortDefaultView = null;
    sortTimeView.setOnClickListener(null);
    sortTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
