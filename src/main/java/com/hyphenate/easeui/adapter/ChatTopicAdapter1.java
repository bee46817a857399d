/*
 * Shows one row object as a single chat bubble, with the title_ text in tv_text_time and the
 * topic_tag text in textView, on a received or sent background. The topic, excerpt and summary
 * chat rows each build one per setup and register an onItemClickListener, which receives the row's
 * id_ when the bubble is tapped.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.SendTopic;

public class ChatTopicAdapter1 extends RecyclerView.Adapter<ChatTopicAdapter1.DragViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Must not be null: getItemCount is always 1, so every bind reads it.
     */
    private SendTopic.DataBean.RowsBean rowsBean;
    private boolean isReceive;

    public ChatTopicAdapter1(Context context, SendTopic.DataBean.RowsBean rowsBean, boolean isReceive) {
        mInflater = LayoutInflater.from(context);
        this.rowsBean = rowsBean;
        this.isReceive = isReceive;
    }


    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragViewHolder(mInflater.inflate(R.layout.item_topic_text, parent, false));
    }

    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        holder.tv_text_time.setText(rowsBean.getTitle_());
        holder.textView.setText(rowsBean.getTopic_tag());

        // Set on each bind because holders can be reused; without the else branch a reused bubble
        // could keep the other direction's background.
        if (isReceive) {
            holder.bubble.setBackgroundResource(R.drawable.ease_chatfrom_bg);
        } else {
            holder.bubble.setBackgroundResource(R.drawable.ease_chatto_bg);
        }
        holder.bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is checked at tap time; with no listener set the tap does nothing.
                if (itemClickListener != null){
                    itemClickListener.onClick(rowsBean.getId_());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at one row, regardless of the row object's content.
        return 1;
    }


    class DragViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text_time,textView;
        RelativeLayout bubble;


        public DragViewHolder(View itemView) {
            super(itemView);
            tv_text_time = itemView.findViewById(R.id.tv_text_time);
            textView = itemView.findViewById(R.id.textView);
            bubble = itemView.findViewById(R.id.bubble);
        }
    }

    public onItemClickListener itemClickListener;


    public onItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onClick(String ids);
    }


}
