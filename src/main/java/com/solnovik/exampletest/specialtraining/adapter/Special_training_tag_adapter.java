/*
 * Shows a list of tag labels where exactly one is selected, marked by newposition. Each row's
 * tv_tag shows the item's content_ and is selected only when its position equals newposition. A
 * tap moves newposition to the tapped row and redraws every row so the old selection clears. It
 * then reports the item and its position to OnMyItemListener. The list is kept by reference, not
 * copied.
 */
package com.solnovik.exampletest.specialtraining.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;

import java.util.List;

public class Special_training_tag_adapter
        extends BaseItemClickAdapter<Special_training_tag_bean.DataBean, Special_training_tag_adapter.Holder> {
    /**
     * Index of the selected tag. It starts at 0, so the first tag is selected before any tap.
     */
    private int newposition = 0;
    private List<Special_training_tag_bean.DataBean> dataBean;

    public Special_training_tag_adapter(List<Special_training_tag_bean.DataBean> list) {
        this.dataBean = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base view type unchanged, so every row uses the one layout made in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type1, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        setType(holder.tvType, dataBean.get(position).getContent_(), position);
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the row's layout position at tap time as the new selection.
                newposition = holder.getLayoutPosition();
                // A full rebind is needed because the previously selected row must also be redrawn
                // unselected through setType.
                notifyDataSetChanged();
                if (onMyCheckListener != null) {
                    // The item is looked up by the position captured when the row was bound, while
                    // the reported index is the layout position read at tap time.
                    onMyCheckListener.onMyItemClick(dataBean.get(position),newposition);
                }
            }
        });
    }

    public OnMyItemListener onMyCheckListener;

    private void setType(TextView target, String s, int position) {
        // For example, with newposition 2, only the row at position 2 gets setSelected(true), and
        // all others are set false.
        target.setSelected(position == newposition);
        target.setText(s);
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private TextView tvType;

        public Holder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }


    public interface OnMyItemListener {
        void onMyItemClick(Special_training_tag_bean.DataBean cls_class,int position);
    }

    public void setOnMyCheckListener(OnMyItemListener onMyCheckListener) {
        this.onMyCheckListener = onMyCheckListener;
    }

}
