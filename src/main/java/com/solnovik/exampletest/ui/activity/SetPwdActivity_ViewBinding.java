/*
 * Fills SetPwdActivity's view fields from a root view and sends taps on the login text and the
 * registration agreement text to its onViewClicked, using ButterKnife's Utils lookups. The
 * constructor does all the binding in one pass. unbind is the matching teardown: it clears the
 * activity's fields and both listeners, and it may run only once.
 */
package com.solnovik.exampletest.ui.activity;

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
import com.solnovik.exampletest.widget.PwdInput;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Kept only so unbind can detach its listener; tvUserRegistrationAgreementView plays the same
   * role for a view that has no matching activity field.
   */
  private View tvLoginView;

  private View tvUserRegistrationAgreementView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // With no source view given, lookups start at the window's decor view, so each id is searched
    // across the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.etFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'etFirst'", PwdInput.class);
    target.etSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'etSecond'", PwdInput.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The listener captures target, which is why unbind must remove it. The debouncing base
    // ignores further taps until its re-enable post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tv_set_pwd_desc = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd_desc, "field 'tv_set_pwd_desc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_registration_agreement, "method 'onViewClicked'");
    tvUserRegistrationAgreementView = view;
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
    SetPwdActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirst = null;
    target.etSecond = null;
    target.tvLogin = null;
    target.tvError = null;
    target.tv_set_pwd_desc = null;
    target.toolbar = null;
    target.ll_layout = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUserRegistrationAgreementView.setOnClickListener(null);
    tvUserRegistrationAgreementView = null;
  }
}
