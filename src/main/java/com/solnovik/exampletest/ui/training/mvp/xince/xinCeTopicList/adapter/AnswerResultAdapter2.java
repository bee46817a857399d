/*
 * Renders an answer sheet: one numbered circle per CorrectAnswerResult entry, coloured by that
 * entry's answer_ value. Numbers continue across tabs in blocks of 20 using currentTab. Tapping a
 * circle passes its entry and position to onItemClickListener.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.List;

public class AnswerResultAdapter2 extends BaseItemClickAdapter<XinCe_BasicTopic.DataBean.QuestionDataBean, AnswerResultAdapter2.Holder> {

    private List<CorrectAnswerResult.DataBean> dataBeanList;
    public OnItemClickListener onItemClickListener;

    private int currentTab;

    public AnswerResultAdapter2(List<CorrectAnswerResult.DataBean> dataBeanList, int currentTab) {
        this.dataBeanList = dataBeanList;
        // Stored as passed, so tab 0 starts numbering at 1.
        this.currentTab = currentTab;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is the inflated item_answer_sheet root, which onBindViewHolder casts to
        // TextView, so that layout's root must be a TextView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        CorrectAnswerResult.DataBean questionDataBean = dataBeanList.get(position);
        TextView answerLayout = (TextView) holder.itemView;
        // Left-to-right evaluation adds the numbers before concatenating. With constructor tab 0
        // and position 4, the label is 4 + 0*20 + 1 = "5".
        answerLayout.setText(position + (currentTab * 20) + 1 + "");
        // answer_ 1 gets blue_oval and 0 gets gray_red_oval; any other value sets no background,
        // so a recycled view keeps whatever it last showed.
        if (questionDataBean.getAnswer_() == 1) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
        } else if (questionDataBean.getAnswer_() == 0) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_red_oval));
        }
        // The listener field is read at click time, so setting it after binding still takes
        // effect; the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickitem(questionDataBean,position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per result entry; the list is only ever set in the constructor.
        return dataBeanList.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onClickitem(CorrectAnswerResult.DataBean questionDataBean,int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
