/*
 * Binds a grid of text labels, each with an icon chosen by its position rather than by its text.
 * convert loads one of six drawables with Glide into the item's R.id.iv image and then sets the
 * R.id.text label to the item string.
 */
package com.solnovik.exampletest.huanxing;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class GrideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GrideAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // All four variables find the same R.id.iv view, so every case below writes into one
        // image.
        ImageView Fati_ll = helper.itemView.findViewById(R.id.iv);
        ImageView Fazongjie_ll = helper.itemView.findViewById(R.id.iv);
        ImageView fazhaiji_ll = helper.itemView.findViewById(R.id.iv);
        ImageView fazhaiji_ll1 = helper.itemView.findViewById(R.id.iv);

        // Example: position 3 loads farichengbiao. Positions past 5 load no image.
        switch (helper.getAdapterPosition()) {
            case 0:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fati_iv).into(Fati_ll);
                break;
            case 1:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazongjie).into(Fazongjie_ll);
                break;
            case 2:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazhaiji).into(fazhaiji_ll);
                break;

            case 3:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.farichengbiao).into(fazhaiji_ll1);
                break;

            case 4:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_image_normal).into(fazhaiji_ll1);
                break;

            case 5:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_takepic_normal).into(fazhaiji_ll1);
                break;
        }

        // The label always shows the item string, whatever the position.
        TextView text = helper.itemView.findViewById(R.id.text);
        text.setText(item);
    }
}
