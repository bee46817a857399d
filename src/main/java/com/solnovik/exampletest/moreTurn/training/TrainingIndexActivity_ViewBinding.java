/*
 * Looks up TrainingIndexActivity's toolbar, title and list views inside its window and stores them
 * in the activity's fields. unbind sets those fields back to null and may run only once.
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

public class TrainingIndexActivity_ViewBinding implements Unbinder {
  private TrainingIndexActivity target;

  @UiThread
  public TrainingIndexActivity_ViewBinding(TrainingIndexActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingIndexActivity_ViewBinding(TrainingIndexActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Throws, naming rv_Class, if the layout has no RecyclerView with this id.
    target.rv_Class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingIndexActivity target = this.target;
    // Because target is cleared just after this check, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_Class = null;
  }
}
