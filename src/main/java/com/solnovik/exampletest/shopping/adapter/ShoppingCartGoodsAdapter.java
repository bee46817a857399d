/*
 * Keeps its own copy of cart products and binds each one to a row: MallOrderGoodsLayout draws the
 * product, and the choose frame's selected state mirrors isChoose. Tapping the frame flips
 * isChoose on the stored product and passes it to the click listener. The adapter does not redraw
 * after that tap, so the selected state on screen changes only on the next bind. isAll reports
 * whether every product is chosen.
 */
package com.solnovik.exampletest.shopping.adapter;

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

public class ShoppingCartGoodsAdapter extends BaseItemClickAdapter<ShoppingCartProduct, ShoppingCartGoodsAdapter.Holder> {
    private final List<ShoppingCartProduct> list = new ArrayList<>();

    public void setData(List<ShoppingCartProduct> list) {
        // A null argument empties the adapter.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for out-of-range positions rather than throwing.
     */
    public ShoppingCartProduct getData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    public boolean isAll() {
        // An empty cart is never counted as all chosen.
        if (list.isEmpty()) return false;
        for (ShoppingCartProduct product : list) {
            if (!product.isChoose()) {
                return false;
            }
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
        ShoppingCartProduct shoppingCartProduct = list.get(position);

        holder.mallOrderGoodsLayout.init(list.get(position));
        // The selected state drives the frame's appearance, so it must be set on every bind or
        // recycled rows would show another product's choice.
        holder.flChoose.setSelected(shoppingCartProduct.isChoose());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final FrameLayout flChoose;
        private final MallOrderGoodsLayout mallOrderGoodsLayout;


        public Holder(View itemView) {
            super(itemView);
            flChoose = itemView.findViewById(R.id.fl_choose);
            mallOrderGoodsLayout = itemView.findViewById(R.id.mallOrderGoodsLayout);
            flChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle only happens with a listener set and a valid position;
                    // NO_POSITION occurs while the row is being removed or laid out.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ShoppingCartProduct product = list.get(getAdapterPosition());
                        // Changes the same product object held in list, so isAll sees the new
                        // value right away.
                        product.setChoose(!product.isChoose());
                        listener.onMyItemClick(product);
                    }
                }
            });

        }
    }


}
