/*
 * Connects ForgetPasswordActivity's confirm button to its onClick handler through a debouncing
 * listener and undoes that connection on unbind.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Only routes sbConfirm clicks to onClick. No fields are bound.
 */
public final class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View submitView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The one-argument form searches from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // sbConfirm must exist in the layout, or binding throws.
    view = Utils.findRequiredView(source, R.id.sbConfirm, "method 'onClick'");
    submitView = view;
    // Repeated taps in quick succession are collapsed, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Detaching the listener lets the view drop its reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
