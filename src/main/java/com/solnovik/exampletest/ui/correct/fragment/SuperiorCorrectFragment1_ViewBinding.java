/*
 * Finds the fragment's list, refresh layout and status view by id when constructed and writes them
 * into its fields, then clears those fields on unbind.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SuperiorCorrectFragment1_ViewBinding implements Unbinder {
  private SuperiorCorrectFragment1 target;

  @UiThread
  public SuperiorCorrectFragment1_ViewBinding(SuperiorCorrectFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type.
    // Binding therefore fails immediately rather than leaving a null field.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  
  public void unbind() {
    SuperiorCorrectFragment1 target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
