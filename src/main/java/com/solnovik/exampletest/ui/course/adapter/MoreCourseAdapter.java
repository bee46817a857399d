/*
 * Shows course rows with a title, a Glide-loaded image and one button. The button's label and
 * meaning depend on the isChoose flag fixed at construction. A tap passes the row's item and that
 * flag to onButtonClickListener, if one is set.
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
import com.solnovik.exampletest.bean.course.MoreCourseBean;

import java.util.List;

public class MoreCourseAdapter extends BaseQuickAdapter<MoreCourseBean.DataBean.RowsBean, BaseViewHolder> {
    private boolean isChoose;


    public MoreCourseAdapter(int layoutResId, @Nullable List<MoreCourseBean.DataBean.RowsBean> data, boolean isChoose) {
        super(layoutResId, data);
        this.isChoose = isChoose;

    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreCourseBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        // isChoose chooses between two button labels. The same flag is passed to the listener, so
        // the receiver can tell which action the label offered.
        if (!isChoose) {
            helper.setText(R.id.bt_start, "马上学习");

        } else {
            helper.setText(R.id.bt_start, "选择时间");

        }
        // Placeholder and error use the same logo, so a row whose image path is empty or fails to
        // load still shows the logo.
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .error(R.mipmap.logo_blue_bg)
                                .placeholder(R.mipmap.logo_blue_bg))
                .load(item.getPath_())
                .into((ImageView) helper.getView(R.id.iv_icon));
        // Set again on each bind, so a recycled view forwards the item currently bound to it, not
        // the one it first showed.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(item, isChoose);
                }
            }
        });


    }


    public void setOnButtonClickListener(onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Public and null until set; taps are ignored while it is null.
     */
    public onButtonClickListener onButtonClickListener;

    public interface onButtonClickListener {
        void onButtonClick(MoreCourseBean.DataBean.RowsBean dataBean, boolean isChoose);


    }
}
