/*
 * Binds the four view fields of NavigationActivity1 to views looked up by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each findRequiredViewAsType call throws if the view is
 * missing or has the wrong type, so binding fails as a whole rather than leaving a null field.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NavigationActivity1_ViewBinding implements Unbinder {
  private NavigationActivity1 target;

  @UiThread
  public NavigationActivity1_ViewBinding(NavigationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity1_ViewBinding(NavigationActivity1 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.show_fragment = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.show_fragment, "field 'show_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity1 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the fields, so afterwards it holds
    // nothing of the activity.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_sort = null;
    target.show_fragment = null;
  }
}
