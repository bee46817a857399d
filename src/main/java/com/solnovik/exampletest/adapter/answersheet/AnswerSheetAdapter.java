/*
 * Shows an answer sheet as numbered circles, one per row, styled by each row's collect and show
 * flags. Each tap is forwarded as the row's adapter position to the one registered listener.
 * convert binds the number, colour, background and click handler every time a row is bound.
 * notifyItemClicked calls the listener without a null check, so setSheetItemClickListener has to
 * run before the first tap.
 */
package com.solnovik.exampletest.adapter.answersheet;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<AnswerSheetBean.DataBean.RowsBean, BaseViewHolder> {

    private OnSheetItemClickListener listener;


    public AnswerSheetAdapter(@Nullable List<AnswerSheetBean.DataBean.RowsBean> data) {
        super(R.layout.item_answer_sheet, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerSheetBean.DataBean.RowsBean item) {
        // The label is the 1-based adapter position, so row 0 shows "1". It is not taken from the
        // bean.
        helper.setText(R.id.text, String.valueOf(helper.getAdapterPosition() + 1));

        // isCollect is checked first, so a row with both flags at 1 gets the collect background.
        if (item.getIsCollect() == 1){
            // -1 is the colour int with all bits set, which is opaque white.
            helper.setTextColor(R.id.text,-1);
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.shape_oval_ffc356));
        }else if (item.getIsShow()==1){
            helper.setTextColor(R.id.text,-1);
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.shape_oval_24a5ff));
        }else {
            // Neither flag is 1, so the text takes a resource colour and the view takes the third
            // oval background.
            helper.setTextColor(R.id.text,helper.itemView.getContext().getResources().getColor(R.color.color_555C67));
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.shape_oval_dbdfe2));
        }

        helper.itemView.setOnClickListener(view -> notifyItemClicked(helper, view));
    }

    private void notifyItemClicked(BaseViewHolder helper, View view) {
        // The position is read at click time, so it reflects inserts or removals made after the
        // bind.
        listener.onSheetItemClick(helper.getAdapterPosition());
    }

    public void setSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSheetItemClickListener {

        public void onSheetItemClick(int adapterPosition);

    }
}
