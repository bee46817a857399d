/*
 * Feeds a list of shared calendar items to a RecyclerView as one chat bubble. The bubble's
 * background follows the message direction, and its text is the item's key and name joined by a
 * space. The owning chat row passes in the list and the direction flag and may register an
 * onItemClickListener. A tap on the bubble hands the item's id, turned into a string, to that
 * listener, and does nothing while none is set.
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
import com.hyphenate.easeui.widget.chatrow.CalendarShareBean1;

import java.util.List;

/**
 * Single-row adapter that shows a shared calendar entry as one chat bubble. Because getItemCount
 * returns at most 1, only the first ItemBean of the list is ever bound.
 */
public class CalendarDateAdapter1 extends RecyclerView.Adapter<CalendarDateAdapter1.DragViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Kept by reference and read on every bind, so edits the caller makes to this list show after
     * notifyDataSetChanged.
     */
    private List<CalendarShareBean1.ItemBean> itemBeans;
    /**
     * True picks the incoming bubble background, false the outgoing one.
     */
    private boolean isReceive;

    public CalendarDateAdapter1(Context context, List<CalendarShareBean1.ItemBean> itemBeans, boolean isReceive) {
        mInflater = LayoutInflater.from(context);
        this.itemBeans = itemBeans;
        this.isReceive = isReceive;
    }


    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragViewHolder(mInflater.inflate(R.layout.item_topic_text, parent, false));
    }

    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        if (isReceive) {
            holder.bubble.setBackgroundResource(R.drawable.ease_chatfrom_bg);
        } else {
            holder.bubble.setBackgroundResource(R.drawable.ease_chatto_bg);
        }
        // Example: key "09:00" and name "Standup" show as "09:00 Standup"; a null part prints as
        // "null".
        holder.tv_text_time.setText(itemBeans.get(position).getKey() + " " + itemBeans.get(position).getName());
        holder.textView.setText("日程表");
        holder.bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    // Prefixing "" turns the id into a String whatever its type, so an id of 42
                    // reaches the listener as "42".
                    itemClickListener.onClick("" + itemBeans.get(position).getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row when itemBeans has any entry, none when it is empty.
        return itemBeans.isEmpty() ? 0 : 1;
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

    /**
     * Read at tap time, so a listener set after binding still gets the clicks.
     */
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
