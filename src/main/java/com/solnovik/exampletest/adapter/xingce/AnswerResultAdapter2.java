/*
 * Shows one page of an answer sheet as numbered oval cells, one per answer result, tinted by
 * whether the result's answer value is 1 or 0. The caller gives the result list and the page
 * position, and the page position offsets the numbers shown. Taps reach the caller only through
 * setOnItemClickListener; until a listener is set, taps are ignored.
 */
package com.solnovik.exampletest.adapter.xingce;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.bean.xingce.XinCe_BasicTopic;

import java.util.List;

public class AnswerResultAdapter2 extends BaseItemClickAdapter<XinCe_BasicTopic.DataBean.QuestionDataBean, AnswerResultAdapter2.Holder> {

    /**
     * Kept apart from the base class's listener because this callback takes a
     * CorrectAnswerResult.DataBean and the position; null means taps do nothing.
     */
    public OnItemClickListener itemClickListener3;
    /**
     * Holds the caller's list reference, so the item count and binding always read the caller's
     * current contents.
     */
    private List<CorrectAnswerResult.DataBean> dataList;
    private int pageIndex;

    public AnswerResultAdapter2(List<CorrectAnswerResult.DataBean> list, int positoin) {
        this.dataList = list;
        // The stored index is the page position passed in, so page position 0 numbers its first
        // cell 0 + 0 * 20 + 1 = 1.
        this.pageIndex = positoin;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.itemClickListener3;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }


    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final CorrectAnswerResult.DataBean dataBean = this.dataList.get(position);
        // Each page shows 20 answers, so the number continues from the previous pages
        ((TextView) holder.itemView).setText("" + ((position + (this.pageIndex * 20)) + 1));
        // Answer values other than 1 and 0 set no background, so a recycled cell keeps the oval
        // from the item it showed before.
        if (dataBean.getAnswer_() == 1) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
        } else if (dataBean.getAnswer_() == 0) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_red_oval));
        }
        // The captured position is the list index, not the shown number: index 3 on page position
        // 1 displays 3 + 20 + 1 = 24 but reports 3.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnswerResultAdapter2.this.itemClickListener3 != null) {
                    AnswerResultAdapter2.this.itemClickListener3.onItemClick(dataBean, position);
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_answer_sheet, viewGroup, false));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener3 = onItemClickListener;
    }

    /**
     * Holds no fields because binding casts itemView straight to TextView, so the root of
     * item_answer_sheet must be a TextView or binding throws ClassCastException.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        public Holder(View inflate) {
            super(inflate);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CorrectAnswerResult.DataBean dataBean, int position);
    }
}
