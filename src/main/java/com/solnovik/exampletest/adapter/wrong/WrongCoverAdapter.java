/*
 * Shows wrong-question collections, each item being an Integer count. Each of the first four
 * adapter positions gets a fixed cover image, and every row shows its count in a text label.
 */
package com.solnovik.exampletest.adapter.wrong;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

/**
 * 类描述：错题练习集合
 */
public class WrongCoverAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WrongCoverAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }


    /**
     * Positions 0 to 3 each get their own cover image. Other positions show no image.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        int position = helper.getAdapterPosition();
        if (position==0){
            helper.setImageResource(R.id.civ_wrong, R.mipmap.wrong_first);
        }else if (position==1){
            helper.setImageResource(R.id.civ_wrong, R.mipmap.wrong_second);
        }else if (position==2){
            helper.setImageResource(R.id.civ_wrong, R.mipmap.wrong_third);
        }else if (position==3){
            helper.setImageResource(R.id.civ_wrong, R.mipmap.wrong_end);
        }else {
            ((ImageView) helper.getView(R.id.civ_wrong)).setImageDrawable(null);
        }
       // The item is the count itself; for 12 the label reads the prefix, then 12, then the
       // suffix.
       helper.setText(R.id.tv_wrong_count,"已收录"+item+"条");
    }
}
