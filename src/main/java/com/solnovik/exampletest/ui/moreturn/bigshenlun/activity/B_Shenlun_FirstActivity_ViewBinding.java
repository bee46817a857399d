/*
 * Connects B_Shenlun_FirstActivity's fields to views found by id under a source view. It routes
 * clicks on the back, right, bottom and material views to onViewClicked. A required view that is
 * missing or of the wrong type makes the constructor fail. unbind nulls the fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.viewpager.MyViewPager;

public class B_Shenlun_FirstActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which checks it to detect a second call.
   */
  private B_Shenlun_FirstActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  private View viewTvMaterial;

  private View viewIvBack;

  private View viewTvRight;

  private View viewRlBottom;

  @UiThread
  public B_Shenlun_FirstActivity_ViewBinding(B_Shenlun_FirstActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_FirstActivity_ViewBinding(final B_Shenlun_FirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", MyViewPager.class);
    target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // tv_material is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    viewTvMaterial = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    B_Shenlun_FirstActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTopic = null;
    target.tvSources = null;
    target.tvTopic = null;
    target.tvClaim = null;
    target.multipleStatusView = null;
    target.tv_material = null;
    target.tv_original = null;
    target.tv_model = null;

    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
  }
}
