/*
 * Looks up SetPwdActivity's two PwdInput fields, texts, toolbar and layout under a root view.
 * Clicks on the login text and on the agreement text both go to the same onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind throws if repeated,
 * nulls each bound field and detaches both click listeners.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.relativelayout.PwdInput;

/**
 * SetPwdActivity ViewBinding
 */
public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View tvLoginView;

  /**
   * The agreement view has no field on the target. This reference exists only so that unbind can
   * clear its listener.
   */
  private View agreementView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'etFirst'", PwdInput.class);
    target.etSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'etSecond'", PwdInput.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tv_set_pwd_desc = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd_desc, "field 'tv_set_pwd_desc'", TextView.class);
    // The toolbar id comes from another library's R class, so the lookup fails if the inflated
    // layout lacks that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_registration_agreement, "method 'onViewClicked'");
    agreementView = view;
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
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirst = null;
    target.etSecond = null;
    target.tvLogin = null;
    target.tvError = null;
    target.tv_set_pwd_desc = null;
    target.toolbar = null;
    target.ll_layout = null;

    // The stored views stay reachable through these references until they are set to null here.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
