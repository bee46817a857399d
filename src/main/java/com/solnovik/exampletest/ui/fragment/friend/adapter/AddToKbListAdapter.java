/*
 * RecyclerView adapter over a list of EaseUser that shows each user's round avatar and name with a
 * choose icon, and lets the user tick several users. A tick flips the user's selected flag, adds
 * the user to selectedUsers or removes it, and then tells the optional EaseUserItemClickListener.
 * When the adapter is not editable, users whose username matches a Member's name get a gray icon
 * that cannot be clicked. Rows come from easeUsers and the count from its size; the list is held
 * by reference.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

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
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddToKbListAdapter extends BaseItemClickAdapter<String, AddToKbListAdapter.Holder> {

    private Context context;
    private List<EaseUser> easeUsers = new ArrayList<>();
    /**
     * Users ticked in this adapter, in tap order; getSelectedList returns this same list.
     */
    private List<EaseUser> selectedUsers = new ArrayList<>();
    /**
     * When false, rows for existing members are locked. When true, the member list is never read.
     */
    private boolean editible;
    /**
     * Each Member's name is compared with usernames. This can be null only when editible is true,
     * because the loop reads it otherwise.
     */
    private List<Member> members;

    public AddToKbListAdapter(Context context, List<EaseUser> easeUsers, boolean editible, List<Member> members) {
        this.easeUsers = easeUsers;
        this.editible = editible;
        this.members = members;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // position is the index at bind time, and the click listener below reuses it, so the list
        // must not change order without a rebind.
        final EaseUser easeUser = easeUsers.get(position);
        Glide.with(context).load(easeUser.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).
                placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(holder.userIcon);
        holder.name.setText(easeUser.getNickname() == null ? easeUser.getUsername() : easeUser.getNickname());
        holder.ivChoose.setSelected(easeUsers.get(position).isSelected());
        boolean isMember = false;
        // The layout's original drawable is restored first, because a recycled holder may still
        // show the gray of a member row.
        holder.ivChoose.setImageDrawable(holder.defaultChoose);
        if (!editible) {
            for (Member member:members) {
                if (member.getName().equals(easeUser.getUsername())){
                    isMember = true;
                    holder.ivChoose.setClickable(false);
                    // Gray replaces the choose image so members look already added. The clickable
                    // flag set here is turned back on by setOnClickListener below.
                    holder.ivChoose.setImageResource(R.color.gray);
                }
            }
        }
        holder.ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user's flag, not the view state, decides whether this tap adds or removes,
                // so the icon, the flag and the list stay in step.
                if (!easeUsers.get(position).isSelected()) {
                    holder.ivChoose.setSelected(true);
                    easeUsers.get(position).setSelected(true);
                    // There is no duplicate check here; the flag check above keeps a user from
                    // being added twice.
                    selectedUsers.add(easeUsers.get(position));
                } else {
                    selectedUsers.remove(easeUsers.get(position));
                    holder.ivChoose.setSelected(false);
                    easeUsers.get(position).setSelected(false);
                }
                // Called after every tick or untick, so the owner can react to each change in the
                // selection.
                if (easeUserItemClickListener != null) {
                    easeUserItemClickListener.onItemChecked();
                }
            }
        });
        // This must come after setOnClickListener, which makes the view clickable again; without
        // it, member rows would still respond to taps.
        holder.ivChoose.setClickable(!isMember);
    }

    @Override
    public int getItemCount() {
        return easeUsers.size();
    }


    public List<EaseUser> getSelectedList() {
        return selectedUsers;
    }


    public class Holder extends RecyclerView.ViewHolder {
        private final ImageView userIcon;
        private final TextView name;
        private final ImageView ivChoose;
        /**
         * The choose image as inflated from the layout, captured before any bind changes it, so
         * each bind can restore it.
         */
        private final Drawable defaultChoose;

        public Holder(View view) {
            super(view);
            ivChoose = (ImageView) view.findViewById(R.id.iv_choose);
            defaultChoose = ivChoose.getDrawable();
            userIcon = (ImageView) view.findViewById(R.id.iv_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
        }
    }


    public interface EaseUserItemClickListener {
        void onItemChecked();
    }

    /**
     * Public, so it can be set directly as well as through the setter; null means nothing is told
     * about ticks.
     */
    public EaseUserItemClickListener easeUserItemClickListener;

    public EaseUserItemClickListener getEaseUserItemClickListener() {
        return easeUserItemClickListener;
    }

    public void setEaseUserItemClickListener(EaseUserItemClickListener easeUserItemClickListener) {
        this.easeUserItemClickListener = easeUserItemClickListener;
    }
}
