/*
 * Binds StatusThirdActivity's recycler view and next button from a root view and forwards
 * next-button clicks to onViewClicked. unbind nulls both fields and detaches the listener, and it
 * may run only once.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class StatusThirdActivity_ViewBinding implements Unbinder {
  private StatusThirdActivity target;

  private View viewBtnNext;

  @UiThread
  public StatusThirdActivity_ViewBinding(StatusThirdActivity target) {
    // Searches for the views starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusThirdActivity_ViewBinding(final StatusThirdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming recyclerView if the layout lacks R.id.recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // processed, so a double tap does not submit twice.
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
    StatusThirdActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
