/*
 * Looks up SetPwdActivity1's views by id under a root view and sends clicks on the back icon and
 * the confirm button to onViewClicked through debouncing listeners. The one-argument constructor
 * uses the window's decor view as that root. Each lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. unbind nulls the fields and detaches the listeners, and
 * it may be called only once.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ClearEditText;

/**
 * SetPwdActivity1 ViewBinding
 */
public class SetPwdActivity1_ViewBinding implements Unbinder {
  private SetPwdActivity1 target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View btnConfirmView;

  @UiThread
  public SetPwdActivity1_ViewBinding(SetPwdActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity1_ViewBinding(final SetPwdActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the raw View for listener removal and also fills
    // the typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity1 target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHello = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.btnConfirm = null;
    target.tvAgreement = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
