/*
 * Renders training topic rows: the topic name, a participant count label, a star rating made from
 * finished over total, and a go-to label that shows only for status 1. On each bind the rating
 * bar's height is reset to the pixel height of the full-star image.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import java.math.BigDecimal;
import java.util.List;

public class CxeBasisTrainingHomeAdapter extends BaseQuickAdapter<XcTrainingTopicList.DataBean, BaseViewHolder> {
    public CxeBasisTrainingHomeAdapter(int layoutResId, @Nullable List< XcTrainingTopicList.DataBean > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, XcTrainingTopicList.DataBean item) {
        holder.setText(R.id.tv_test_name, item.getTitle_());
        // The participant count is joined as plain text with a fixed suffix label.
        holder.setText(R.id.tv_rate, item.getThrough_number_() + "人已参与");
        RatingBar rating = holder.getView(R.id.rating);
        // The bitmap is decoded for the current resources' density, so the height is in device
        // pixels. For example, a 48-pixel star image makes the bar 48 pixels tall.
        int height = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.star_full).getHeight();
        // The cast requires the rating bar's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rating.getLayoutParams();
//获取当前控件的布局对象
        param.height = height;//设置当前控件布局的高度
        rating.setLayoutParams(param);
        // Finished over total is scaled to 5 stars and rounded half-up to one decimal. For
        // example, 3 of 7 finished gives 2.142... and shows 2.1. A total of 0 shows no stars,
        // which avoids dividing by zero.
        if (0 != item.getTotal()) {
            holder.setRating(R.id.rating, new BigDecimal(5.0f * item.getFinished() / item.getTotal()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
        } else {
            holder.setRating(R.id.rating, 0f);
        }
        TextView tvGoto = holder.getView(R.id.tv_goto);
        // Any status other than 1 uses GONE, so the label takes no space in the row.
        tvGoto.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
    }
}
