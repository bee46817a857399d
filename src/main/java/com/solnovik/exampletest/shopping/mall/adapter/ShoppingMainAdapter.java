/*
 * Shows category tiles, each with a name and an image loaded with Glide, using the layout passed
 * to the constructor. Tapping a tile opens MallSearchListActivity with an empty keyword and a
 * search type computed from the tile's position, so tile order fixes which type each tile opens.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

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

    public onButtonClickListener onButtonClickListener;
    public ShoppingMainAdapter(int layoutResId, @Nullable List<Shop_Index_Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop_Index_Item item) {
        helper.setText(R.id.tv_title, item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getResource())
                .into((ImageView) (helper.getView(R.id.iv_title)));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // category pages start at search type 3
                MallSearchListActivity.show(helper.itemView.getContext(),"",helper.getAdapterPosition()+3);
            }
        });
    }
    public interface onButtonClickListener{
        void onButtonClick(int position, int index);
    }

    public ShoppingMainAdapter.onButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(ShoppingMainAdapter.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

}
