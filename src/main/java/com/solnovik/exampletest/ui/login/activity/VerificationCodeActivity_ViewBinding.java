/*
 * Looks up the views of a VerificationCodeActivity and stores them in its fields, then sends
 * clicks on the login text view to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set when it is
 * called. Each required lookup throws if its id is missing or the view has the wrong type. unbind
 * reverses the binding and can succeed only once.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.linearlayout.VerificationCodeLayout;
import com.luck.picture.lib.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Keeps the tv_login view so unbind can still remove its listener after the activity's tvLogin
   * field has been set to null.
   */
  private View tvLoginView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported library R class, while the other ids come from the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vclLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.vcl_layout, "field 'vclLayout'", VerificationCodeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_error, "field 'tvError'", TextView.class);
    View view;
    // Found as a plain View first so that the same reference can serve as the field value, the
    // stored click view and the listener owner.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, com.solnovik.exampletest.R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // A Butterknife debouncing listener forwards the click to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ilInput = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing target first makes any second unbind call fail with
    // IllegalStateException instead of clearing twice.
    VerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vclLayout = null;
    target.tvError = null;
    target.tvLogin = null;
    target.ilInput = null;
    target.tv_desc = null;

    // The listener is detached through the stored view because target.tvLogin was cleared just
    // above.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
