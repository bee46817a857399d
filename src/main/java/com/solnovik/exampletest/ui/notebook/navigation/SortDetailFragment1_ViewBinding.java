/*
 * Fills SortDetailFragment1's RecyclerView field from the view with id rv when the view is bound,
 * and sets it back to null on unbind.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SortDetailFragment1_ViewBinding implements Unbinder {
  private SortDetailFragment1 target;

  @UiThread
  public SortDetailFragment1_ViewBinding(SortDetailFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no rv view or if that view is not a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDetailFragment1 target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
