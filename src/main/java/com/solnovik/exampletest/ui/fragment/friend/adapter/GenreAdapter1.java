/*
 * Expandable RecyclerView adapter, built on the thoughtbot library, that lists titled groups whose
 * child rows are chat groups, each one an EmGroupUpdate. The groups must be of type Genre1,
 * because each child bind casts to that type and reads the item at the child index. A child row
 * shows the group name and a round avatar taken from the extension text, or a default group image.
 * A tap reports type 2 and the group id to the optional onItemClicklistener. Header arrows switch
 * between up and down as groups expand and collapse.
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
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.friend.bean.EmGroupUpdate;
import com.solnovik.exampletest.utils.LogUtil;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class GenreAdapter1 extends ExpandableRecyclerViewAdapter<GenreAdapter1.GenreViewHolder, GenreAdapter1.ArtistViewHolder> {
    /**
     * Public, so it can be set directly or through the setter; when it is null, taps on children
     * do nothing.
     */
    public onItemClicklistener onItemClicklistener;

    public GenreAdapter1(List<? extends ExpandableGroup> groups) {
        super(groups);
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
        final EmGroupUpdate emGroup= ((Genre1) group).getItems().get(childIndex);
        holder.artistName.setText(emGroup.getGroup_name());
        // A null or empty extension goes to the default image; otherwise its text is used as the
        // image source.
        if (emGroup.getExtension()!=null && !TextUtils.isEmpty(emGroup.getExtension())) {
            // Logs the extension each time a row that has one is bound.
            LogUtil.e("sssssssssswwww","sssssaaaaaa"+emGroup.getExtension());
            // The placeholder and the error image are both the group image, so a failed load still
            // shows it.
            Glide.with(holder.itemView.getContext()).load(emGroup.getExtension()).apply(RequestOptions.bitmapTransform(new CircleCrop()).
                    placeholder(R.mipmap.group).error(R.mipmap.group)).into(holder.avatar);
        } else {
            // The default is also loaded through Glide, which keeps the circle crop and replaces a
            // request a recycled holder may still have running.
            Glide.with(holder.itemView.getContext()).load(R.mipmap.group).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklistener != null) {
                    // 2 is a fixed type code sent with every child tap; the id comes from the
                    // item's group id.
                    onItemClicklistener.onGroupItemClick(2, emGroup.getGroup_id());
                }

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
        void onGroupItemClick(int type, String groupId);
    }

    public class GenreViewHolder extends GroupViewHolder {

        private TextView genreTitle;

        private ImageView iv_update;

        public GenreViewHolder(View itemView) {
            super(itemView);
            genreTitle = itemView.findViewById(R.id.textView);
            iv_update = itemView.findViewById(R.id.iv_update);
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
