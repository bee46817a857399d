/*
 * Lists recommended essay topics as numbered titles, with the collection icon hidden on every row.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;

import java.util.List;

public class B_Shenlun_TitleAdapter extends BaseQuickAdapter<ShenlunRecommendTopic.DataBean, BaseViewHolder> {

    private List<String> secondLabels;
    private List<String> firstLabels;

    public B_Shenlun_TitleAdapter(int layoutResId, @Nullable List<ShenlunRecommendTopic.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenlunRecommendTopic.DataBean item) {
        // The integer addition runs before string concatenation. Position 0 therefore becomes 1,
        // and the row reads "1、" followed by the title.
        helper.setText(R.id.tv_name, helper.getAdapterPosition() + 1 + "、" + item.getTitle_());
        ImageView iv_collection = helper.getView(R.id.iv_collection);
        // Hidden on every bind, so no row in this list ever shows the icon.
        iv_collection.setVisibility(View.GONE);
    }
}
