/*
 * Wires L_Second_UpdateActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up each required view and installs a debounced listener that forwards to
 * onViewClicked. unbind reverses all of this.
 */
package com.solnovik.exampletest.shenlun.step1;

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

public class L_Second_UpdateActivity_ViewBinding implements Unbinder {
  private L_Second_UpdateActivity target;

  /**
   * Held only so unbind can detach the click listener it installed.
   */
  private View viewApplyArtificial;

  @UiThread
  public L_Second_UpdateActivity_ViewBinding(L_Second_UpdateActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Second_UpdateActivity_ViewBinding(final L_Second_UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    viewApplyArtificial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_Second_UpdateActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_point = null;

    // Removing the listener drops the anonymous listener's reference to target.
    viewApplyArtificial.setOnClickListener(null);
    viewApplyArtificial = null;
  }
}
