/*
 * Binds the fragment's three view fields to views found by id in the given root, and clears them
 * again on unbind. The constructor fills the fields; unbind sets them to null and drops its own
 * target reference.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TestCircleFragmentUpdate_ViewBinding implements Unbinder {
  private TestCircleFragmentUpdate target;

  @UiThread
  public TestCircleFragmentUpdate_ViewBinding(TestCircleFragmentUpdate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.rvKbFriends = Utils.findRequiredViewAsType(source, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCircleFragmentUpdate target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKbFriends = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
  }
}
