/*
 * Wires the activity's annotated view fields and click handlers. Each field is looked up by id in
 * the given source view and cast to its declared type. The tv_material, iv_back and tv_right views
 * get a debouncing listener that forwards to onViewClicked. unbind nulls every field and listener,
 * and it can run only once.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
   * Non-null from construction until unbind. Its null value marks bindings already cleared.
   */
  private B_Shenlun_FirstActivity target;

  /**
   * These three views are kept so that unbind can remove the listeners it installed.
   */
  private View tvMaterialView;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public B_Shenlun_FirstActivity_ViewBinding(B_Shenlun_FirstActivity target) {
    // When no source view is given, the activity window's decor view is searched, so the whole
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_FirstActivity_ViewBinding(final B_Shenlun_FirstActivity target, View source) {
    this.target = target;

    View view;
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", MyViewPager.class);
    target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // tv_material is both a bound field and a click target. It is therefore found once as a plain
    // View, kept for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    // iv_back and tv_right only have click handlers, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    B_Shenlun_FirstActivity target = this.target;
    // A second call fails here instead of clearing fields that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTopic = null;
    target.tvSources = null;
    target.tvTopic = null;
    target.tvClaim = null;
    target.multipleStatusView = null;
    target.tv_material = null;
    target.tv_original = null;

    // Removing the listeners drops their references to the activity, and nulling the views lets
    // them be released along with it.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
