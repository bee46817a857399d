/*
 * Lists contacts in a RecyclerView, each with a circular avatar, a display name and a chooser, and
 * collects the rows the user taps into a selected list. Selection is held twice. The flag on each
 * EaseUser drives the chooser's selected state, and the selectedUsers list is what
 * getSelectedUsers() returns. When the adapter is built as not editable, users whose username
 * matches a Member's name get a gray chooser that cannot be tapped. Every toggle notifies the
 * SelectionChangeListener, if one is set.
 */
package com.solnovik.exampletest.adapter.friend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.easechat.Member;

import java.util.ArrayList;
import java.util.List;

public class AddToKbListAdapter extends BaseItemClickAdapter<String,AddToKbListAdapter.Holder> {
    private boolean editable;
    public SelectionChangeListener clickListener;
    /**
     * The constructor replaces this initializer with its argument, and getItemCount() reads that
     * list, so the caller must pass a non-null list.
     */
    private List<EaseUser> easeUsers = new ArrayList<>();
    /**
     * Filled and drained only by chooser taps. It holds the same EaseUser objects as easeUsers.
     */
    private List<EaseUser> selectedUsers = new ArrayList<>();
    /**
     * Read only when editable is false, to mark users who are already members.
     */
    private List<Member> members;
    private Context context;

    public AddToKbListAdapter(Context context, List<EaseUser> easeUsers, boolean editible, List<Member> members) {
        this.easeUsers = easeUsers;
        this.editable = editible;
        this.members = members;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        EaseUser item = easeUsers.get(position);
        Glide.with(context)
                .load(item.getAvatar())
                .apply( RequestOptions.bitmapTransform(new CircleCrop()) .placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(holder.iconView);
        // Only a null nickname falls back to the username; an empty nickname shows as an empty
        // name.
        holder.nameView.setText(item.getNickname() == null ? item.getUsername() : item.getNickname());
        holder.chooseView.setSelected(easeUsers.get(position).isSelected());
        boolean isMember = false;
        // Restores the drawable captured when the holder was built, because a recycled holder may
        // still carry the gray resource set for a member row.
        holder.chooseView.setImageDrawable(holder.defaultChoose);
        if (!editable) {
            // Compares each member's name with the username; a match disables the chooser and
            // paints it gray.
            for (Member member : members) {
                if (member.getName().equals(item.getUsername())) {
                    isMember = true;
                    holder.chooseView.setClickable(false);
                    holder.chooseView.setImageResource(R.color.gray);
                }
            }
        }

        holder.chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // The toggle reads and writes the item's own flag, then mirrors the change in
                // selectedUsers so the two stay in step.
                if (!easeUsers.get(position).isSelected()) {
                    holder.chooseView.setSelected(true);
                    easeUsers.get(position).setSelected(true);
                    selectedUsers.add(easeUsers.get(position));
                } else {
                    selectedUsers.remove(easeUsers.get(position));
                    holder.chooseView.setSelected(false);
                    easeUsers.get(position).setSelected(false);
                }
                if (clickListener != null) {
                    clickListener.onSelectionChanged();
                }

            }
        });
        // Must come after setOnClickListener, which makes the view clickable again. This line
        // restores the member rule and re-enables non-member rows that a recycled holder had
        // disabled.
        holder.chooseView.setClickable(!isMember);
    }


    @Override
    public int getItemCount() {
        return easeUsers.size();
    }

    /**
     * Returns the live list, so later taps change what the caller holds.
     */
    public List<EaseUser> getSelectedUsers() {
        return selectedUsers;
    }


    public SelectionChangeListener getClickListener() {
        return clickListener;
    }


    public void setClickListener(SelectionChangeListener listener) {
        this.clickListener = listener;
    }


    public interface SelectionChangeListener {
        void onSelectionChanged();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final ImageView chooseView;
        /**
         * The chooser's drawable from the inflated layout, kept so onBindViewHolder can reset it
         * after a member row has changed it.
         */
        private final Drawable defaultChoose;

        public Holder(View itemView) {
            super(itemView);
            chooseView = itemView.findViewById(R.id.iv_choose);
            defaultChoose = chooseView.getDrawable();
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
