/*
 * Looks up the toolbar, its title text and the class list of TrainingIndexActivity with
 * ButterKnife and stores them in the activity's fields, then clears them in unbind. The
 * one-argument constructor searches the activity window's decor view. unbind may run only once per
 * binding.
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

public class TrainingIndexActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private TrainingIndexActivity target;

  @UiThread
  public TrainingIndexActivity_ViewBinding(TrainingIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingIndexActivity_ViewBinding(TrainingIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type; the
    // toolbar ids come from the picture library's R and the list id from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_Class = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingIndexActivity target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_Class = null;
  }
}
