/*
 * Single-select list of product items. mTbProductItem holds the current choice, and a row is bound
 * as selected when its item equals that choice. A tap replaces the choice, reports the chosen item
 * to the listener and redraws all rows, so the row that was selected before is cleared.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.TbProductItem;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeChooseAdapter extends BaseItemClickAdapter<TbProductItem, ProductTypeChooseAdapter.Holder> {
    private final List<TbProductItem> list = new ArrayList<>();
    /**
     * The current choice, matched to rows with equals. When it is null, no row shows as selected,
     * because equals(null) returns false.
     */
    private TbProductItem mTbProductItem;

    public void setData(List<TbProductItem> data, TbProductItem tbProductItem) {
        this.list.clear();
        this.mTbProductItem = tbProductItem;
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_type_choose_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TbProductItem productItem = list.get(position);
        holder.tvName.setText(productItem.getProductItemName());
        // Setting selected on every bind, true or false, clears the state a recycled view kept
        // from another row.
        holder.tvName.setSelected(productItem.equals(mTbProductItem));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root view must be a TextView, or this cast throws
            // ClassCastException.
            tvName = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTbProductItem = list.get(getAdapterPosition());
                    // The listener is told about the new choice before the rows are redrawn to
                    // show it.
                    if (listener != null) listener.onMyItemClick(mTbProductItem);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
