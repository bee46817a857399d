/*
 * Renders a grid of numbered answer-sheet cells from AnswerSheetBean items, inflating
 * item_answer_sheet_circle for each. Each holder binds stSheet through ButterKnife in its
 * constructor. The list then calls convert on every bind, which writes the number and colours the
 * cell by the item's rightType.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.AnswerSheetBean;
import com.solnovik.lib_common.widget.SuperTextView;

public class AnswerSheetAdapter extends BaseQuickAdapter<AnswerSheetBean, AnswerSheetAdapter.ViewHolder> {

    public AnswerSheetAdapter() {
        super(R.layout.item_answer_sheet_circle);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, AnswerSheetBean item) {
        // The label is the item's position as text, so position 5 shows "5".
        holder.stSheet.setText(String.valueOf(item.getPosition()));

        // Every branch sets background style, background colour and text colour, because holders
        // are reused and any property left unset would keep the previous item's look. With
        // rightType 3 the cell is filled red with white text. Any value other than 2 or 3 gives
        // style 2 with the line colour and black text.
        switch (item.getRightType()) {
            case 2: {//正确
                holder.stSheet.setBgNormalStyle(1);
                holder.stSheet.setBgNormalColor(mContext.getResources().getColor(R.color.base_green));
                holder.stSheet.setStTextNormalColor(mContext.getResources().getColor(R.color.white));
                break;
            }
            case 3: {//错误
                holder.stSheet.setBgNormalStyle(1);
                holder.stSheet.setBgNormalColor(mContext.getResources().getColor(R.color.base_red));
                holder.stSheet.setStTextNormalColor(mContext.getResources().getColor(R.color.white));
                break;
            }
            default: {
                holder.stSheet.setBgNormalColor(mContext.getResources().getColor(R.color.answer_sheet_noraml_line));
                holder.stSheet.setBgNormalStyle(2);
                holder.stSheet.setStTextNormalColor(mContext.getResources().getColor(R.color.base_black));
                break;
            }
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.st_sheet)
        SuperTextView stSheet;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
