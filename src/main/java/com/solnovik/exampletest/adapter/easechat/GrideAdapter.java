/*
 * Shows each string as a label in a grid cell and picks the cell's icon from a fixed mipmap by its
 * adapter position.
 */
package com.solnovik.exampletest.adapter.easechat;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class GrideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GrideAdapter (int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (BaseViewHolder helper, String item) {
        // All four lookups use R.id.iv, so they return the same ImageView, and each case below
        // loads into that one view whichever variable it names.
        ImageView fati_iv = helper.itemView.findViewById(R.id.iv);

        ImageView fazongjie = helper.itemView.findViewById(R.id.iv);

        ImageView fazhaiji = helper.itemView.findViewById(R.id.iv);

        ImageView farichengbiao = helper.itemView.findViewById(R.id.iv);
        // Only positions 0 to 5 load an icon; at 6 or more nothing is loaded here and the view
        // keeps what it already held.
        switch(helper.getAdapterPosition()){
            case 0:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_image_normal).into(farichengbiao);
                break;
            case 1:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_takepic_normal).into(farichengbiao);
                break;
            case 2:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fati_iv).into(fati_iv);
                break;
            case 3:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazongjie).into(fazongjie);
                break;
            case 4:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazhaiji).into(fazhaiji);
                break;
            case 5:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.farichengbiao).into(farichengbiao);
                break;

        }


        // The label comes from the item itself, independent of the position used for the icon.
        TextView textView = helper.itemView.findViewById(R.id.text);
        textView.setText(item);

    }
}
