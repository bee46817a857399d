/*
 * Shows shopping-cart products with a choose toggle per row and reports whether every product is
 * chosen. Each row hands the product to MallOrderGoodsLayout for display and mirrors the product's
 * chosen flag through the selected state of its toggle frame. Tapping the toggle flips that flag
 * on the product object held in the list and notifies the listener; the adapter itself does not
 * redraw, so the toggle's look only changes after it is notified again, for example through
 * setData.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.MallOrderGoodsLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartGoodsAdapter1 extends BaseItemClickAdapter<ShoppingCartProduct, ShoppingCartGoodsAdapter1.Holder> {
    private final List<ShoppingCartProduct> list = new ArrayList<>();

    public void setData(List<ShoppingCartProduct> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return null instead of throwing, e.g. -1 or list.size() both give
     * null.
     */
    public ShoppingCartProduct getData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    /**
     * An empty cart returns false; otherwise a single product whose flag is off is enough to
     * return false, and true needs every product chosen.
     */
    public boolean isAll() {
        if (list.isEmpty()) return false;
        for (ShoppingCartProduct product : list) {
            if (!product.isChoose()) return false;
        }
        return true;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShoppingCartProduct product = list.get(position);

        holder.mallOrderGoodsLayout.init(list.get(position));
        holder.flChoose.setSelected(product.isChoose());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {

        private final FrameLayout flChoose;

        private final MallOrderGoodsLayout mallOrderGoodsLayout;
        public Holder(@NonNull View itemView) {
            super(itemView);
            flChoose = itemView.findViewById(R.id.fl_choose);
            mallOrderGoodsLayout = itemView.findViewById(R.id.mallOrderGoodsLayout);

            flChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before the listener is called, so the listener sees the
                    // new value; with no listener set the tap changes nothing.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ShoppingCartProduct product = list.get(getAdapterPosition());
                        product.setChoose(!product.isChoose());
                        listener.onMyItemClick(product);
                    }
                }
            });
        }
    }
}
