/*
 * Connects KmConversionListFragment to its layout. The constructor fills rvList and sends taps on
 * tv_search and iv_more to onViewClicked, keeping both views so unbind can detach their listeners.
 * unbind clears the target reference first, so calling it twice throws.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class KmConversionListFragment_ViewBinding implements Unbinder {
  private KmConversionListFragment target;

  private View searchView;

  private View moreView;

  @UiThread
  public KmConversionListFragment_ViewBinding(final KmConversionListFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws, and the quoted text names the field in that
    // error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KmConversionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and both listeners drops this binding's references to views of the
    // released layout.
    target.rvList = null;

    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
