/*
 * Finds four required views by id under a root view and stores them in the activity's fields;
 * unbind clears those fields again. A binding serves one activity and can be unbound only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class NavigationActivity1_ViewBinding implements Unbinder {
  private NavigationActivity1 target;

  @UiThread
  public NavigationActivity1_ViewBinding(NavigationActivity1 target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity1_ViewBinding(NavigationActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.show_fragment = Utils.findRequiredViewAsType(source, R.id.show_fragment, "field 'show_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity1 target = this.target;
    // A second unbind throws, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_sort = null;
    target.show_fragment = null;
  }
}
