/*
 * Binds VerificationCodeActivity's annotated fields to views found under a root view, and routes
 * tv_login clicks to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls every bound field and removes the click
 * listener. It can run only once; a second call throws.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.VerificationCodeLayout2;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View tvLoginView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws here if a required view is missing or has a different type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vclLayout = Utils.findRequiredViewAsType(source, R.id.vcl_layout, "field 'vclLayout'", VerificationCodeLayout2.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Kept so unbind can detach the click listener.
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // target is cleared below, so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vclLayout = null;
    target.tvError = null;
    target.tvLogin = null;
    target.ilInput = null;
    target.tv_desc = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
