/*
 * Looks up the toolbar, the toolbar title and the class list of a LongClassPlanDetailActivity1 and
 * stores them in its fields. The toolbar ids come from the imported library R class and rv_class
 * comes from the app's R class. No click listeners are set, so unbind only clears the fields, and
 * a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.longclass;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class LongClassPlanDetailActivity1_ViewBinding implements Unbinder {
  private LongClassPlanDetailActivity1 target;

  @UiThread
  public LongClassPlanDetailActivity1_ViewBinding(LongClassPlanDetailActivity1 target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongClassPlanDetailActivity1_ViewBinding(LongClassPlanDetailActivity1 target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_Class = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before clearing the fields makes any later unbind call fail.
    LongClassPlanDetailActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_Class = null;
  }
}
