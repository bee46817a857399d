/*
 * Shows a chat-style list of InteractionUser messages, using the send layout for the user's own
 * messages and the receive layout for everyone else's. setData replaces the whole list, while
 * addData appends one message and drops the oldest once the list is past its cap. Both holder
 * types bind the name, the message text and an avatar loaded by Glide into a CircleImageView. Only
 * in received messages is the name colored, blue for assistants and gray otherwise.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.InteractionUser;
import com.solnovik.exampletest.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassInteractionAdapter extends BaseItemClickAdapter<InteractionUser, RecyclerView.ViewHolder> {
    private final List<InteractionUser> list = new ArrayList<>();
    /**
     * Glide requests are started with this context, so it must still be valid whenever rows bind.
     */
    private Context context;
    public ClassInteractionAdapter(Context context){
        super();
        this.context=context;
    }

    /**
     * Input entries are copied into the adapter's own list; null input leaves the list empty.
     */
    public void setData(List<InteractionUser> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The size check runs before the add: with 21 items, one new message removes the oldest and
     * adds itself, leaving 21. Only one item is removed per call, so a longer list from setData
     * shrinks no further. A null message still removes the oldest entry once the list is past 20.
     */
    public void addData(InteractionUser interactionUser) {
        if(list.size()>20){
            list.remove(0);
        }
        if (interactionUser != null) {
            list.add(interactionUser);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for the user's own messages; every other type gets the
        // receive layout.
        if (viewType == 1) {
            return new MineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_msg, parent, false));
        } else {
            return new OthersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_msg, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder, where 1 selects MineHolder and 0 selects
        // OthersHolder.
        return list.get(position).isMine() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final InteractionUser interactionUser = list.get(position);
        if (holder instanceof MineHolder) {
            MineHolder mineHolder = (MineHolder) holder;
            mineHolder.tvName.setText(interactionUser.getName());
            mineHolder.tvMsg.setText(interactionUser.getInteraction());
            // The default avatar is shown while the image loads and again if loading fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_user) // 占位符
                    .error(R.mipmap.ic_user); // 错误占位符
            Glide.with(context)
                    .load(interactionUser.getPic())
                    .apply(options)
                    .into(mineHolder.iv_user_icon);
        } else if (holder instanceof OthersHolder) {
            OthersHolder othersHolder = (OthersHolder) holder;
            othersHolder.tvName.setText(interactionUser.getName());
            othersHolder.tvMsg.setText(interactionUser.getInteraction());
            // Assistants get textBlue and everyone else gets gray; the color is set on every bind
            // so recycled rows do not keep a stale color.
            othersHolder.tvName.setTextColor(holder.itemView.getContext().getResources().
                    getColor(interactionUser.isAssistant()? R.color.textBlue : R.color.gray));
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_user) // 占位符
                    .error(R.mipmap.ic_user); // 错误占位符
            Glide.with(context)
                    .load(interactionUser.getPic())
                    .apply(options)
                    .into(othersHolder.iv_user_icon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The receive layout must contain tv_name, tv_msg and iv_user_icon, which are looked up once
     * when the holder is created.
     */
    protected class OthersHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMsg;
        private CircleImageView iv_user_icon;

        public OthersHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            iv_user_icon=itemView.findViewById(R.id.iv_user_icon);
        }
    }

    /**
     * Same view lookups as OthersHolder, run against the send layout.
     */
    protected class MineHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMsg;
        private CircleImageView iv_user_icon;

        public MineHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            iv_user_icon=itemView.findViewById(R.id.iv_user_icon);
        }
    }
}
