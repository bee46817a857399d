/*
 * Binds EditStudySummaryActivity's title, right-hand button and list, and routes taps on tv_right
 * and iv_left to the same onViewClicked. unbind clears the fields and both listeners, and a second
 * call throws.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class EditStudySummaryActivity_ViewBinding implements Unbinder {
  private EditStudySummaryActivity target;

  /**
   * tv_right, kept so its listener can be removed in unbind.
   */
  private View view7f090718;

  /**
   * iv_left has no field in the activity, so this is the only reference kept to it.
   */
  private View view7f0902a4;

  @UiThread
  public EditStudySummaryActivity_ViewBinding(EditStudySummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStudySummaryActivity_ViewBinding(final EditStudySummaryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSummary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'rvSummary'", RecyclerView.class);
    // iv_left is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902a4 = view;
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
    EditStudySummaryActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvSummary = null;

    // Both listeners are cleared so that neither view keeps referencing the activity.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
