/*
 * Binds course rows that show a title, a cover image loaded with Glide and a start button, and
 * forwards button taps to an OnCourseClickListener. The selectMode flag is fixed at construction,
 * chooses which of two button labels appears and is passed back with every tap, so one row layout
 * serves both browsing and choosing a course.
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
import com.solnovik.exampletest.bean.course.MoreCourseBean;

import java.util.List;

public class MoreCourseAdapter extends BaseQuickAdapter<MoreCourseBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Set only in the constructor, so every row of one adapter shows the same button label.
     */
    private boolean selectMode;
    public OnCourseClickListener listener;

    public MoreCourseAdapter(int layoutResId, @Nullable List<MoreCourseBean.DataBean.RowsBean> data, boolean selectMode) {
        super(layoutResId, data);
        this.selectMode = selectMode;
    }


    @Override
    protected void convert(BaseViewHolder helper, MoreCourseBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        if (!selectMode) {
            helper.setText(R.id.bt_start, "马上学习");
        } else {
            helper.setText(R.id.bt_start, "选择时间");
        }

        // The placeholder shows while the path loads, and the error image replaces it if loading
        // fails; a new RequestOptions is applied on each bind.
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .error(R.mipmap.load_error_long)
                        .placeholder(R.mipmap.load_place_long))
                .load(item.getPath_())
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the button do nothing.
                if (listener != null) {
                    listener.onCourseClick(item, selectMode);
                }
            }
        });
    }

    public void setListener(OnCourseClickListener listener) {
        this.listener = listener;
    }

    public interface OnCourseClickListener {
        void onCourseClick(MoreCourseBean.DataBean.RowsBean item, boolean selectMode);
    }

}
