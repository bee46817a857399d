package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Copies the views from the activity's layout into its annotated fields. unbind() drops them again.
 */
public class MockReportActivity_ViewBinding implements Unbinder {
  private MockReportActivity target;

  @UiThread
  public MockReportActivity_ViewBinding(MockReportActivity target) {
    // Uses the window's decor view as the search root, so this must be built after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockReportActivity_ViewBinding(MockReportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockReportActivity target = this.target;
    // Only the first unbind() call works. The target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any view access after unbind() fails with a NullPointerException.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.ll_root = null;
  }
}
