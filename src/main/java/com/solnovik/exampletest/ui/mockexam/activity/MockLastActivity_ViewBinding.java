/*
 * Connects MockLastActivity's fields to the views in its layout, and routes clicks on
 * toolbar_right to onViewClicked. The constructor fills every bound field, and unbind clears them
 * again and removes the click listener. A second call to unbind throws.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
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

/**
 * Binds the activity's views by id and sends toolbar_right clicks to onViewClicked. unbind() undoes all
 * of it.
 */
public class MockLastActivity_ViewBinding implements Unbinder {
  private MockLastActivity target;

  private View toolbarRightView;

  @UiThread
  public MockLastActivity_ViewBinding(MockLastActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockLastActivity_ViewBinding(final MockLastActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // One lookup serves both the toolbarRight field and the click binding.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Kept so unbind() can detach the click listener.
    toolbarRightView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the year
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockLastActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;

    // Detaches the click listener so the view no longer calls into the activity after unbinding.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
