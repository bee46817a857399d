package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.utils.StringUtils;

/**
 * My answers that a teacher has evaluated: the answer, its date, the teacher's evaluation and the
 * comment and praise counts. A red point marks unread comments; the button that opens the
 * feedback is reported as an item child click.
 */
public class GeneralizationTeacherFeedbackAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public GeneralizationTeacherFeedbackAdapter() {
        super(R.layout.item_teacher_feedback);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AnswerBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_date, item.getDate());
        holder.setText(R.id.tv_teacher_evaluation, item.getTeacherEvaluation());
        holder.setGone(R.id.tv_teacher_evaluation, StringUtils.isNotBlank(item.getTeacherEvaluation()));
        holder.setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));
        holder.setText(R.id.tv_praise_count, String.valueOf(item.getPraiseCount()));
        // Only the value 1 marks praised.
        holder.getView(R.id.tv_praise_count).setSelected(item.getIsPraise() == 1);
        // commentRead 1 means the comments have been read.
        holder.getView(R.id.iv_red_point).setVisibility(item.getCommentRead() == 1 ? View.GONE : View.VISIBLE);
        holder.addOnClickListener(R.id.tv_look_feedback);
    }
}
