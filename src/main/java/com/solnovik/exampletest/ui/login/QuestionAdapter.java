package com.solnovik.exampletest.ui.login;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.Option;

/**
 * The options of one registration question, one row each; a chosen option's row is shown
 * selected.
 */
public class QuestionAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_status_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, Option item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getContent());
        // Set on every bind, so a recycled row never keeps another option's state.
        tvContent.setSelected(item.getSelected());
    }
}
