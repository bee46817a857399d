/*
 * Child list for one cart product group. It keeps its own copy of the products, binds each one
 * into a goods layout with a selection mark, and lets a tap on the mark flip the product's choose
 * flag. The flip is reported through the inherited itemChangeListener, and this adapter never
 * notifies itself. The new mark therefore appears only when the listener's owner rebinds, as
 * ShoppingCartAdapter does by building a new child adapter.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.widget.MallOrderGoodsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 购物车商品列表
 */
public class ShoppingCartGoodsAdapter extends BaseItemClickAdapter<ShoppingCartProduct, ShoppingCartGoodsAdapter.Holder> {
    private final List<ShoppingCartProduct> products;

    public ShoppingCartGoodsAdapter() {
        products = new ArrayList<>();
    }

    /**
     * Copies the given list, so later edits to the caller's list don't reach this adapter; null
     * empties it.
     */
    public void setProducts(List<ShoppingCartProduct> products) {
        this.products.clear();
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside the list, including -1 from a holder that is no longer
     * bound, and callers treat that as nothing to do.
     */
    public ShoppingCartProduct getProductAt(int position) {
        if (position < 0 || position >= products.size()) {
            return null;
        }
        return products.get(position);
    }

    /**
     * An empty list counts as not all chosen, so the group mark stays off.
     */
    public boolean isAllChosen() {
        if (products.isEmpty()) {
            return false;
        }
        for (ShoppingCartProduct product : products) {
            if (!product.isChoose()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ShoppingCartProduct product = products.get(position);
        holder.goodsLayout.init(products.get(position));
        holder.chooseLayout.setSelected(product.isChoose());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final FrameLayout chooseLayout;
        private final MallOrderGoodsLayout goodsLayout;

        public Holder(View itemView) {
            super(itemView);
            chooseLayout = itemView.findViewById(R.id.fl_choose);
            goodsLayout = itemView.findViewById(R.id.mallOrderGoodsLayout);
            // Without a listener the tap does nothing, not even the flip.
            chooseLayout.setOnClickListener(v -> {
                if (itemChangeListener != null) {
                    ShoppingCartProduct product = getProductAt(getAdapterPosition());
                    if (product == null) {
                        return;
                    }
                    product.setChoose(!product.isChoose());
                    itemChangeListener.onItemChanged(product);
                }
            });
        }
    }
}
