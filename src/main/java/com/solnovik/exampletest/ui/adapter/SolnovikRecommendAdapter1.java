/*
 * Binds course entries into rows showing a title, a type, an image loaded with Glide and a start
 * button whose label depends on the type. A tap on that button goes to an externally set listener
 * as a type code plus the row's current position.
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
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.List;

public class SolnovikRecommendAdapter1 extends BaseQuickAdapter<CourseBean.DataBean.User_Course_ListBean, BaseViewHolder> {

    public SolnovikRecommendAdapter1(int layoutResId, @Nullable List<CourseBean.DataBean.User_Course_ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseBean.DataBean.User_Course_ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_start_time, item.getImg_url());
        helper.setText(R.id.tv_type, item.getType_());//直播或者点播
        // Only the exact type "点播" gets the first label; any other type, "直播" included, gets the
        // second.
        helper.setText(R.id.bt_start, item.getType_().equals("点播") ? "马上学习" : "即将开始");
        LogUtil.e("aaa",item.getImg_url());
        // Glide shows the placeholder while loading and the error image if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error)
                .placeholder(R.mipmap.load_placeholder);
        Glide.with(helper.itemView.getContext()).load(item.getImg_url()).apply(options).into(((ImageView) helper.getView(R.id.iv_icon)));
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener and the position are read at click time, so a listener set after
                // binding still works and the position follows later moves of the row.
                if (onButtonClickListener != null) {
                    // "点播" reports code 1, "直播" reports code 2, and any other type reports
                    // nothing.
                    if (item.getType_().equals("点播")) {
                        onButtonClickListener.onButtonClick(1, helper.getAdapterPosition());
                    } else if (item.getType_().equals("直播")) {
                        onButtonClickListener.onButtonClick(2, helper.getAdapterPosition());
                    }
                }
            }
        });


    }

    public SolnovikRecommendAdapter1.onButtonClickListener onButtonClickListener;

    public SolnovikRecommendAdapter1.onButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(SolnovikRecommendAdapter1.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface onButtonClickListener {
        void onButtonClick(int buttonType, int position);
    }


}
