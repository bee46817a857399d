/*
 * Shows a list of chat groups under one fixed header row titled 官方群. Position 0 uses view type 0
 * and the title layout; every later position uses type 1 and maps to groups.get(position - 1).
 * Tapping a group row reports item type 2 and that group's id to the OnItemClickListener, if one
 * is set. setGroups() swaps the list and redraws everything.
 */
package com.solnovik.exampletest.adapter.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;

import java.util.List;

public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<EMGroup> groups;
    public OnItemClickListener itemClickListener;

    public ChatGroupAdapter(Context context, List<EMGroup> data) {
        this.context = context;
        this.groups = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // View type 0 is the header and 1 is a group row, matching getItemViewType().
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_chat_title, viewGroup, false);
            MyTitleViewHolder myTitleViewHolder = new MyTitleViewHolder(v);
            return myTitleViewHolder;

        }else if(viewType ==1){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_friend_contact, viewGroup, false);
            MyContentViewHolder myContentViewHolder = new MyContentViewHolder(v);
            return myContentViewHolder;
        }


        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if(viewHolder.getItemViewType() == 0){
            MyTitleViewHolder myTitleViewHolder = (MyTitleViewHolder) viewHolder;
            myTitleViewHolder.textView.setText("官方群");
        }else{
            MyContentViewHolder myContentViewHolder = (MyContentViewHolder) viewHolder;
            // Offset by one for the header: with three groups, positions 1 to 3 show groups 0 to
            // 2.
            myContentViewHolder.name.setText(groups.get(position-1).getGroupName());
            myContentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The constant 2 is the item type this adapter reports for every group
                        // row.
                        itemClickListener.onItemClick(2,groups.get(position-1).getGroupId());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header when a list exists; a null list gives no rows at all, not
        // even the header.
        return groups == null ? 0 : groups.size()+1;
    }


    public class MyTitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind fills this package-visible field through
         * ChatGroupAdapter$MyTitleViewHolder_ViewBinding, which throws if the layout lacks
         * R.id.textView.
         */
        @BindView(R.id.textView)
        TextView textView;

        public MyTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class MyContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled the same way through ChatGroupAdapter$MyContentViewHolder_ViewBinding from
         * R.id.name.
         */
        @BindView(R.id.name)
        TextView name;

        public MyContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Keeps the given list reference and redraws every row, the header included.
     */
    public void setGroups(List<EMGroup> data) {
        this.groups = data;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(int itemType, String groupId);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener onItemClicklistener) {
        this.itemClickListener = onItemClicklistener;
    }
}
