/*
 * Connects ShoppingCartActivity2's title, container, amount, settlement, list, select-all and
 * status views to its fields. Clicks on the settlement text and the back icon are routed to
 * onViewClicked. Those two clickable views are also kept in fields so that unbind can detach their
 * listeners after nulling the activity's fields, and unbind may run only once.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShoppingCartActivity2_ViewBinding implements Unbinder {
  private ShoppingCartActivity2 target;

  private View view2131298925;

  private View view2131297117;

  @UiThread
  public ShoppingCartActivity2_ViewBinding(ShoppingCartActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity2_ViewBinding(final ShoppingCartActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The settlement view is found once as a plain View, then cast for the field, kept for unbind
    // and given a debounced click listener. If it is missing, the failure message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    view2131298925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", SwipeRecyclerView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    // The back icon has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131297117 = view;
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
    ShoppingCartActivity2 target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llAll = null;
    target.tvAmount = null;
    target.tvSettlement = null;
    target.rvGoods = null;
    target.cb_select_all = null;
    target.multipleStatusView = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // captured.
    view2131298925.setOnClickListener(null);
    view2131298925 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
