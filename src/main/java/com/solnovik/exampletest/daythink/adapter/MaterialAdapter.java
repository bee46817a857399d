/*
 * Shows a two-level expandable materials menu with the thoughtbot expandable RecyclerView library.
 * Group rows show a title and an up or down arrow. Child rows show one content title. Each group
 * must be a MaterialBean whose items are ShareBean.ContentBean entries. Tapping a child sends type
 * 2 and that entry's content sub-list to onItemClicklistener, and nothing happens when no listener
 * is set.
 */
package com.solnovik.exampletest.daythink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.bean.MaterialBean;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * 目标： 材料菜单
 */
public class MaterialAdapter extends ExpandableRecyclerViewAdapter<MaterialAdapter.GenreViewHolder, MaterialAdapter.ArtistViewHolder> {
    /**
     * Set and read only through setPosition and getPosition.
     */
    private int position;
    public onItemClicklistener onItemClicklistener;

    public MaterialAdapter(List<? extends ExpandableGroup> groups) {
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
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_title, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public ArtistViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_content, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ArtistViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {

        if (group != null) {
            // The cast needs every group to be a MaterialBean; any other ExpandableGroup would
            // throw ClassCastException. childIndex is the position inside this group, not the flat
            // list position.
            MaterialBean materialBean = (MaterialBean) group;
            JinLianUpdateDetailBean.DataBean.ShareBean.ContentBean contentBean = materialBean.getItems().get(childIndex);
            holder.setArtistName(contentBean.getContentTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClicklistener != null) {
                        // The type argument is always 2 from this adapter, sent with the tapped
                        // entry's content sub-list.
                        onItemClicklistener.onChildItemClick(2, contentBean.getContentSonList());
                    }
                }
            });

        }


    }

    @Override
    public void onBindGroupViewHolder(GenreViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {

        // Group rows show only the group's title; the arrow is driven by expand and collapse.
        holder.tv_ziliao.setText(group.getTitle());
    }

    /**
     * Child row holder that shows one content title in tv_name.
     */
    public class ArtistViewHolder extends ChildViewHolder {
        private TextView artistName;

        public ArtistViewHolder(View itemView) {
            super(itemView);
            artistName = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public void setArtistName(String name) {
            artistName.setText(name);
        }
    }

    /**
     * Group row holder. The library calls expand and collapse when the group is toggled, and these
     * swap the arrow icon.
     */
    public class GenreViewHolder extends GroupViewHolder {

        private TextView tv_ziliao;
        private ImageView iv_update;


        public GenreViewHolder(View itemView) {
            super(itemView);
            iv_update = (ImageView) itemView.findViewById(R.id.iv_update);
            tv_ziliao = (TextView) itemView.findViewById(R.id.tv_ziliao);
            // The arrow is made visible when the holder is built, so it shows for every group row.
            iv_update.setVisibility(View.VISIBLE);
        }

        @Override
        public void expand() {
            // An expanded group shows the up arrow. collapse below restores the down arrow.
            iv_update.setImageResource(R.mipmap.ic_up_black);
        }

        @Override
        public void collapse() {
            iv_update.setImageResource(R.mipmap.ic_down_black);
        }
    }

    public onItemClicklistener getOnItemClicklistener() {
        return onItemClicklistener;
    }

    public void setOnItemClicklistener(onItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    /**
     * Child-tap callback giving a type code and a list of strings from the tapped entry.
     */
    public interface onItemClicklistener {
        void onChildItemClick(int type, List<String> url);
    }
}
