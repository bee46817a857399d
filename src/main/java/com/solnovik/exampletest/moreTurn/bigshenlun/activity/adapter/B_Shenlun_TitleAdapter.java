/*
 * Lists recommended topics, numbering each title from its 1-based adapter position and always
 * hiding the choice icon.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;

import java.util.List;

public class B_Shenlun_TitleAdapter extends BaseQuickAdapter<ShenlunRecommendTopic.DataBean, BaseViewHolder> {
    private List<String> list;
    private List<String> selectedList;

    public B_Shenlun_TitleAdapter(int layoutResId, @Nullable List<ShenlunRecommendTopic.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShenlunRecommendTopic.DataBean item) {
        // Example: the item at adapter position 0 shows "1、" followed by its title.
        helper.setText(R.id.tv_title, (helper.getAdapterPosition() + 1) + "、" + item.getTitle_());
        ImageView imageView = helper.getView(R.id.iv_choose);
        // The choose icon is hidden on every bind, so no row in this adapter shows a selection
        // mark.
        imageView.setVisibility(View.GONE);

    }
}
