/*
 * Butter Knife binding for the activity: the constructor finds the toolbar, title, share text and
 * list views by id under a root view and stores them in the activity's fields, and unbind clears
 * those fields again. Each binding can be unbound only once.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class FiveXingCeActivity_ViewBinding implements Unbinder {
  private FiveXingCeActivity target;

  @UiThread
  public FiveXingCeActivity_ViewBinding(FiveXingCeActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiveXingCeActivity_ViewBinding(FiveXingCeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and the description
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveXingCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind find it null and throw before touching the fields.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.recyclerView = null;
  }
}
