/*
 * Binding helper for XingceIndexFragment: the constructor fills recyclerView from
 * R.id.recycler_view in the given root, and unbind nulls it again. Create it before the fragment
 * uses the list, and call unbind only once.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class XingceIndexFragment_ViewBinding implements Unbinder {
  private XingceIndexFragment target;

  @UiThread
  public XingceIndexFragment_ViewBinding(XingceIndexFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
