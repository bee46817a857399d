/*
 * Binds the activity's toolbar, its title and the list into their fields, and nulls them on
 * unbind. The first two ids are read from the picture-library R class imported here, and
 * recyclerView's id from the app's R. A missing view makes findRequiredViewAsType throw with the
 * quoted field name.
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

public class GrowTimeActivity_ViewBinding implements Unbinder {
  private GrowTimeActivity target;

  @UiThread
  public GrowTimeActivity_ViewBinding(GrowTimeActivity target) {
    // Searching from the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowTimeActivity_ViewBinding(GrowTimeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowTimeActivity target = this.target;
    // Unbinding twice throws; the reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
