/*
 * Binds the toolbar and title fields of NavigationActivity2 to views looked up by id, under either
 * the activity's decor view or a given root, and sets them to null on unbind. Each lookup throws
 * if the view is absent or of another type.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NavigationActivity2_ViewBinding implements Unbinder {
  private NavigationActivity2 target;

  @UiThread
  public NavigationActivity2_ViewBinding(NavigationActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity2_ViewBinding(NavigationActivity2 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity2 target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means the binding keeps no hold on it after unbind.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
