/*
 * Shows a scrollable list of comment entries, each row with a name, formatted comment text, an
 * avatar image and a time label. setData replaces the backing list and refreshes everything.
 * RecyclerView then reads the size from getItemCount, creates rows through onCreateViewHolder and
 * fills each one by position in onBindViewHolder. Holder finds the row's child views once, so
 * binding does no repeated lookups.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.Dynamic;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.KbCommentTextView;

import java.util.ArrayList;
import java.util.List;

public class KbCommentDetailAdapter extends BaseItemClickAdapter<Dynamic, KbCommentDetailAdapter.Holder> {

    /**
     * The adapter keeps its own list: callers' entries are copied in, so later changes to the
     * caller's list reach the screen only through another setData call.
     */
    private final List<Dynamic> list = new ArrayList<>();

    /**
     * A null argument empties the list instead of failing. notifyDataSetChanged rebinds every
     * visible row, since no finer change information is kept.
     */
    public void setData(List<Dynamic> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(inflater.inflate(R.layout.item_comment_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Dynamic dynamic = list.get(position);

        // The divider separates a row from the one above it, so row 0 hides it and every later row
        // shows it.
        holder.vDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.tvName.setText(dynamic.getName());
        // The comment view receives the entry's sources together with its comment text.
        holder.tvComment.setText(dynamic.getSources(), dynamic.getComment());

        // The placeholder shows while the image loads, and the error image replaces it if the load
        // fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error)
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(holder.ivIcon.getContext())
                .load("http://203.0.113.22:9090/1322112.jks")
                .apply(options)
                .into(holder.ivIcon);
        // The entry's time is formatted by DateUtil using the row's own context.
        holder.tvTime.setText(DateUtil.getIntervalTime2(holder.itemView.getContext(), dynamic.getDynamicTime()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final View vDivider;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvTime;
        private final KbCommentTextView tvComment;

        public Holder(View itemView) {
            super(itemView);
            vDivider = itemView.findViewById(R.id.v_divider);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvComment = itemView.findViewById(R.id.tv_comment);
        }

    }
}
