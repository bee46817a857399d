/*
 * Binds the five annotated views of FeaturedBookListActivity to its fields with ButterKnife and
 * sets no click listeners; unbind nulls those fields again.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class FeaturedBookListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private FeaturedBookListActivity target;

  @UiThread
  public FeaturedBookListActivity_ViewBinding(FeaturedBookListActivity target) {
    // Searches the decor view, so the ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedBookListActivity_ViewBinding(FeaturedBookListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all five views before binding.
    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedBookListActivity target = this.target;
    // Unbinding twice fails here, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeatured = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.multipleStatusView = null;
  }
}
