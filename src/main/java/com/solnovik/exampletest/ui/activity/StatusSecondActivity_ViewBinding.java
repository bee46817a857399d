/*
 * Binds StatusSecondActivity's next button and recycler view from a root view and routes button
 * clicks to onViewClicked. unbind clears those fields and the listener, and throws if it is called
 * a second time.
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

public class StatusSecondActivity_ViewBinding implements Unbinder {
  private StatusSecondActivity target;

  private View viewBtnNext;

  @UiThread
  public StatusSecondActivity_ViewBinding(StatusSecondActivity target) {
    // Uses the activity's decor view as the root when searching for both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusSecondActivity_ViewBinding(final StatusSecondActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_next is absent from the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    // Debouncing suppresses a second click that arrives before the first has been handled, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
