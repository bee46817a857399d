/*
 * Shows tag items from a caller-supplied list and keeps one selected index, which starts at 0 and
 * is drawn as the selected state of each tag's TextView. Tapping a tag moves the selection to that
 * holder's layout position, rebinds every row so the old and new tags both update, then reports
 * the bean and index to the TagCheckListener if one is set.
 */
package com.solnovik.exampletest.adapter.specialtraining;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;

import java.util.List;

/**
 * 精准培训-重难点
 */
public class Special_training_tag_adapter extends BaseItemClickAdapter<Special_training_tag_bean.DataBean, Special_training_tag_adapter.Holder> {

    /**
     * Kept by reference, not copied; changes the caller makes to it appear only after the adapter
     * is notified.
     */
    private List<Special_training_tag_bean.DataBean> dataList;

    public Special_training_tag_adapter(List<Special_training_tag_bean.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * 选中的位置， 默认0
     */
    private int selectedPosition = 0;

    private void bindTag(TextView textView, String str, int position) {
        // Only the tag whose position equals selectedPosition is selected, and every other bind
        // clears the state; for example, after tapping position 2, the full refresh rebinds
        // position 0 as unselected.
        textView.setSelected(position == selectedPosition);
        textView.setText(str);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        bindTag(holder.tvTag, dataList.get(position).getContent_(), position);
        holder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getLayoutPosition();
                // A full refresh is used because both the previously selected row and the newly
                // selected row must rebind.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onTagSelected(dataList.get(position), selectedPosition);
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type1, parent, false));
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private TextView tvTag;

        public Holder(View itemView) {
            super(itemView);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    public TagCheckListener listener;

    public void setOnMyCheckListener(TagCheckListener listener) {
        this.listener = listener;
    }

    public interface TagCheckListener {
        void onTagSelected(Special_training_tag_bean.DataBean bean, int position);
    }
}
