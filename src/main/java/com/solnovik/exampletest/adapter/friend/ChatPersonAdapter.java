/*
 * Binds a list of contacts that the caller owns to rows inflated from item_friend_contact. Each
 * bind sets the row's name and attaches a click listener that reads the listener field only when
 * the row is tapped, so a listener set after binding still gets the clicks. The adapter keeps the
 * caller's list itself, so rows change only when the caller edits that list and notifies the
 * adapter.
 */
package com.solnovik.exampletest.adapter.friend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.R;

import java.util.List;

/**
 * The contacts in a list, by nickname (or user name); a tapped contact is reported as a single chat (type 1) with
 * its user name.
 */
public class ChatPersonAdapter extends RecyclerView.Adapter<ChatPersonAdapter.Holder> {

    /**
     * chatType is always 1 here, and username is the contact's user name even when a nickname is
     * shown.
     */
    public interface OnItemClickListener {
        void onItemClick(int chatType, String username);
    }

    private final Context context;
    private final List<EaseUser> users;
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public ChatPersonAdapter(Context context, List<EaseUser> users) {
        this.context = context;
        this.users = users;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_friend_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EaseUser user = users.get(position);
        // TextUtils.isEmpty covers both a null and an empty nickname; for example, a nickname of
        // "" shows the user name.
        holder.name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(1, user.getUsername());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound.
        return users == null ? 0 : users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
