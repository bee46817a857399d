/*
 * Shows EMGroup chat groups as rows that all share one circle-cropped local group icon, with the
 * group name as the only per-row text. A hiddenSize flag, set in the constructor or later through
 * setHiddenSize, controls the row count that getItemCount reports to the RecyclerView.
 */
package com.solnovik.exampletest.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.R;

import java.util.List;

public class ContactPersonGroupAdapter extends BaseQuickAdapter<EMGroup, BaseViewHolder> {
    private boolean hiddenSize;

    public ContactPersonGroupAdapter(int layoutResId, @Nullable List<EMGroup> data,boolean isHiddenSize) {
        super(layoutResId, data);
        this.hiddenSize = isHiddenSize;
    }

    @Override
    public int getItemCount() {
        // While hidden, the count is fixed at 8 whatever the list holds. Otherwise it is the data
        // size plus one, so three groups give four rows.
        if (hiddenSize){
            return 8;
        }else {
            return getData().size()+1;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMGroup item) {

        Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_persongroup).apply(RequestOptions
                .bitmapTransform(new CircleCrop())
        ).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name,item.getGroupName());
    }

    public void setHiddenSize(boolean hiddenSize) {
        this.hiddenSize = hiddenSize;
        // The refresh makes the RecyclerView ask getItemCount again, so the new flag takes effect
        // at once.
        notifyDataSetChanged();
    }
}
