/*
 * Looks up the cart views of a ShoppingCartActivity and stores them in its fields. Clicks on
 * ll_all, tv_settlement and iv_left are all routed to the activity's onViewClicked through
 * debouncing listeners. The clickable views are kept in this object so unbind can detach their
 * listeners after the activity's fields are cleared. unbind works once and throws on a second
 * call.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Clickable views are held here so their listeners can be removed in unbind.
   */
  private View llAllView;

  private View tvSettlementView;

  private View leftView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up as a plain View so the same reference can be cast into the field and get the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // iv_left has no field in the activity and is only bound to the click method, so leftView is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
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
    // Copying and then clearing target makes a second unbind fail instead of clearing twice.
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llAll = null;
    target.tvAmount = null;
    target.tvSettlement = null;
    target.rvGoods = null;

    // Listeners are removed through the stored views, because the activity's matching fields were
    // cleared above and iv_left never had a field.
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
