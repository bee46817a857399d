/*
 * Binds each template row to a topic layout: a "position/total" header with the position colored,
 * key point, title, prefixed source and the first attached image. The total comes from the
 * constructor, not from the data list. The image has no tap handler here.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.TemplateBean;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<TemplateBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Denominator of every header, fixed at construction.
     */
    private int total;

    public TemplateAdapter(@Nullable List<TemplateBean.DataBean.RowsBean> data, int total) {
        super(R.layout.layout_topic, data);
        this.total = total;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateBean.DataBean.RowsBean item) {
        SpannableString str = new SpannableString((helper.getAdapterPosition() + 1) + "/" + total);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Only the position is blue, e.g. "1" in "1/8", and in "12/20" the "12".
        str.setSpan(span, 0, String.valueOf(helper.getAdapterPosition() + 1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        helper.setText(R.id.tv_topic_num, str);
        helper.setText(R.id.tv_keyPoint, helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKeyPoint());
        helper.setText(R.id.tv_title, item.getTitle());
        // Unlike the title and key point, the source text carries a fixed prefix.
        helper.setText(R.id.tv_topicFrom, "来源:" + item.getTopicFrom());
        if (item.getTitleFileList() != null && item.getTitleFileList().size() > 0) {
            // Only the first file is loaded, and the else branch clears the image so a reused
            // holder does not keep an earlier row's picture.
            Glide.with(helper.itemView.getContext()).load(item.getTitleFileList().get(0).getPath_()).into((ImageView) helper.getView(R.id.imageView));
        } else {
            Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.imageView));
        }
    }
}
