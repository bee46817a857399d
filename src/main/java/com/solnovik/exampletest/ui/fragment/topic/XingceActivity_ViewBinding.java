/*
 * Connects XingceActivity's annotated fields to the views in its layout and sends tv_share clicks
 * to onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, so it has to run after the content view is set. Every lookup is required, so a missing id
 * or a wrong view type fails at bind time with the field name in the message.
 */
package com.solnovik.exampletest.ui.fragment.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class XingceActivity_ViewBinding implements Unbinder {
  private XingceActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvShareView;

  @UiThread
  public XingceActivity_ViewBinding(XingceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceActivity_ViewBinding(final XingceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'recyclerView'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    // tv_share is fetched as a plain View first, so the same reference gets both the typed field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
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
    XingceActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared right after the check
    // so this rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views even if the activity object outlives its window.
    target.recyclerView = null;
    target.rv_picture = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_topic = null;
    target.tv_share = null;

    // Removing the listener drops its reference to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
