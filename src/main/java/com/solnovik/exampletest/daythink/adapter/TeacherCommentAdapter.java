/*
 * Lists the teacher feedback entries for one comment. Each entry gets a "老师评语:" prefix, and an
 * entry with empty or null text hides its TextView. JinLianCommentAdapter1 builds one of these for
 * each comment row that has feedback.
 */
package com.solnovik.exampletest.daythink.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;

import java.util.List;

/**
 * 目标： 每日一闻 老师评语列表适配器
 */
public class TeacherCommentAdapter extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean, BaseViewHolder> {

    public TeacherCommentAdapter(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean item) {
        TextView tv_teacher_judge = helper.getView(R.id.tv_teacher_judge);
        // TextUtils.isEmpty treats both null and "" as empty. Visibility is set in both branches,
        // so a reused row hidden by an empty entry shows again for a later non-empty one.
        if (TextUtils.isEmpty(item.getFeedbackContentX())){
            tv_teacher_judge.setVisibility(View.GONE);
        }else {
            tv_teacher_judge.setText("老师评语:" + item.getFeedbackContentX());
            tv_teacher_judge.setVisibility(View.VISIBLE);
        }

    }
}
