/*
 * Expandable RecyclerView adapter, built on the thoughtbot library, that lists titled groups whose
 * child rows are EaseUser contacts. The groups passed in must be of type Genre, because each child
 * bind casts its group to that type and reads the user at the child index. A child row shows a
 * label and a round avatar. A tap reports type 2 and the username to the optional
 * onItemClicklistener, and a long press stores a position that callers read through getPosition.
 * Header arrows switch between up and down as each group expands and collapses.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.exampletest.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class GenreAdapter extends ExpandableRecyclerViewAdapter<GenreAdapter.GenreViewHolder, GenreAdapter.ArtistViewHolder> {
    public onItemClicklistener onItemClicklistener;
    /**
     * Set on long press to the flat adapter position minus one; 0 until then.
     */
    private int position;

    public GenreAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public GenreViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_title, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public ArtistViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_contact, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ArtistViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // A group of any other type here throws ClassCastException.
        final EaseUser easeUser = ((Genre) group).getItems().get(childIndex);
        // The label uses the remark if set, else the nickname if not empty, else the username; for
        // example, a user with no remark and an empty nickname shows the username.
        if (easeUser.getRemark()!=null && !TextUtils.isEmpty(easeUser.getRemark())) {
            holder.artistName.setText(easeUser.getRemark());
        } else {
            holder.artistName.setText(TextUtils.isEmpty(easeUser.getNickname()) ? easeUser.getUsername() : easeUser.getNickname());
        }
        // The placeholder and the error image are both the default user icon, so a missing or
        // failed avatar still shows a picture.
        Glide.with(holder.itemView.getContext()).load(easeUser.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).
                placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklistener != null) {
                    // The username is passed as the id, and 2 is a fixed type code sent with every
                    // child tap.
                    onItemClicklistener.onGroupItemClick(2, easeUser.getUsername());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Minus one skips the header above; with only the first group expanded, a child at
                // flat position 3 is stored as 2, its index in that group.
                setPosition(holder.getAdapterPosition()-1);
                // Returning false leaves the long press unconsumed, so any further long-press
                // handling on the view, such as a context menu, still runs.
                return false;
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(GenreViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGenreTitle(group);
    }

    public onItemClicklistener getOnItemClicklistener() {
        return onItemClicklistener;
    }

    public void setOnItemClicklistener(onItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    public interface onItemClicklistener {
        void onGroupItemClick(int type, String username);
    }

    public class GenreViewHolder extends GroupViewHolder {

        private TextView genreTitle;

        private ImageView iv_update;

        public GenreViewHolder(View itemView) {
            super(itemView);
            genreTitle = itemView.findViewById(R.id.textView);
            iv_update = itemView.findViewById(R.id.iv_update);
            // Every header shows the arrow; expand and collapse below only change its image.
            iv_update.setVisibility(View.VISIBLE);
        }
        @Override
        public void expand() {
            // Runs when the header is toggled open, so the arrow points up while the group is open
            // and down after collapse.
            iv_update.setImageResource(R.mipmap.ic_up_black);
        }

        @Override
        public void collapse() {
            iv_update.setImageResource(R.mipmap.ic_down_black);
        }

        public void setGenreTitle(ExpandableGroup genre) {
            // The title is the one given to the group's constructor.
            genreTitle.setText(genre.getTitle());
        }
    }

    public class ArtistViewHolder extends ChildViewHolder {
        private EaseImageView avatar;
        private TextView artistName;

        public ArtistViewHolder(View itemView) {
            super(itemView);
            artistName = itemView.findViewById(R.id.name);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }

}
