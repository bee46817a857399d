/*
 * Expandable RecyclerView adapter, built on advrecyclerview, that shows one fixed header row above
 * a child row for each EMGroup. Each child shows the group's name and a round avatar loaded from
 * the group's extension text, or a default group image. A tap on a child reports type 2 and the
 * group id to the optional onItemClicklistener. A long press stores the row's position, which
 * callers read through getPosition. The emGroups list is held by reference, so the child count
 * follows its current size.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.exampletest.R;

import java.util.List;

public class ChatTestGroupAdapter extends AbstractExpandableItemAdapter<ChatTestGroupAdapter.MyGroupViewHolder, ChatTestGroupAdapter.MyChildViewHolder> {
    private static final String TAG = "MyExpandableItemAdapter";
    public onItemClicklistener onItemClicklistener;
    /**
     * Last long-pressed child, stored as adapter position minus one; it is 0 before any long
     * press.
     */
    private int position;

    private List<EMGroup> emGroups;
    public ChatTestGroupAdapter(List<EMGroup> emGroups) {
        this.emGroups=emGroups;
        // Stable ids must be on before the adapter is attached; the ids come from getGroupId and
        // getChildId.
        setHasStableIds(true); // this is required for expandable feature.
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, even when emGroups is empty, so the header row is
        // always shown.
        return 1;
    }

    @Override
    public int getChildCount(int groupPosition) {
        return emGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 1L;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With the only group at position 0, child ids run 1, 2, 3 and so on; for example, the
        // third child (index 2) gets 0 + 1 + 2 = 3.
        return groupPosition + 1L + childPosition;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @NonNull
    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_title, parent, false);
        return new MyGroupViewHolder(v);
    }

    @NonNull
    @Override
    public MyChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_friend_contact, parent, false);
        return new MyChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull MyGroupViewHolder holder, int groupPosition, int viewType) {
        // The header text is a fixed string, not data from emGroups.
        holder.genreTitle.setText("考伴群");
    }

    @Override
    public void onBindChildViewHolder(@NonNull final MyChildViewHolder holder, int groupPosition, int childPosition, int viewType) {

        final EMGroup emGroup = emGroups.get(childPosition);
        holder.artistName.setText(emGroup.getGroupName());
        // The extension string is used as the avatar's image source; a null or empty extension
        // goes to the else branch.
        if (emGroup.getExtension()!=null && !TextUtils.isEmpty(emGroup.getExtension())) {
            Glide.with(holder.itemView.getContext()).load(emGroup.getExtension()).apply(RequestOptions.bitmapTransform(new CircleCrop()).
                    placeholder(R.mipmap.group).error(R.mipmap.group)).into(holder.avatar);
        } else {
            // The default is also loaded through Glide, which keeps the circle crop and replaces
            // any image a recycled holder still shows.
            Glide.with(holder.itemView.getContext()).load(R.mipmap.group).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklistener != null) {
                    // 2 is a fixed type code sent with every child tap.
                    onItemClicklistener.onGroupItemClick(2, emGroup.getGroupId());
                }

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The header sits at adapter position 0, so a child at position 3 is stored as 2,
                // which is its index in emGroups while the group is expanded.
                setPosition(holder.getAdapterPosition()-1);
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling, such as a context menu, still runs.
                return false;
            }
        });
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Any tap on the header may expand or collapse it, whatever the touch point.
        return true;
    }

    public onItemClicklistener getOnItemClicklistener() {
        return onItemClicklistener;
    }

    public void setOnItemClicklistener(onItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    public interface onItemClicklistener {
        void onGroupItemClick(int type, String groupId);
    }

    public static class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        private TextView genreTitle;
        private ImageView iv_update;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            genreTitle = itemView.findViewById(R.id.textView);
            iv_update = itemView.findViewById(R.id.iv_update);
            // The arrow view is made visible in every header created here.
            iv_update.setVisibility(View.VISIBLE);
        }

    }

    public static class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        private EaseImageView avatar;
        private TextView artistName;
        public MyChildViewHolder(View itemView) {
            super(itemView);
            artistName = itemView.findViewById(R.id.name);
            avatar = itemView.findViewById(R.id.avatar);
        }

    }
}
