/*
 * Connects RefundDetailActivity's annotated fields and click handler to real views. The
 * constructor looks up each id under a root view, checks its type, stores it in the activity, and
 * wraps onViewClicked in a debouncing listener for the four clickable ids. It keeps its own
 * references to those clickable views so that unbind can detach their listeners. unbind then
 * clears the activity's fields and this object's references, and any later call throws.
 */
package com.solnovik.exampletest.ui.order;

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
   * Non-null from construction until unbind, so a null value means the bindings have already been
   * released.
   */
  private RefundDetailActivity target;

  /**
   * These four references exist only so unbind can remove the listeners. The two service views
   * have no field in the activity, so these are the only references to them.
   */
  private View ivLeftView;
  private View retractApplyView;
  private View contactServiceView;
  private View callServiceView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted text names the field
    // in that error message.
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
    View view;
    // Looks up the view and casts it in two separate steps because this one view both fills a
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a second tap that lands before it re-enables
    // itself, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRefundResult = Utils.findRequiredViewAsType(source, R.id.tv_refund_result, "field 'tvRefundResult'", TextView.class);
    target.tvResultDescOne = Utils.findRequiredViewAsType(source, R.id.tv_result_desc_one, "field 'tvResultDescOne'", TextView.class);
    target.tvResultDescTwo = Utils.findRequiredViewAsType(source, R.id.tv_result_desc_two, "field 'tvResultDescTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retract_apply, "field 'tvRetractApply' and method 'onViewClicked'");
    target.tvRetractApply = Utils.castView(view, R.id.tv_retract_apply, "field 'tvRetractApply'", TextView.class);
    retractApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is bound only to the method, so no field is assigned and only the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.fl_contact_customer_service, "method 'onViewClicked'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_call_customer_service, "method 'onViewClicked'");
    callServiceView = view;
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
    // Copies the target to a local variable so the field can be cleared first, while the views are
    // still reachable through the copy.
    RefundDetailActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener releases the anonymous class, which captures the activity, so the view
    // no longer keeps the activity alive.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    retractApplyView.setOnClickListener(null);
    retractApplyView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
  }
}
