/*
 * Fills FragmentRecommend's three view fields from the inflated layout when constructed, and sets
 * them back to null in unbind.
 */
package com.solnovik.exampletest.ui.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRecommend_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it.
   */
  private FragmentRecommend target;

  @UiThread
  public FragmentRecommend_ViewBinding(FragmentRecommend target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRecommend target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
