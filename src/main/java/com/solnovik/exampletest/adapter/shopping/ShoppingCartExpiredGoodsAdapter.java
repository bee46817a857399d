/*
 * Lists expired cart products with a name and an image, keeping its own copy of the product list.
 * setProducts replaces the contents and refreshes every row. getProduct and isAllChoose let
 * callers query single rows and the choose flags without touching the list.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartExpiredGoodsAdapter extends BaseItemClickAdapter<ShoppingCartProduct, ShoppingCartExpiredGoodsAdapter.Holder> {
    private final List<ShoppingCartProduct> products = new ArrayList<>();

    /**
     * Returns null for any index outside the list instead of throwing, for example -1 or size().
     */
    public ShoppingCartProduct getProduct(int position) {
        return position >= 0 && position < products.size() ? products.get(position) : null;
    }

    /**
     * An empty list gives false rather than true.
     */
    public boolean isAllChoose() {
        if (products.isEmpty()) {
            return false;
        }

        for (ShoppingCartProduct product :
                products) {
            // Stops at the first product whose choose flag is off.
            if (!product.isChoose()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShoppingCartProduct product = products.get(position);
        holder.name.setText(product.getProductName());
        Glide.with(holder.itemView.getContext())
                .load("http://203.0.113.10:8080/jfinal_cms" + product.getProductMainImage())
                .into(holder.image);
        // The error image shows when loading the joined URL fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.notepad);
        Glide.with(holder.itemView.getContext())
                .load("http://203.0.113.10:8080/jfinal_cms" + product.getProductMainImage())
                .apply(options)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expired_goods, parent, false));
    }

    /**
     * Copies the given list; null leaves the adapter empty.
     */
    public void setProducts(List<ShoppingCartProduct> expired) {
        products.clear();
        if (expired != null) {
            products.addAll(expired);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView subtitle;

        public Holder(View itemView) {
            super(itemView);
            // The row layout must contain these three ids with matching view types, or the casts
            // fail.
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            subtitle = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
