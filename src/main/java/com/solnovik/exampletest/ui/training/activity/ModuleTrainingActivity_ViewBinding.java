/*
 * Connects a ModuleTrainingActivity to four views of its layout and later releases them. A
 * constructor finds each view by id under a root view and stores it in the activity's field.
 * unbind sets the same fields back to null and can succeed only once per binding object.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ModuleTrainingActivity_ViewBinding implements Unbinder {
  private ModuleTrainingActivity target;

  @UiThread
  public ModuleTrainingActivity_ViewBinding(ModuleTrainingActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleTrainingActivity_ViewBinding(ModuleTrainingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The toolbar ids come
    // from com.luck.picture.lib.R and the list ids from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleTrainingActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
