/*
 * Binds StatusFirstActivity's recyclerView and btnNext from a root view and sends btnNext taps
 * through a debounced listener to onViewClicked. unbind clears both fields and the listener, and
 * throws if it is called a second time.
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

public class StatusFirstActivity_ViewBinding implements Unbinder {
  private StatusFirstActivity target;

  /**
   * Held only so unbind can remove the listener, which captures the activity.
   */
  private View btnNextView;

  @UiThread
  public StatusFirstActivity_ViewBinding(StatusFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusFirstActivity_ViewBinding(final StatusFirstActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // btn_next is both a field and a click target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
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
    StatusFirstActivity target = this.target;
    // A second unbind fails here before btnNextView, already null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
