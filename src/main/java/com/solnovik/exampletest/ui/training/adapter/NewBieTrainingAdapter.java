/*
 * Binds each BoTrainingBean's title and content into the two text views of the
 * item_newbie_trainging row layout, which the no-argument constructor sets for every row.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.BoTrainingBean;

public class NewBieTrainingAdapter extends BaseQuickAdapter<BoTrainingBean, BaseViewHolder> {

    public NewBieTrainingAdapter() {
        super(R.layout.item_newbie_trainging);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BoTrainingBean item) {
        helper.setText(R.id.tv_test_name, item.getTitle());
        helper.setText(R.id.tv_answer, item.getContent());
    }
}
