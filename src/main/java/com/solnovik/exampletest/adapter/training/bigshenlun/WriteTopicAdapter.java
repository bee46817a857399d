package com.solnovik.exampletest.adapter.training.bigshenlun;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The essay topics to write on, one row each; the row's text view shows the topic.
 */
public class WriteTopicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WriteTopicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.itemView instanceof TextView) {
            ((TextView) helper.itemView).setText(item);
        }
    }
}
