/*
 * Shows checkpoint groups, one row per group, where each row's label and prompt depend on its
 * position and on the recommend flag given at construction. setData replaces the backing list.
 * onBindViewHolder either shows a choose prompt for an empty group or fills a nested vertical list
 * through DtSortingShowAdapter. The Holder turns taps on the row or its nested list into a
 * PointClickListener callback carrying the group, its position and the shown label.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class LdtSortingClassificationAdapter extends BaseItemClickAdapter<ArrayList<MineCheckPoint>, LdtSortingClassificationAdapter.Holder> {
    /**
     * Owned by the adapter; setData copies the caller's groups in rather than keeping the caller's
     * list.
     */
    private final List<ArrayList<MineCheckPoint>> list = new ArrayList<>();
    private boolean isRecommend = false;

    public LdtSortingClassificationAdapter(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * In recommend mode a non-null list whose size is not five is dropped without clearing or
     * notifying, so four groups leave the old rows on screen. A null list clears the rows in
     * either mode, and the other mode accepts any size.
     */
    public void setData(List<ArrayList<MineCheckPoint>> data) {
        // In recommend mode exactly five groups are expected
        if (isRecommend && data != null && data.size() != 5) {
            return;
        }
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it trigger no refresh.
     */
    public List<ArrayList<MineCheckPoint>> getData() {
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ldt_sorting_classification, parent, false));
    }

    /**
     * Maps rows 0 to 4 to five distinct labels; any other position yields null, which leaves the
     * index text empty.
     */
    private String getRecommendTag(Context context, int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.lead);
            case 1:
                return context.getResources().getString(R.string.analysis_);
            case 2:
                return context.getResources().getString(R.string.undertake);
            case 3:
                return context.getResources().getString(R.string.strategies);
            case 4:
                return context.getResources().getString(R.string.conclusion);
            default:
                return null;
        }
    }

    /**
     * Same as the recommend labels except that rows 2 and 3 repeat the analysis_ label.
     */
    private String getUnRecommendTag(Context context, int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.lead);
            case 1:
                return context.getResources().getString(R.string.analysis_);
            case 2:
                return context.getResources().getString(R.string.analysis_);
            case 3:
                return context.getResources().getString(R.string.analysis_);
            case 4:
                return context.getResources().getString(R.string.conclusion);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Recommend mode gives rows 1 and 3 the must prompt, the other mode gives rows 1 to 3 the
        // must-one prompt. For example, row 2 shows undertake with the plain prompt in recommend
        // mode, but analysis_ with the must-one prompt otherwise.
        if (isRecommend) {
            holder.tvIndex.setText(getRecommendTag(holder.itemView.getContext(), position));
            if (position == 1 || position == 3) {
                holder.tvClick.setText(holder.itemView.getContext().getResources().getString(R.string.click_to_choose_point_must));
            } else {
                holder.tvClick.setText(holder.itemView.getContext().getResources().getString(R.string.click_to_choose_point));
            }
        } else {
            holder.tvIndex.setText(getUnRecommendTag(holder.itemView.getContext(), position));
            if (position == 1 || position == 3 || position == 2) {
                holder.tvClick.setText(holder.itemView.getContext().getResources().getString(R.string.click_to_choose_point_must_one));
            } else {
                holder.tvClick.setText(holder.itemView.getContext().getResources().getString(R.string.click_to_choose_point));
            }
        }
        List<MineCheckPoint> checkPoints = list.get(position);
        // A null or empty group shows the prompt and hides the nested list, and a group with
        // points does the reverse.
        boolean noPoints = checkPoints == null || checkPoints.isEmpty();
        holder.tvClick.setVisibility(noPoints ? View.VISIBLE : View.GONE);
        holder.rvContent.setVisibility(noPoints ? View.GONE : View.VISIBLE);
        // A new layout manager and nested adapter are made on every bind, so a recycled row keeps
        // nothing from its previous group.
        holder.rvContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        DtSortingShowAdapter dtPointAdapter = new DtSortingShowAdapter();
        dtPointAdapter.setData(checkPoints);
        holder.rvContent.setAdapter(dtPointAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RecyclerView rvContent;
        private final TextView tvIndex;
        private final TextView tvClick;

        public Holder(View itemView) {
            super(itemView);
            rvContent = itemView.findViewById(R.id.rv_check_point);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvClick = itemView.findViewById(R.id.tv_click);
            itemView.setOnClickListener(this);
            // Needed so that performClick from the touch listener below reaches onClick.
            rvContent.setOnClickListener(this);
            // Forward touches on the inner list as a click on the item
            rvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        rvContent.performClick();
                    }
                    // Returning false leaves the event unconsumed, so the nested list still
                    // scrolls and handles its own touches.
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Only a PointClickListener is called, and the tag it gets is the label the row
            // currently shows.
            if (listener != null) {
                if (listener instanceof PointClickListener) {
                    ((PointClickListener) listener).onPointClick(list.get(getAdapterPosition()), getAdapterPosition(), tvIndex.getText().toString());
                }
            }
        }
    }

    /**
     * Gives empty bodies to the item click and long click methods, so subclasses only implement
     * onPointClick.
     */
    public static abstract class PointClickListener implements MyClickListener<ArrayList<MineCheckPoint>> {
        @Override
        public void onMyItemClick(ArrayList<MineCheckPoint> mineCheckPoints) {

        }

        @Override
        public void onMyItemLongClick(ArrayList<MineCheckPoint> mineCheckPoints) {

        }

        public abstract void onPointClick(ArrayList<MineCheckPoint> mineCheckPoints, int position, String tag);
    }
}
