/*
 * Renders a list of topic type tags in which one content string counts as selected. setTypeList
 * replaces the entries and preselects the first entry's content. A tap makes the tapped tag's
 * content the selected one, rebinds all rows and then reports the position through the inherited
 * itemClickListener.
 */
package com.solnovik.exampletest.adapter.sendtopic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.search.SendTopicType;

import java.util.ArrayList;
import java.util.List;

public class SendTopicTypeAdapter extends BaseItemClickAdapter<Integer, SendTopicTypeAdapter.Holder> {
    private final List<SendTopicType.DataBean> dataList = new ArrayList<>();
    /**
     * Selection is matched by content text, so entries with equal text are highlighted together; a
     * null or empty list leaves the previous value in place.
     */
    private String selectedContent = "";

    public void setTypeList(List<SendTopicType.DataBean> data) {
        dataList.clear();
        if (data != null) {
            if (!data.isEmpty()) {
                selectedContent = data.get(0).getContent_();
            }
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type1, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final String s = dataList.get(position).getContent_();
        holder.tagView.setText(dataList.get(position).getContent_());
        holder.tagView.setSelected(selectedContent.equals(s));
        holder.tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedContent = s;
                notifyDataSetChanged();
                // Called without a null check, so a listener must be set before any tag is tapped;
                // the position passed is the one captured at binding.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        TextView tagView;

        public Holder(View itemView) {
            super(itemView);
            tagView = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
