/*
 * Connects RefundDetailActivity's annotated fields and its click handler to views found under a
 * root view, and later releases them. The constructor looks up each field by id and attaches a
 * debouncing listener to each of the four clickable views. Each listener forwards to
 * target.onViewClicked. The clickable views are also kept in private fields, so that unbind can
 * detach their listeners after it has nulled the activity's fields. unbind can succeed only once
 * per binding.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private RefundDetailActivity target;

  /**
   * These view references are kept only so unbind can remove the listeners. The two frame layouts
   * have no activity field, so these are the only handles on them.
   */
  private View ivLeftView;
  private View tvRetractApplyView;
  private View flContactCustomerServiceView;
  private View flCallCustomerServiceView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole view tree of the
   * activity. The activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescInfo = Utils.findRequiredViewAsType(source, R.id.tv_desc_info, "field 'tvDescInfo'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", BothEndsTextLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", BothEndsTextLayout.class);
    target.tvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'tvRefundDesc'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvRefundId = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tvRefundId'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped and then cast. This
    // way the same instance fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener ignores a click that arrives right after another, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundResult = Utils.findRequiredViewAsType(source, R.id.tv_refund_result, "field 'tvRefundResult'", TextView.class);
    target.tvResultDescOne = Utils.findRequiredViewAsType(source, R.id.tv_result_desc_one, "field 'tvResultDescOne'", TextView.class);
    target.tvResultDescTwo = Utils.findRequiredViewAsType(source, R.id.tv_result_desc_two, "field 'tvResultDescTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retract_apply, "field 'tvRetractApply' and method 'onViewClicked'");
    target.tvRetractApply = Utils.castView(view, R.id.tv_retract_apply, "field 'tvRetractApply'", TextView.class);
    tvRetractApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has no field in the activity. The description therefore names only the method, and
    // the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.fl_contact_customer_service, "method 'onViewClicked'");
    flContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_call_customer_service, "method 'onViewClicked'");
    flCallCustomerServiceView = view;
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
    RefundDetailActivity target = this.target;
    // This guard makes unbind one-shot. A second call throws instead of dereferencing view fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once it is torn down.
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDescInfo = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvGoodsType = null;
    target.tvRefundReason = null;
    target.tvRefundAmount = null;
    target.tvRefundDesc = null;
    target.rvImages = null;
    target.tvRefundId = null;
    target.tvApplyTime = null;
    target.ivLeft = null;
    target.tvRefundResult = null;
    target.tvResultDescOne = null;
    target.tvResultDescTwo = null;
    target.tvRetractApply = null;

    // Each listener captures target, so removing the listeners keeps the views from holding on to
    // the activity after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRetractApplyView.setOnClickListener(null);
    tvRetractApplyView = null;
    flContactCustomerServiceView.setOnClickListener(null);
    flContactCustomerServiceView = null;
    flCallCustomerServiceView.setOnClickListener(null);
    flCallCustomerServiceView = null;
  }
}
