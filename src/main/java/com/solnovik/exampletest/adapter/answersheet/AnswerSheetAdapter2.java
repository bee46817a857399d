/*
 * Draws the same numbered answer-sheet circles as the other answer-sheet adapter, but over
 * exercise rows. Only the string isShow flag chooses between the highlighted and plain styles.
 * Taps send the adapter position to a listener that must be set before any click, since it is
 * called without a null check.
 */
package com.solnovik.exampletest.adapter.answersheet;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;

import java.util.List;

public class AnswerSheetAdapter2 extends BaseQuickAdapter<ExercisesBean.DataBean.RowsBean, BaseViewHolder> {

    private OnSheetItemClickListener listener;


    public AnswerSheetAdapter2(@Nullable List<ExercisesBean.DataBean.RowsBean> data) {
        super(R.layout.item_answer_sheet, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesBean.DataBean.RowsBean item) {
        // The number is the 1-based adapter position, not a field of the bean.
        helper.setText(R.id.text, String.valueOf(helper.getAdapterPosition() + 1));

        // TextUtils.equals treats null safely, so a missing isShow falls to the plain style. Only
        // the exact string "1" highlights the row.
        if (TextUtils.equals("1",item.getIsShow()) ){
            helper.setTextColor(R.id.text, -1);
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.shape_oval_24a5ff));
        }else {
            helper.setTextColor(R.id.text,helper.itemView.getContext().getResources().getColor(R.color.color_555C67));
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.shape_oval_dbdfe2));
        }

        helper.itemView.setOnClickListener(view -> notifyItemClicked(helper, view));
    }

    private void notifyItemClicked(BaseViewHolder helper, View view) {
        // The position is read when the tap happens, not when the row was bound.
        listener.onSheetItemClick(helper.getAdapterPosition());
    }

    public void setSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSheetItemClickListener {

        public void onSheetItemClick(int adapterPosition);

    }
}
