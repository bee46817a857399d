/*
 * Connects X_FirstActivity to its layout. The constructor looks up each annotated view, stores it
 * in the activity's field and attaches click listeners that forward to onViewClicked. unbind later
 * clears those fields and listeners. The held view references exist so unbind can detach the
 * listeners, and unbind may run only once per binding.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.viewpager.MyViewPager;

public class X_FirstActivity_ViewBinding implements Unbinder {
  private X_FirstActivity target;

  /**
   * Kept only so unbind can remove the listeners; iv_back and tv_finish have no field on the
   * activity.
   */
  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewBtRight;

  private View viewTvFinish;

  @UiThread
  public X_FirstActivity_ViewBinding(X_FirstActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_FirstActivity_ViewBinding(final X_FirstActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and it names
    // the field in the message.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", MyViewPager.class);
    target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    viewTvMaterial = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tv_original' and method 'onViewClicked'");
    target.tv_original = Utils.castView(view, R.id.tv_original, "field 'tv_original'", TextView.class);
    viewTvOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    viewBtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewTvFinish = view;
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
    X_FirstActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTopic = null;
    target.tvSources = null;
    target.tvTopic = null;
    target.tvClaim = null;
    target.multipleStatusView = null;
    target.tv_material = null;
    target.tv_original = null;
    target.bt_right = null;

    // Removing the listeners drops the views' references to the activity.
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
