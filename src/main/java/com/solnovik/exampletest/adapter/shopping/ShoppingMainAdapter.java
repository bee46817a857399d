/*
 * Binds each grid entry to a name and an image loaded with Glide. Tapping an entry opens
 * MallSearchListActivity through startWithHistory, passing an empty string and a number derived
 * from the row's position.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.ui.mall.activtity.MallSearchListActivity;

import java.util.List;

/**
 * Shop 主页的列表
 */
public class ShoppingMainAdapter extends BaseQuickAdapter<Shop_Index_Item, BaseViewHolder> {
    public ShopIndexClickListener listener;
    public ShoppingMainAdapter(int layoutResId, @Nullable List<Shop_Index_Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop_Index_Item item) {
        helper.setText(R.id.shopping_index_item_tv, item.getName());
        Glide.with(helper.itemView.getContext())
                .load(item.getResource())
                .into((ImageView) helper.getView(R.id.iv_title));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and offset by 3, so the first row passes 3 and
                // the fifth passes 7.
                MallSearchListActivity.startWithHistory(
                        helper.itemView.getContext(),
                        "",
                        helper.getAdapterPosition() + 3);

            }
        });

    }

    public ShopIndexClickListener getListener() {
        return listener;
    }

    public void setListener(ShopIndexClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type stored through setListener; taps bound in convert start the search screen
     * directly.
     */
    public interface ShopIndexClickListener{
        public void onItemClick(int pos,int iType);
    }
}
