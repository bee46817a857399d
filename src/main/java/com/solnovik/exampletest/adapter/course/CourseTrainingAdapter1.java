/*
 * Shows training rows with BaseQuickAdapter. Each bind sets the title, a fixed button label and
 * the icon, which Glide loads with long placeholder and error images. A tap on the button passes
 * the row's item to the optional TrainingStartListener, which is set through setListener or the
 * public field.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;

import java.util.List;

public class CourseTrainingAdapter1 extends BaseQuickAdapter<MoreTrainingBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Checked at tap time rather than at bind time, so it can be set or changed after rows are
     * bound; it may be null.
     */
    public TrainingStartListener listener;

    public CourseTrainingAdapter1(int layoutResId, @Nullable List<MoreTrainingBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreTrainingBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.bt_start, "马上学习");
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(new RequestOptions().error(R.mipmap.load_error_long).placeholder(R.mipmap.load_place_long))
                .load(item.getIcon_path_()).into((ImageView) helper.getView(R.id.iv_icon));
        // Set again on every bind, so a recycled view reports the item it now shows; nothing
        // happens while listener is null.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStart(item);
                }
            }
        });
    }

    public void setListener(TrainingStartListener listener) {
        this.listener = listener;
    }

    public interface TrainingStartListener {
        void onStart (MoreTrainingBean.DataBean.RowsBean item);
    }
}
