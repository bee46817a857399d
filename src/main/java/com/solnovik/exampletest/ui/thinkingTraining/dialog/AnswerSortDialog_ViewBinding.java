/*
 * Wires the three views of AnswerSortDialog. Each id is looked up in the source view, cast to
 * TextView and stored in the dialog's field, and kept in a private field here. Each view also gets
 * a DebouncingOnClickListener that forwards clicks to dialog.onClick, which branches on the view
 * id. unbind reverses this: it clears the dialog fields, removes the listeners and drops the kept
 * views, and a second call throws.
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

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

  /**
   * The views are kept here so unbind can remove their listeners after the dialog's fields are
   * nulled.
   */
  private View defaultSortView;
  private View timeSortView;
  private View cancelView;
  @UiThread
  public AnswerSortDialog_ViewBinding(AnswerSortDialog dialog) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    // AnswerSortDialog binds through the two-argument form with its inflated view instead.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSortDialog_ViewBinding(final AnswerSortDialog dialog, View source) {
    this.target = dialog;

    // Throws with this description if the id is absent, naming both the field and the click method
    // that need it.
    View defaultView = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'onClick'");
    dialog.tvSortDefault = Utils.castView(defaultView, R.id.tv_sort_default, "field 'tvSortDefault'", TextView.class);
    defaultSortView = defaultView;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
    // finishes, so one tap cannot fire onSort twice.
    defaultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedview) {
        dialog.onClick(clickedview);
      }
    });

    View timeView = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onClick'");
    dialog.tvSortTime = Utils.castView(timeView, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
    timeSortView = timeView;
    timeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedview) {
        dialog.onClick(clickedview);
      }
    });

    View cancelButton = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    dialog.tvCancel = Utils.castView(cancelButton, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = cancelButton;
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedview) {
        dialog.onClick(clickedview);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvSortDefault = null;
    target.tvSortTime = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer keep it reachable.
    defaultSortView.setOnClickListener(null);
    defaultSortView = null;
    timeSortView.setOnClickListener(null);
    timeSortView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
