/*
 * Wires the activity's views for ButterKnife. The constructor looks up the list field and four
 * clickable views and routes each click to onViewClicked, and unbind reverses that. The four view
 * fields exist so unbind can detach exactly the listeners it attached, and a binding can be
 * unbound only once.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_SecondActivity_ViewBinding implements Unbinder {
  private X_Shenlun_SecondActivity target;

  private View backView;

  private View rightView;

  private View materialView;

  private View originalView;

  @UiThread
  public X_Shenlun_SecondActivity_ViewBinding(X_Shenlun_SecondActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_SecondActivity_ViewBinding(final X_Shenlun_SecondActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, with the quoted description, if the id is absent or of the wrong
    // type, so layout changes fail here at bind time.
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    view = Utils.findRequiredView( source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops further clicks that arrive right after one is handled, so a double tap does
    // not open a dialog or launch the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView( source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView( source, R.id.tv_material, "method 'onViewClicked'");
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView( source, R.id.tv_original, "method 'onViewClicked'");
    originalView = view;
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
    X_Shenlun_SecondActivity target = this.target;
    // A second unbind is rejected; target is set to null first so that this check works on later
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's reference so the RecyclerView is no longer held through this binding.
    target.rvSdtSummarize = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    originalView.setOnClickListener(null);
    originalView = null;
  }
}
