/*
 * Binds the views of ShoppingCartActivity1 through ButterKnife. The constructor looks up each
 * required view by id, writes it into the activity's fields and attaches debounced click listeners
 * that forward the settlement text and back arrow clicks to onViewClicked. The two clicked views
 * are kept in fields so unbind can detach their listeners, and unbind may run only once, leaving
 * the activity's view fields null.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShoppingCartActivity1_ViewBinding implements Unbinder {
  private ShoppingCartActivity1 target;

  private View viewTvSettlement;

  private View viewIvLeft;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ShoppingCartActivity1_ViewBinding(ShoppingCartActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity1_ViewBinding(final ShoppingCartActivity1 target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException when the id is absent or the view has
    // the wrong type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // tv_settlement is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewTvSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", SwipeMenuRecyclerView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    // iv_left has no field; only its listener is set, and the view is kept so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity1 target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llAll = null;
    target.tvAmount = null;
    target.tvSettlement = null;
    target.rvGoods = null;
    target.cb_select_all = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
