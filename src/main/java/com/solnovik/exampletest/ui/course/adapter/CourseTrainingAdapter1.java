/*
 * Shows paged training rows in a list: each row gets its title, a fixed start-learning button
 * label and an icon fetched with Glide. Tapping the button hands the row's RowsBean to the
 * listener set through setOnButtonClickListener.
 */
package com.solnovik.exampletest.ui.course.adapter;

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
     * Public field, null until a listener is set; taps made while it is null do nothing.
     */
    public CourseTrainingAdapter1.onButtonClickListener onButtonClickListener;

    /**
     * The nullable data list goes unchanged to BaseQuickAdapter.
     */
    public CourseTrainingAdapter1(int layoutResId, @Nullable List<MoreTrainingBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MoreTrainingBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());

        helper.setText(R.id.bt_start, "马上学习");//点击去学习
        // One logo drawable is used while loading and again when the icon load fails, so a failed
        // URL still leaves a visible image.
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .error(R.mipmap.logo_blue_bg)  //如果获取失败的图片
                                .placeholder(R.mipmap.logo_blue_bg))  //展位的图片
                .load(item.getIcon_path_())
                .into((ImageView) helper.getView(R.id.iv_icon));

        // Reattached on each bind with the current item captured, so after recycling the tap
        // reports the row's present bean.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when the tap happens rather than at bind time, so a later
                // setOnButtonClickListener still takes effect.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(item);
                }
            }
        });

    }

    public void setOnButtonClickListener(CourseTrainingAdapter1.onButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /**
     * Implemented by the screen to receive the RowsBean of the tapped row.
     */
    public interface onButtonClickListener {
        void onButtonClick(MoreTrainingBean.DataBean.RowsBean item);
    }

}
