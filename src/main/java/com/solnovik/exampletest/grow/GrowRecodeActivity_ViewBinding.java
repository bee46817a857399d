/*
 * Binds GrowRecodeActivity's toolbar, title, share text and RecyclerView from its inflated views.
 * It also sends debounced share clicks to onViewClicked, and unbind clears the fields and the
 * listener once.
 */
package com.solnovik.exampletest.grow;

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

public class GrowRecodeActivity_ViewBinding implements Unbinder {
  private GrowRecodeActivity target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View tvShareView;

  @UiThread
  public GrowRecodeActivity_ViewBinding(GrowRecodeActivity target) {
    // Looks every view up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowRecodeActivity_ViewBinding(final GrowRecodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Throws if the layout lacks tv_share; the message names both the field and the click method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowRecodeActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.recyclerView = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
