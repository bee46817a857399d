/*
 * Wires CodeLoginActivity's tvSwitchCodelogin and sbLogin views to its single onClick method,
 * which must tell them apart by view id. No activity fields are assigned; the two views are held
 * here only so unbind can detach their listeners, and unbind fails if called twice.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public final class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  private View switchCodeLoginView;

  private View loginButtonView;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required and must be in the layout, or binding throws.
    view = Utils.findRequiredView(source, R.id.tvSwitchCodelogin, "method 'onClick'");
    switchCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbLogin, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Listeners are removed so the views stop holding a reference to the cleared activity.
    switchCodeLoginView.setOnClickListener(null);
    switchCodeLoginView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
