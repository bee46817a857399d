/*
 * Wires WelcomeActivity's next button to onViewClicked without storing any view in the activity.
 * The button is kept only in btnNextView, so unbind can remove the listener later. unbind is meant
 * to run once, and a second call throws.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Routes btn_next clicks to onViewClicked; unbind detaches the listener.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * The only reference to the button; the activity has no field for it.
   */
  private View btnNextView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks up from the decor view, so the content view must be set before this runs, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Required: a layout without btn_next makes this throw.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no activity fields to clear, this null check alone guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Detaching the listener drops the activity captured by the anonymous class.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
