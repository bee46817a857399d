/*
 * ButterKnife binding for AccountCheckActivity: it finds each view by id under the source view,
 * writes it into the activity's fields and routes clicks on the greeting and the next button to
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners, and may
 * run only once.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ClearEditText;

public class AccountCheckActivity_ViewBinding implements Unbinder {
  private AccountCheckActivity target;

  private View helloView;

  private View nextView;

  @UiThread
  public AccountCheckActivity_ViewBinding(AccountCheckActivity target) {
    // The activity's decor view is the lookup root, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCheckActivity_ViewBinding(AccountCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text in its message if the id is missing, so a
    // layout without it fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_hello, "field 'tvHello' and method 'onViewClicked'");
    target.tvHello = Utils.castView(view, R.id.tv_hello, "field 'tvHello'", TextView.class);
    helloView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCheckActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHello = null;
    target.etPhone = null;
    target.btnNext = null;
    target.tvUrl = null;
    target.tvAgreement = null;

    // helloView and nextView are kept only so their listeners can be removed here, which drops the
    // listeners' references to the activity.
    helloView.setOnClickListener(null);
    helloView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
