/*
 * Binds ShenlunRecodeActivity's six view fields by id when the activity is set up, and clears them
 * in unbind. The toolbar and title ids come from the picture library's R class and the rest from
 * the app's R. Each lookup is required, so a missing or wrongly typed view stops binding with an
 * exception. A second unbind throws IllegalStateException because target is already null.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ShenlunRecodeActivity_ViewBinding implements Unbinder {
  private ShenlunRecodeActivity target;

  @UiThread
  public ShenlunRecodeActivity_ViewBinding(ShenlunRecodeActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenlunRecodeActivity_ViewBinding(ShenlunRecodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    target.ll_commontitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_commontitle, "field 'll_commontitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenlunRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.rvType = null;
    target.tv_share = null;
    target.ll_commontitle = null;
  }
}
