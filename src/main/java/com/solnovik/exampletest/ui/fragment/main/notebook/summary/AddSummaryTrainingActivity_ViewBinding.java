/*
 * Binds AddSummaryTrainingActivity's views through ButterKnife and routes taps on tv_share to
 * onViewClicked. unbind reverses this, and calling it a second time throws.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddSummaryTrainingActivity_ViewBinding implements Unbinder {
  private AddSummaryTrainingActivity target;

  /**
   * Holds tv_share, so unbind can detach its click listener.
   */
  private View view7f09072a;

  @UiThread
  public AddSummaryTrainingActivity_ViewBinding(AddSummaryTrainingActivity target) {
    // Uses the window's decor view as the root for looking up every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryTrainingActivity_ViewBinding(final AddSummaryTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f09072a = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSummaryTrainingActivity target = this.target;
    // target is cleared on the first call, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_share = null;
    target.recycleView1 = null;
    target.recycleView = null;
    target.editText = null;

    // Detaching the listener ends the bound view's reference to the activity through the anonymous
    // listener.
    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
