/*
 * Connects VerificationCodeActivity1's annotated view fields and its onViewClicked handler to
 * views found by id, and undoes this in unbind. The constructor looks up each view and assigns it
 * to the target. The back and next views also get debounced click listeners that forward to
 * onViewClicked. unbind may run only once; it clears the fields and detaches both listeners.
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
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.linearlayout.VerificationCodeLayout1;

public class VerificationCodeActivity1_ViewBinding implements Unbinder {
  private VerificationCodeActivity1 target;

  private View ivBackView;

  private View btnNextView;

  @UiThread
  public VerificationCodeActivity1_ViewBinding(VerificationCodeActivity1 target) {
    // Uses the window's decor view as the search root, so binding must happen after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity1_ViewBinding(final VerificationCodeActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.vclLayout = Utils.findRequiredViewAsType(source, R.id.vcl_layout, "field 'vclLayout'", VerificationCodeLayout1.class);
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    VerificationCodeActivity1 target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHello = null;
    target.tvHint = null;
    target.vclLayout = null;
    target.ilInput = null;
    target.btnNext = null;
    target.tvAgreement = null;

    // Removing the listeners stops them from keeping the activity reachable through their captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
