/*
 * Looks up the toolbar, its title text and the node list of TrainingSecondActivity with
 * ButterKnife and stores them in the fields that showChildTraining and initData use. The
 * one-argument constructor searches the window's decor view, and unbind nulls those fields.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TrainingSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards means the bindings are cleared.
   */
  private TrainingSecondActivity target;

  @UiThread
  public TrainingSecondActivity_ViewBinding(TrainingSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingSecondActivity_ViewBinding(TrainingSecondActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or has the wrong type; the
    // toolbar ids come from the picture library's R and the list id from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingSecondActivity target = this.target;
    // Calling unbind twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
