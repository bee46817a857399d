/*
 * Shows a list of images given as a list of strings. setData copies the strings and refreshes all
 * rows. onBindViewHolder hands the string at each position to Glide, which loads it into that
 * row's image view. Holder looks up the image view once when the row is created.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LikeIconAdapter extends BaseItemClickAdapter<String, LikeIconAdapter.Holder> {

    private final List<String> list = new ArrayList<>();

    /**
     * A null argument clears the list. Copying keeps later changes to the caller's list out of the
     * adapter.
     */
    public void setData(List<String> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(inflater.inflate(R.layout.item_like_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each string is passed to Glide as the load source without any request options.
        String url = list.get(position);
        Glide.with(holder.ivIcon.getContext())
                .load(url)
                .into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
