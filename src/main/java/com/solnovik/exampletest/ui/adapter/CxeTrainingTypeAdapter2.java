/*
 * Shows a tab bar with one fixed first tab followed by the wrong-question labels, so adapter
 * positions are one ahead of label indexes. The selected tab is kept as a position in newposition.
 * A click stores the tapped position, redraws every tab so setType marks only that one, and then
 * tells the optional check listener which label was chosen.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;

import java.util.List;

public class CxeTrainingTypeAdapter2 extends BaseItemClickAdapter<WrongQuestionLabel.DataBean, CxeTrainingTypeAdapter2.Holder> {

    /**
     * Assigned directly from the constructor argument, so the item count follows that same list
     * object.
     */
    private List<WrongQuestionLabel.DataBean> dataBean;

    /**
     * Starts at 0, so the fixed first tab is selected until another tab is clicked.
     */
    private int newposition;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public CxeTrainingTypeAdapter2(List<WrongQuestionLabel.DataBean> questionLabel) {
        dataBean = questionLabel;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.itemView.getContext();
        // Position 0 is the fixed "random" entry; the labels follow it
        if (position == 0) {
            setType(holder.tvType, "随机错题", 0);
            holder.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newposition = holder.getLayoutPosition();
                    notifyDataSetChanged();
                    if (onMyCheckListener != null) {
                        // The fixed tab reports no label (null) with position 0.
                        onMyCheckListener.onMyItemClick(null, newposition);
                    }
                }
            });
        } else {
            // The label at adapter position p is dataBean.get(p - 1). For example, with three
            // labels the count is 4 and position 3 shows the third label.
            setType(holder.tvType, dataBean.get(position - 1).getValue_(), position);
            holder.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // newposition takes the live layout position, while the reported label comes
                    // from the position captured at bind time.
                    newposition = holder.getLayoutPosition();
                    notifyDataSetChanged();
                    if (onMyCheckListener != null) {
                        onMyCheckListener.onMyItemClick(dataBean.get(position - 1), newposition);
                    }

                }
            });
        }
    }

    /**
     * Selection is a plain position match, so after the list changes the same slot stays selected
     * even if it now holds a different label.
     */
    private void setType(TextView tvType, String s, int position) {
        if (position == newposition) {
            tvType.setSelected(true);
        } else {
            tvType.setSelected(false);
        }
        tvType.setText(s);
    }

    @Override
    public int getItemCount() {
        // Adds one to the label count for the fixed tab, so an empty list still shows that tab.
        return dataBean.size() + 1;
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private TextView tvType;

        public Holder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    public OnMyItemListener onMyCheckListener;

    public void setOnMyCheckListener(OnMyItemListener onMyCheckListener) {
        this.onMyCheckListener = onMyCheckListener;
    }

    public interface OnMyItemListener {
        void onMyItemClick(WrongQuestionLabel.DataBean item, int position);
    }

}
