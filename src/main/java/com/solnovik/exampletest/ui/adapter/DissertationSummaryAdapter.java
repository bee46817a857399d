/*
 * Lists dissertation practice topics, labelling each row as a long or short dissertation by the
 * topic's concrete subtype, then showing the user's answer and a time stamp. setData copies the
 * topics into the adapter's own list. onBindViewHolder and the row click handler both index that
 * list by adapter position, so it may only change through setData. Clicks are passed to the
 * listener field inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.topic.DtTopic;
import com.solnovik.exampletest.ui.training.bean.topic.LdtTrainingTopic;
import com.solnovik.exampletest.ui.training.bean.topic.SdtTrainingTopic;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.MoreContentTextView3;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DissertationSummaryAdapter extends BaseItemClickAdapter<DtTopic, DissertationSummaryAdapter.Holder> {

    /**
     * The adapter's own copy of the topics, replaced as a whole by setData and not edited anywhere
     * else in this class.
     */
    private final List<DtTopic> list = new ArrayList<>();

    /**
     * A null argument just empties the list; notifyDataSetChanged rebinds every row because no
     * finer change events are sent.
     */
    public void setData(List<DtTopic> topics) {
        list.clear();
        if (topics != null) list.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dissertation_summary, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        DtTopic dtTopic = list.get(position);
        // Long topics get an orange label and a visible topic line; short topics get a blue label
        // and a hidden, blanked topic line. The hide is needed because a recycled holder may last
        // have shown a long topic.
        if (dtTopic instanceof LdtTrainingTopic) {
            holder.contentView.setText(context.getResources().getString(R.string.long_dissertation), R.color.orangeBg, dtTopic.getSources());
            holder.tvTopic.setVisibility(View.VISIBLE);
            holder.tvTopic.setText(context.getResources().getString(R.string.topic_) + "自然环境");
        } else if (dtTopic instanceof SdtTrainingTopic) {
            holder.tvTopic.setVisibility(View.GONE);
            holder.tvTopic.setText("");
            holder.contentView.setText(context.getResources().getString(R.string.short_dissertation), R.color.blueBg, dtTopic.getSources());
        }
        holder.tvAnswer.setText(context.getResources().getString(R.string.my_answer_)+"\n"+dtTopic.getMyAnswer());
        holder.tvTime.setText(DateUtil.MM_DD_HH_mm_formatter.format(new Date(System.currentTimeMillis())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The views are looked up once per inflated row. The click listener set here is reused for
     * whatever item the holder is later bound to, which is why it reads the position at click
     * time.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        private final MoreContentTextView3 contentView;
        private final TextView tvTopic;
        private final TextView tvAnswer;
        private final TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.contentView);
            tvTopic = itemView.findViewById(R.id.tv_topic);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvTime = itemView.findViewById(R.id.tv_time);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while an item is being removed or
                    // before layout, and the guard then skips the click instead of indexing the
                    // list with -1.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onMyItemClick(list.get(position));
                    }
                }
            });
        }
    }
}
