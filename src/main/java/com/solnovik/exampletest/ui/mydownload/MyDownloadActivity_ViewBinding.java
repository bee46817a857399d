/*
 * Fills MyDownloadActivity's view fields from a root view and routes clicks on the choose-all and
 * delete views to its onViewClicked. Each lookup is required, so a missing view or one of the
 * wrong type throws during construction. The one-argument constructor uses the activity window's
 * decor view as the root. unbind clears the fields and click listeners once; a second call throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.mydownload;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View chooseAllView;

  private View deleteView;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // The decor view is the root of the activity's whole window, so every id below is searched
    // within it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    // toolbar and toolbar_title are looked up with the imported picture library R, while the other
    // fields use the app's own R, matching the ids in the activity's annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.rv_download = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_download, "field 'rv_download'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_choose_all, "field 'tv_choose_all' and method 'onViewClicked'");
    target.tv_choose_all = Utils.castView(view, com.solnovik.exampletest.R.id.tv_choose_all, "field 'tv_choose_all'", TextView.class);
    chooseAllView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been processed, so
    // a double tap on delete sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.solnovik.exampletest.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadActivity target = this.target;
    // target doubles as the bound flag, and clearing it first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.editLayout = null;
    target.rv_download = null;
    target.tv_choose_all = null;
    target.tvDelete = null;

    // Listeners are removed through the saved views because the activity's fields pointing to them
    // were cleared just above.
    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
