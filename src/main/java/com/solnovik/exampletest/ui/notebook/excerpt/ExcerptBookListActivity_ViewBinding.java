/*
 * Binds an ExcerptBookListActivity's list, toolbar, status and share views to its fields and sends
 * clicks on the share view to onViewClicked, using Butter Knife's lookup helpers. A required view
 * missing from the layout or of the wrong type makes construction throw. unbind reverses this
 * once, nulling the fields and removing the share listener.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ExcerptBookListActivity_ViewBinding implements Unbinder {
  private ExcerptBookListActivity activity;

  /**
   * Separate reference to the share view so unbind can still clear its listener after
   * target.tv_share is nulled.
   */
  private View tvShare;

  @UiThread
  public ExcerptBookListActivity_ViewBinding(ExcerptBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcerptBookListActivity_ViewBinding(final ExcerptBookListActivity target, View source) {
    this.activity = target;

    View view;
    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
    // The toolbar ids come from the picture library's R class, so the layout must use those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    // The description names both the field and the method, so a failure message shows both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView and throws otherwise.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptBookListActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rvFeatured = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.multipleStatusView = null;
    target.tv_share = null;

    // The listener is cleared through the kept reference, because target.tv_share is already null
    // at this point.
    tvShare.setOnClickListener(null);
    tvShare = null;
  }
}
