/*
 * Binds the views of ShoppingCartActivity through ButterKnife, filling the activity's title,
 * container, amount, settlement and list fields from the given root view. Clicks on the ll_all
 * container, the settlement text and the back arrow go to the activity's onViewClicked through
 * debounced listeners. Each clicked view is held in its own field so unbind can remove its
 * listener, and unbind then nulls the activity's fields and throws if called again.
 */
package com.solnovik.exampletest.shopping;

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

  private View viewLlAll;

  private View viewTvSettlement;

  private View viewIvLeft;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Looks views up under the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_all is both a field and a click target: one lookup, then a typed cast, then a listener
    // that passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Same pattern for the settlement text; the view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewTvSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rv_goods is bound as a plain RecyclerView.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // The back arrow is only a click target, with no field.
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
    ShoppingCartActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llAll = null;
    target.tvAmount = null;
    target.tvSettlement = null;
    target.rvGoods = null;

    // All three listeners are detached and the held views released, so nothing here keeps the
    // activity reachable after unbind.
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
