/*
 * Binds the TrainingSecondActivity fields toolbar, toolbar_title and recyclerView to their views
 * by id, and sets them back to null on unbind. Each instance binds one target, and unbind may run
 * only once.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingSecondActivity_ViewBinding implements Unbinder {
  private TrainingSecondActivity target;

  @UiThread
  public TrainingSecondActivity_ViewBinding(TrainingSecondActivity target) {
    // With no root given, the lookup searches the window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingSecondActivity_ViewBinding(TrainingSecondActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field recyclerView is bound from the id recycleView; if that id is absent under source,
    // the lookup throws instead of leaving null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingSecondActivity target = this.target;
    // Only the first unbind succeeds, since it sets target to null; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
