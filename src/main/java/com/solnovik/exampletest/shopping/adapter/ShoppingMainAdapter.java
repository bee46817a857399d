/*
 * Shows one tile per index item with its name and image loaded through Glide. Tapping a tile opens
 * MallSearchListActivity with an empty string and the tile's position plus 3. The button-click
 * callback is only stored and returned.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.shopping.mall.ui.MallSearchListActivity;

import java.util.List;

public class ShoppingMainAdapter extends BaseQuickAdapter<Shop_Index_Item, BaseViewHolder> {
    public ShoppingMainAdapter(int layoutResId, @Nullable List<Shop_Index_Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Shop_Index_Item item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView iv_title = helper.getView(R.id.iv_title);
        // Glide loads the resource into the tile image with no placeholder or error image.
        Glide.with(helper.itemView.getContext()).load(item.getResource()).into(iv_title);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the first tile passes 3 and the second
                // passes 4.
                MallSearchListActivity.show(helper.itemView.getContext(),"", helper.getAdapterPosition()+3);
            }
        });

    }

    /**
     * Public, so it can be set directly as well as through the setter.
     */
    public onButtonClickListener onButtonClickListener;

    public interface onButtonClickListener {
        void onButtonClick(int parentPos , int i);
    }

    public ShoppingMainAdapter.onButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(ShoppingMainAdapter.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
