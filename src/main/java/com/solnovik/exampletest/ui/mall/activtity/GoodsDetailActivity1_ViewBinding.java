/*
 * Assigns GoodsDetailActivity1's annotated view fields from a root view and routes taps on btn_buy
 * and tv_call to onViewClicked; unbind sets those fields to null and removes the listeners.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.solnovik.lib_common.widget.SuperButton;

/**
 * The constructor binds the views and unbind releases them. Each instance can be unbound only
 * once.
 */
public class GoodsDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GoodsDetailActivity1 target;

  /**
   * Kept so unbind can remove the click listener from the buy button.
   */
  private View viewBtnBuy;

  /**
   * Kept for the same reason for the call view, which has no field of its own.
   */
  private View viewTvCall;

  @UiThread
  public GoodsDetailActivity1_ViewBinding(GoodsDetailActivity1 target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity1_ViewBinding(final GoodsDetailActivity1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sub_imageview = Utils.findRequiredViewAsType(source, R.id.sub_imageview, "field 'sub_imageview'", SubsamplingScaleImageView.class);
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
    // The buy button is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onViewClicked'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", SuperButton.class);
    viewBtnBuy = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagflowlayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagflowlayout'", TagFlowLayout.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    // The call view is only a click target, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    viewTvCall = view;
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
    GoodsDetailActivity1 target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets activity code such as CoverLoadTask check whether the views
    // still exist.
    target.viewPager = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvCount = null;
    target.tvTime = null;
    target.sub_imageview = null;
    target.tv_detail_content = null;
    target.btn_buy = null;
    target.tagflowlayout = null;
    target.sampleCoverVideo = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.ll_bottom1 = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
