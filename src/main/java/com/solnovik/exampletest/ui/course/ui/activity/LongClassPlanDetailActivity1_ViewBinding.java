/*
 * Finds the toolbar, title and class list views by id and assigns them to the activity's fields;
 * unbind clears them again. A missing view or one of the wrong type makes findRequiredViewAsType
 * throw while binding.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class LongClassPlanDetailActivity1_ViewBinding implements Unbinder {
  private LongClassPlanDetailActivity1 target;

  @UiThread
  public LongClassPlanDetailActivity1_ViewBinding(LongClassPlanDetailActivity1 target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongClassPlanDetailActivity1_ViewBinding(LongClassPlanDetailActivity1 target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_Class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongClassPlanDetailActivity1 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_Class = null;
  }
}
