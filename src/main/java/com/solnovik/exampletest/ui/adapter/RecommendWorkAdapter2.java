/*
 * Each bind fills the row's title, type text and cover, and labels the start button from the type.
 * It also sets a fresh click handler that checks the listener at click time, so a listener set
 * after binding still receives clicks, together with the row's adapter position at that moment.
 */
package com.solnovik.exampletest.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.CourseBean;

import java.util.List;

/**
 * Written from its callers (the older course tabs CourseFragment and CourseFragment1): the user's course work rows,
 * bound as SolnovikRecommendAdapter1 binds the user's courses; the button reports 1 for "点播" and 2 for "直播".
 */
public class RecommendWorkAdapter2 extends BaseQuickAdapter<CourseBean.DataBean.User_Course_Work_ListBean, BaseViewHolder> {

    private onButtonClickListener onButtonClickListener;

    public RecommendWorkAdapter2(int layoutResId, @Nullable List<CourseBean.DataBean.User_Course_Work_ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseBean.DataBean.User_Course_Work_ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_type, item.getType_());
        // Any type other than "点播", including "直播" or null, gets the "即将开始" label. Calling
        // "点播".equals keeps a null type from throwing.
        helper.setText(R.id.bt_start, "点播".equals(item.getType_()) ? "马上学习" : "即将开始");
        Glide.with(helper.itemView.getContext()).load(item.getImg_url()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.getView(R.id.bt_start).setOnClickListener(v -> {
            if (onButtonClickListener == null) return;
            if ("点播".equals(item.getType_())) {
                onButtonClickListener.onButtonClick(1, helper.getAdapterPosition());
            } else if ("直播".equals(item.getType_())) {
                onButtonClickListener.onButtonClick(2, helper.getAdapterPosition());
            }
        });
    }

    public void setOnButtonClickListener(onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface onButtonClickListener {
        void onButtonClick(int courseState, int position);
    }
}
