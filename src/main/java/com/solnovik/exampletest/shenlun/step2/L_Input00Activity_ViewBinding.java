/*
 * Binds an L_Input00Activity to its layout. Seven views are stored in the activity's fields, and
 * taps on four views go to onViewClicked through debouncing listeners. The material, original and
 * right views are both fields and click targets, so one lookup serves both purposes; the back view
 * only receives a click listener. unbind clears the fields and listeners once and throws on any
 * later call.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * 步骤三： 引言段写作
 */
public class L_Input00Activity_ViewBinding implements Unbinder {
  private L_Input00Activity target;

  private View view7f0906af;

  private View view7f0906e4;

  private View view7f090718;

  private View view7f09027a;

  /**
   * Uses the decor view as the lookup root, so the content view must be set before this runs.
   */
  @UiThread
  public L_Input00Activity_ViewBinding(L_Input00Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Input00Activity_ViewBinding(final L_Input00Activity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and castView checks its type, so the same instance is stored in
    // the field and given the listener. A missing id or a wrong type throws IllegalStateException
    // with the quoted text.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // iv_back has no matching field, so it is looked up only to attach the listener and is kept in
    // view7f09027a for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09027a = view;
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
    // Nulling target before clearing the views makes any repeated unbind fail at the null check.
    L_Input00Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;

    // Clearing the four listeners releases their references to the activity.
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
  }
}
