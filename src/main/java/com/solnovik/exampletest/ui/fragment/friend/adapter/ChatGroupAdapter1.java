/*
 * A RecyclerView adapter for the contact list's official groups. Each row shows the group's name
 * from the chat SDK's group manager when that manager has the group, and otherwise shows the raw
 * id. The whole list is replaced through setData. A tap goes to the one registered listener, with
 * the row's current position and its group id.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;

import java.util.List;

/**
 * The official groups of the contact list, one row a group (its chat group's name where this device knows the
 * group, else its id); a tap reports the row's position and group id.
 */
public class ChatGroupAdapter1 extends RecyclerView.Adapter<ChatGroupAdapter1.Holder> {

    private final Context context;
    /**
     * This may be null, in which case getItemCount reports 0 rows.
     */
    private List<OfficialGroupBean.DataBean.RowsBean> data;
    private onItemClicklistener onItemClicklistener;

    public ChatGroupAdapter1(Context context, List<OfficialGroupBean.DataBean.RowsBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The caller's list is kept by reference, not copied. notifyDataSetChanged then rebinds every
     * row.
     */
    public void setData(List<OfficialGroupBean.DataBean.RowsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClicklistener(onItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_friend_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // groupId is final so the click listener can capture it. Because a new listener is set on
        // each bind, a recycled row never reports the id of its previous item.
        final String groupId = data.get(position).getId_();
        // getGroup returns null when this device does not know the group; the row then shows the
        // id.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        holder.name.setText(group != null ? group.getGroupName() : groupId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored. getAdapterPosition gives the
                // position at tap time, which can differ from the bound position after changes,
                // and is NO_POSITION (-1) while the data is being rebuilt.
                if (onItemClicklistener != null) {
                    onItemClicklistener.onGroupItemClick(holder.getAdapterPosition(), groupId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface onItemClicklistener {
        void onGroupItemClick(int position, String groupId);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
