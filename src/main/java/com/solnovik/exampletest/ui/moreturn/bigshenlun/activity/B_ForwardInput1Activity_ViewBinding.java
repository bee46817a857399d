/*
 * Connects `B_ForwardInput1Activity` to its views. It finds six views by id under a root view,
 * assigns them to the activity's fields, and routes taps on the material, original, right and back
 * views to `onViewClicked` through debouncing listeners. It keeps its own references to those four
 * clickable views so that `unbind` can detach their listeners after clearing the activity's
 * fields. `unbind` may run only once; a second call throws.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class B_ForwardInput1Activity_ViewBinding implements Unbinder {
  private B_ForwardInput1Activity target;

  private View materialView;

  private View originalView;

  private View rightView;

  private View backView;

  @UiThread
  public B_ForwardInput1Activity_ViewBinding(B_ForwardInput1Activity target) {
    // The window's decor view is the search root, so a matching id anywhere in the activity's
    // window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_ForwardInput1Activity_ViewBinding(final B_ForwardInput1Activity target, View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, `findRequiredView` fails with an error that uses
    // this description. Binding therefore stops here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialView = view;
    // `DebouncingOnClickListener` swallows rapid repeat clicks, which keeps a quick double tap
    // from running `onViewClicked` twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // `iv_back` has no field in the activity, so only a listener is attached, and `backView` is
    // the sole reference kept for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    B_ForwardInput1Activity target = this.target;
    // A null target means `unbind` has already run; this guard makes a repeated call fail
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;

    // The kept view references are the only way left to reach these views once the activity fields
    // are null. Removing the listeners here drops the anonymous classes that hold the final
    // target.
    materialView.setOnClickListener(null);
    materialView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
