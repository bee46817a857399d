/*
 * Wires ConfirmOrderActivity to its layout. The constructor looks up each required view by id and
 * casts it into one of the activity's fields. It also attaches debounced click listeners, and
 * every one of them forwards to the activity's single onViewClicked(View) handler. The four
 * clickable views are kept in fields here so unbind() can detach their listeners later. Binding
 * must run on the UI thread after the content view exists, and unbind() may run only once per
 * binding, after which the activity's view fields are null.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AbilityPointsLayout;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;
import com.solnovik.exampletest.widget.PaymentLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind() can clear its click listener, because deliveryMethod is both an activity
   * field and a click source.
   */
  private View deliveryMethodView;

  private View ivLeftView;

  private View rlAddressView;

  private View tvConfirmOrderView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required-view lookups fail.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Lookup and cast are split here because this view is both a field and a click source, so the
    // untyped View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.delivery_method, "field 'deliveryMethod' and method 'onViewClicked'");
    target.deliveryMethod = Utils.castView(view, R.id.delivery_method, "field 'deliveryMethod'", BothEndsTextLayout.class);
    deliveryMethodView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a rapid
    // double tap calls onViewClicked once; the activity tells the sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyerMessage = Utils.findRequiredViewAsType(source, R.id.tv_buyer_message, "field 'tvBuyerMessage'", EditText.class);
    target.abilityPointsLayout = Utils.findRequiredViewAsType(source, R.id.AbilityPointsLayout, "field 'abilityPointsLayout'", AbilityPointsLayout.class);
    target.btlAmount = Utils.findRequiredViewAsType(source, R.id.btl_amount, "field 'btlAmount'", BothEndsTextLayout.class);
    target.btlFreight = Utils.findRequiredViewAsType(source, R.id.btl_freight, "field 'btlFreight'", BothEndsTextLayout.class);
    target.btlRelief = Utils.findRequiredViewAsType(source, R.id.btl_relief, "field 'btlRelief'", BothEndsTextLayout.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'paymentLayout'", PaymentLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The back icon, address row and confirm button only need click handling, so they are kept
    // here and never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "method 'onViewClicked'");
    tvConfirmOrderView = view;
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
    ConfirmOrderActivity target = this.target;
    // Clearing target before anything else makes any later unbind() call throw instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.tvUserInfo = null;
    target.tvLocation = null;
    target.tvEmpty = null;
    target.deliveryMethod = null;
    target.tvBuyerMessage = null;
    target.abilityPointsLayout = null;
    target.btlAmount = null;
    target.btlFreight = null;
    target.btlRelief = null;
    target.paymentLayout = null;
    target.tvAmount = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    deliveryMethodView.setOnClickListener(null);
    deliveryMethodView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}
