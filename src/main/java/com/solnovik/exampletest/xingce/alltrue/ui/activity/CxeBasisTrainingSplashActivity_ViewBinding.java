/*
 * Connects the basis-training splash activity's six view fields to its layout and sends clicks on
 * three views to its onViewClicked, and unbind reverses both. tv_start_now gets a listener but no
 * field, so startNowView is the only reference kept to it.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CxeBasisTrainingSplashActivity_ViewBinding implements Unbinder {
  private CxeBasisTrainingSplashActivity target;

  private View continueView;

  private View firstStartView;

  private View startNowView;

  @UiThread
  public CxeBasisTrainingSplashActivity_ViewBinding(CxeBasisTrainingSplashActivity target) {
    // Uses the decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeBasisTrainingSplashActivity_ViewBinding(final CxeBasisTrainingSplashActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The view is looked up once, then cast for the field, stored for unbind, and given a
    // debouncing listener that drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onViewClicked'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_start, "field 'tv_first_start' and method 'onViewClicked'");
    target.tv_first_start = Utils.castView(view, R.id.tv_first_start, "field 'tv_first_start'", TextView.class);
    firstStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_solve_desc = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tv_solve_desc'", TextView.class);
    // This view only gets a click listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_start_now, "method 'onViewClicked'");
    startNowView = view;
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
    CxeBasisTrainingSplashActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_name = null;
    target.tv_continue = null;
    target.tv_first_start = null;
    target.toolbar = null;
    target.tv_solve_desc = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    continueView.setOnClickListener(null);
    continueView = null;
    firstStartView.setOnClickListener(null);
    firstStartView = null;
    startNowView.setOnClickListener(null);
    startNowView = null;
  }
}
