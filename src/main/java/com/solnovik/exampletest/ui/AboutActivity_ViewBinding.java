/*
 * Connects AboutActivity to its layout. The constructor looks up the two text fields and four
 * clickable views under a source view, keeps each clickable view and routes its clicks to
 * onViewClicked. unbind undoes all of that. Every lookup is required, so a missing id or a view of
 * the wrong type fails at bind time rather than on first use. unbind may run only once.
 */
package com.solnovik.exampletest.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View ivLeftView;

  private View serviceInfoView;

  private View customerServiceView;

  private View serviceSecretView;

  /**
   * Binds against the whole window decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; the field assigned after each lookup keeps the
    // view so unbind can remove its listener later.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // The debouncing listener drops a second tap that comes right after the first, so a quick
    // double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_info, "method 'onViewClicked'");
    serviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_secret, "method 'onViewClicked'");
    serviceSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes the null check catch a second unbind call with an
    // IllegalStateException.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersion = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    serviceInfoView.setOnClickListener(null);
    serviceInfoView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    serviceSecretView.setOnClickListener(null);
    serviceSecretView = null;
  }
}
