/*
 * Shows Dynamic entries (name, icon, comment, time) collapsed to the first two, expandable to all,
 * with a toggle row as the last row. originalList holds every item and expendList holds the ones
 * currently shown. Each mutator updates originalList, rebuilds expendList through filingExtendData
 * and then notifies the whole list. View type, item count and binding all read expendList, so it
 * must be rebuilt before every notify.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.Dynamic;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.KbCommentTextView;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * False means collapsed; the toggle row's click flips it.
     */
    private boolean isLoadMore = false;

    /**
     * Holds every item passed in. getData hands out this live list, so changes made through it
     * show only after the next loadMore or refreshData.
     */
    private final ArrayList<Dynamic> originalList = new ArrayList<>();
    private final ArrayList<Dynamic> expendList = new ArrayList<>();

    public void loadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        filingExtendData();
        notifyDataSetChanged();
    }

    public void addData(Dynamic dynamic) {
        if (dynamic == null) return;
        originalList.add(dynamic);
        expendList.clear();
        filingExtendData();
        notifyDataSetChanged();
    }

    public ArrayList<Dynamic> getData() {
        return originalList;
    }

    /**
     * Null is ignored and the current items stay; an empty list clears them.
     */
    public void refreshData(List<Dynamic> dynamics) {
        if (dynamics == null) return;
        originalList.clear();
        originalList.addAll(dynamics);
        filingExtendData();
        notifyDataSetChanged();
    }

    /**
     * Collapsed keeps at most two items, so five items give two shown plus the toggle (three rows)
     * and one item gives two rows. Expanded copies all of them.
     */
    private void filingExtendData() {
        expendList.clear();
        if (!isLoadMore) {
            for (int i = 0; i < originalList.size() && i < 2; i++)
                expendList.add(originalList.get(i));
        } else {
            expendList.addAll(originalList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions past the shown items are the toggle row. Because getItemCount is
        // expendList.size() + 1, that is just the last position, and an empty list shows only the
        // toggle.
        if (position >= expendList.size()) return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail, parent, false);
            return new Holder(itemView);
        }
        View extendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_extend, parent, false);
        return new AddHolder(extendView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception during binding is printed and swallowed, leaving that row partly bound
        // rather than stopping the list.
        try {
            if (holder instanceof Holder) {
                // The divider is hidden on the first row only, so rows are separated without a
                // line above the first.
                Dynamic dynamic = expendList.get(position);
                ((Holder) holder).vDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ((Holder) holder).tvName.setText(dynamic.getName());
                ((Holder) holder).tvComment.setText(dynamic.getSources(), dynamic.getComment());
                Glide.with(((Holder) holder).ivIcon.getContext()).load(dynamic.getUserIcon()).into(((Holder) holder).ivIcon);
                ((Holder) holder).tvTime.setText(DateUtil.getIntervalTime2(holder.itemView.getContext(), dynamic.getDynamicTime()));
            } else {
                ((AddHolder) holder).tvExpend.setSelected(isLoadMore);
                ((AddHolder) holder).tvExpend.setText(holder.itemView.getContext().getText(isLoadMore ? R.string.dismiss_more_ : R.string.expand_more_));
                ((AddHolder) holder).tvExpend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the state and rebuilds expendList, after which the toggle row
                        // rebinds with the opposite label and selected state.
                        loadMore(!isLoadMore);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return expendList.size() + 1;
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

    private class AddHolder extends RecyclerView.ViewHolder {
        private final TextView tvExpend;

        private AddHolder(View itemView) {
            super(itemView);
            tvExpend = itemView.findViewById(R.id.tv_expend);
        }
    }

}
