package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Copies the views from the activity's layout into its annotated fields. a() drops them again.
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

    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = g_2.f(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = g_2.f(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = g_2.f(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = g_2.f(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.ll_root = g_2.f(source, com.solnovik.exampletest.R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    MockReportActivity target = this.target;
    // Only the first a() call works. The target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any view access after a() fails with a NullPointerException.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.ll_root = null;
  }
}
