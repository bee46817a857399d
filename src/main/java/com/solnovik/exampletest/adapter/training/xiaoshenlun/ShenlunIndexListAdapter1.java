/*
 * Shows a judgment question's options as lettered rows and records which one the user picks. Each
 * bind sets the letter from the row position, marks the letter view selected from
 * selectedPositions, and styles the row according to showAnswer. While showAnswer is false, a tap
 * makes that row the only selection, or clears it if it was already selected. The same tap then
 * switches showAnswer to true, notifies the listener and rebinds all rows, so every row shows its
 * right or wrong result and stops taking taps.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 小申论备考训练
 */
public class ShenlunIndexListAdapter1 extends BaseQuickAdapter<X_FirstBean.DataBean.QuestionJudgmentBean.OptionListBean, BaseViewHolder> {

    /**
     * Starts from the constructor argument and becomes true after the first tap; once true, rows
     * show results and their click handlers are removed.
     */
    private boolean showAnswer;
    /**
     * Holds layout positions of selected rows. The tap handler keeps at most one entry, while
     * setSelectedPositions can replace the whole list and rebinds.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    public OnIndexSelectedListener listener;

    public OnIndexSelectedListener getListener() {
        return listener;
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
        notifyDataSetChanged();
    }

    public ShenlunIndexListAdapter1(int layoutResId, @Nullable List<X_FirstBean.DataBean.QuestionJudgmentBean.OptionListBean> data, boolean showAnswer){
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder holder, X_FirstBean.DataBean.QuestionJudgmentBean.OptionListBean data) {

        TextView tvAnswer = (TextView) holder.getView(R.id.tv_answer);
        tvAnswer.setText(data.getContent());

        TextView tvIndex = (TextView)holder.getView(R.id.tv_index);
        ImageView ivResult = (ImageView) holder.getView(R.id.iv_result);

        // Each pass overwrites the selected state, so the result follows the last entry; with [2],
        // row 2 is selected and every other row is cleared.
        for (Integer position:selectedPositions){
            if (holder.getAdapterPosition()==position){
                tvIndex.setSelected(true);
            }else {
                tvIndex.setSelected(false);
            }
        }

        // Positions 0 to 4 map to letters A to E; rows past position 4 get no letter set here.
        switch (holder.getAdapterPosition()){
            case 0:
                tvIndex.setText("A");
                break;
            case 1:
                tvIndex.setText("B");
                break;
            case 2:
                tvIndex.setText("C");
                break;
            case 3:
                tvIndex.setText("D");
                break;
            case 4:
                tvIndex.setText("E");
                break;
        }
        if (showAnswer) {
         // An answer of "1" marks the option correct, with blue text and the right icon in place
         // of the letter; any other value gives the error icon and red text. Results are drawn for
         // every option, not only the chosen one.
         if (data.getAnswer().equals("1")){//true
             tvAnswer.setTextColor(holder.itemView.getResources().getColor(R.color.textBlue));
             ivResult.setImageDrawable(holder.itemView.getResources().getDrawable(R.mipmap.iv_right1));
             ivResult.setVisibility(View.VISIBLE);
             tvIndex.setVisibility(View.GONE);

         }else {
                 //错误
                 ivResult.setImageDrawable(holder.itemView.getResources().getDrawable(R.mipmap.iv_error1));
                 ivResult.setVisibility(View.VISIBLE);
                 tvIndex.setVisibility(View.GONE);
                 tvAnswer.setTextColor(holder.itemView.getResources().getColor(R.color.textRed));

             }
        }else {
            // Before answering, the letter is blue on a grey-bordered oval and the option text is
            // dark.
            tvIndex.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_24a5ff));
            tvIndex.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_c0_border_oval1));

            tvAnswer.setTextColor(holder.itemView.getResources().getColor(R.color.textBlack4A1));
        }
        if (!showAnswer){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The choice is decided by the letter view's selected state at tap time, which
                    // the bind loop set from selectedPositions.
                    if (tvIndex.isSelected()){
                        if (selectedPositions.contains(holder.getLayoutPosition())){
                            // Integer.valueOf makes remove drop the matching value rather than the
                            // element at that index.
                            selectedPositions.remove(Integer.valueOf(holder.getLayoutPosition()));
                        }
                        tvIndex.setSelected(false);
                    }else {
                        // Clearing first keeps a single choice: picking row 1 after row 3 leaves
                        // [1].
                        selectedPositions.clear();
                        selectedPositions.add(holder.getLayoutPosition());

                        tvIndex.setSelected(true);
                    }

                    // Set before the listener call and the rebind, so notifyDataSetChanged redraws
                    // every row in result mode with its click handler cleared.
                    showAnswer = true;
                    OnIndexSelectedListener listener1 = listener;
                    if (listener1 != null){
                        //通知页面数据有变化
                        listener1.onIndexSelected(holder.getLayoutPosition());
                    }
                    notifyDataSetChanged();
                }
            });
        }else {
            // Result rows must not keep a listener from an earlier bind of a recycled view, so it
            // is cleared here.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Receives the layout position of the tapped row after the selection changes and before the
     * list is rebound.
     */
    public interface OnIndexSelectedListener{
        void onIndexSelected(int index);
    }
}
