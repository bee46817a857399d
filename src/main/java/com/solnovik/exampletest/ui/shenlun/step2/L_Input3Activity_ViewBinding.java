/*
 * Butter Knife binder for `L_Input3Activity`. The constructor resolves each view by id under the
 * given root, assigns it to the activity's fields, and gives four views debouncing listeners that
 * forward to `target.onViewClicked`. `unbind` reverses this exactly once: it clears the activity's
 * view fields and detaches every listener it added.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class L_Input3Activity_ViewBinding implements Unbinder {
  /**
   * Cleared in `unbind`; the null value is what rejects a repeated unbind.
   */
  private L_Input3Activity target;

  /**
   * References kept only so `unbind` can remove the listeners set in the constructor.
   */
  private View viewMaterial;

  private View viewOriginal;

  private View viewRight;

  private View viewBack;

  @UiThread
  public L_Input3Activity_ViewBinding(L_Input3Activity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Input3Activity_ViewBinding(final L_Input3Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes `findRequiredView` throw at bind time; the message string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewMaterial = view;
    // The debouncing wrapper drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings; the views are looked up and type-checked but have no click handling.
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    // The back button has no activity field and is bound for its click only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    L_Input3Activity target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbinding.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_tag1 = null;

    // Detaching each listener removes the last reference from these views to the activity.
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
