/*
 * Binds the RecyclerView with id rl_mine_module into a TrainingTabActivity and clears it in
 * unbind. The lookup throws if the view is absent or of another type, and a second unbind throws.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingTabActivity_ViewBinding implements Unbinder {
  private TrainingTabActivity target;

  @UiThread
  public TrainingTabActivity_ViewBinding(TrainingTabActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingTabActivity_ViewBinding(TrainingTabActivity target, View source) {
    this.target = target;

    target.rlMineModule = Utils.findRequiredViewAsType(source, R.id.rl_mine_module, "field 'rlMineModule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMineModule = null;
  }
}
