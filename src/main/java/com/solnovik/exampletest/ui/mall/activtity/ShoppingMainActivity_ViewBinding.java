/*
 * Fills ShoppingMainActivity's two lists, marquee, search text and banner fields from a view tree,
 * and nulls them on unbind. The one-argument constructor uses the window's decor view, so the
 * layout must be set first, and unbind throws if it is called a second time.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class ShoppingMainActivity_ViewBinding implements Unbinder {
  private ShoppingMainActivity target;

  @UiThread
  public ShoppingMainActivity_ViewBinding(ShoppingMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingMainActivity_ViewBinding(ShoppingMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is absent or is not of the stated
    // type.
    target.rv_shop_index = Utils.findRequiredViewAsType(source, R.id.rv_shop_index, "field 'rv_shop_index'", RecyclerView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMainActivity target = this.target;
    // Clearing target before the fields is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop_index = null;
    target.rv_shop = null;
    target.marqueeView = null;
    target.tv_search = null;
    target.banner = null;
  }
}
