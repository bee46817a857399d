/*
 * Binds FiveTrianingNodeActivity's toolbar, toolbar title and RecyclerView to its fields, finding
 * each by id under the decor view or a given root. Each view must exist with the expected type or
 * construction fails. unbind nulls the target and all three fields, and only once: a second call
 * throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class FiveTrianingNodeActivity_ViewBinding implements Unbinder {
  private FiveTrianingNodeActivity target;

  @UiThread
  public FiveTrianingNodeActivity_ViewBinding(FiveTrianingNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiveTrianingNodeActivity_ViewBinding(FiveTrianingNodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // This id is resolved through the app package's R class, while the two toolbar ids use the
    // imported R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_common, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    FiveTrianingNodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
