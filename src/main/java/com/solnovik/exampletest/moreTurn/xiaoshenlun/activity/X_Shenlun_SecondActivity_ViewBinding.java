/*
 * Connects X_Shenlun_SecondActivity's summary RecyclerView field and its four click targets. Each
 * clickable view is found by id, kept in a private field and given a debouncing listener that
 * calls target.onViewClicked. unbind nulls the activity field and detaches every listener, and a
 * second call throws.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_SecondActivity_ViewBinding implements Unbinder {
  private X_Shenlun_SecondActivity target;

  /**
   * None of the four clickable views has a field on the activity, so these references are the only
   * way unbind can reach them.
   */
  private View ivBackView;

  private View tvRightView;

  private View tvMaterialView;

  private View tvOriginalView;

  @UiThread
  public X_Shenlun_SecondActivity_ViewBinding(X_Shenlun_SecondActivity target) {
    // Searches from the window's decor view so any id in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_SecondActivity_ViewBinding(final X_Shenlun_SecondActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_sdt_summarize is missing or not a RecyclerView, before any listener is
    // attached.
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Drops repeat taps until the listener re-enables itself on the main thread, so one tap cannot
    // start the third step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    X_Shenlun_SecondActivity target = this.target;
    // Prevents a second unbind from calling setOnClickListener on references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSdtSummarize = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // keeps through its captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
  }
}
