/*
 * Fills a course list row with the title, a fixed button label and an icon loaded by Glide, using
 * a logo image while the icon loads or when it fails. Taps on the start button are passed, with
 * the row's item, to one optional listener set from outside.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;

import java.util.List;

public class CourseListAdapter3 extends BaseQuickAdapter<CourseMainBean.DataBean.UserCourseListBean, BaseViewHolder> {

    /**
     * This field is public and can be set at any time. It is read only when the button is tapped,
     * so a listener set after binding still receives clicks.
     */
    public onButtonClickListener onButtonClickListener;

    public CourseListAdapter3(int layoutResId, @Nullable List<CourseMainBean.DataBean.UserCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseMainBean.DataBean.UserCourseListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.bt_start, "马上做题");

        // The default options use the same logo as both placeholder and error image, so a path
        // that fails to load still shows an icon.
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .error(R.mipmap.logo_blue_bg)
                        .placeholder(R.mipmap.logo_blue_bg))
                .load(item.getPath_())
                .into((ImageView) helper.getView(R.id.iv_icon));

        // Each bind replaces the previous listener, so a recycled button always reports the item
        // it currently shows.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(item);
                }
            }
        });
    }

    public onButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(com.solnovik.exampletest.ui.adapter.CourseListAdapter3.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface onButtonClickListener{
        void onButtonClick(CourseMainBean.DataBean.UserCourseListBean item);
    }


}
