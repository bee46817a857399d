/*
 * Binds the fragment's recycler view and call button from the given root view, sends clicks on the
 * button to the fragment's onClick, and on unbind clears the fields and removes the listener. The
 * DebouncingOnClickListener keeps rapid repeat taps from reaching onClick more than once.
 */
package com.solnovik.exampletest.ui.ashore.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ScheduleCatalogFragment_ViewBinding implements Unbinder {
  private ScheduleCatalogFragment target;

  /**
   * The button view is kept here so unbind can remove its click listener.
   */
  private View tvCallView;

  @UiThread
  public ScheduleCatalogFragment_ViewBinding(final ScheduleCatalogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so a missing tv_call fails with an
    // error that names both.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleCatalogFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCall = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
