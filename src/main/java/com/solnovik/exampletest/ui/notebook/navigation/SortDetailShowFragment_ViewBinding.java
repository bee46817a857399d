/*
 * Attaches the fragment's RecyclerView: the constructor looks up R.id.rv in the inflated view and
 * assigns it to mRv, and unbind sets mRv to null.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SortDetailShowFragment_ViewBinding implements Unbinder {
  private SortDetailShowFragment fragment;

  @UiThread
  public SortDetailShowFragment_ViewBinding(SortDetailShowFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SortDetailShowFragment fragment = this.fragment;
    // The fragment reference is set to null on the first call, so a second unbind throws instead
    // of silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRv = null;
  }
}
