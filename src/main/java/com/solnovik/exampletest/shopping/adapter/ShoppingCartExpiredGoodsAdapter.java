/*
 * Keeps its own copy of expired cart products and binds each product's name and main image to a
 * row. setData replaces the contents and redraws. getData gives bounds-checked access, and isAll
 * reports whether every product is marked as chosen.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartExpiredGoodsAdapter extends BaseItemClickAdapter<ShoppingCartProduct, ShoppingCartExpiredGoodsAdapter.Holder> {
    /**
     * Owned by the adapter. setData copies elements in, so caller lists are never held.
     */
    private final List<ShoppingCartProduct> list = new ArrayList<>();

    public void setData(List<ShoppingCartProduct> list) {
        // Clearing first means a null argument leaves the adapter empty, not unchanged.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0 to size minus 1 instead of throwing.
     */
    public ShoppingCartProduct getData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    public boolean isAll() {
        // An empty list counts as not all chosen, so an empty list never reports a full selection.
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expired_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShoppingCartProduct shoppingCartProduct = list.get(position);
        holder.tvName.setText(shoppingCartProduct.getProductName());
        // The image address is a fixed server prefix joined with the product's image path.
        Glide.with(holder.itemView.getContext())
                .load("http://192.168.1.106:8080/jfinal_cms" + shoppingCartProduct.getProductMainImage())
                .into(holder.ivIcon);
        RequestOptions error = new RequestOptions().error(R.mipmap.notepad);
        // Glide lets a later request into the same ImageView replace the earlier one, so this
        // request, with its error drawable, decides what is shown.
        Glide.with(holder.itemView.getContext())
                .load("http://192.168.1.106:8080/jfinal_cms" + shoppingCartProduct.getProductMainImage())
                .apply(error)
                .into(holder.ivIcon);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the row's views once per holder so binding does not search the view tree again.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivIcon;
        private final TextView tvDesc;

        public Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);

        }
    }

}
