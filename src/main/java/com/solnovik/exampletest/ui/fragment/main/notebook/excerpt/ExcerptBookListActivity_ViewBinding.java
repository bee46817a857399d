/*
 * Binds ExcerptBookListActivity's five required views by id into its fields.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type. There are no
 * click listeners here. unbind nulls the fields once, and a second call throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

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

public class ExcerptBookListActivity_ViewBinding implements Unbinder {
  private ExcerptBookListActivity target;

  @UiThread
  public ExcerptBookListActivity_ViewBinding(ExcerptBookListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcerptBookListActivity_ViewBinding(ExcerptBookListActivity target, View source) {
    this.target = target;

    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptBookListActivity target = this.target;
    // Clearing this.target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeatured = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.multipleStatusView = null;
  }
}
