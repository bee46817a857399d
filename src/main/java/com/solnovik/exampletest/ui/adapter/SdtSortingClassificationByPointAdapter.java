/*
 * Shows editable check-point groups as one numbered row per inner MineCheckPoint list, followed by
 * an add row, with each group drawn by a nested DtSortingShowAdapter. Group rows fill positions 0
 * to size-1 and the add row sits at position size. So n groups give n+1 rows, and an empty list
 * shows only the add row. Tapping, swipe-deleting and adding a group all change the shared list in
 * place and redraw through notifyDataSetChanged. Tap and delete reach the inherited listener only
 * when it is a PointClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 按点式草图分组
 */
public class SdtSortingClassificationByPointAdapter extends BaseItemClickAdapter<List<MineCheckPoint>, RecyclerView.ViewHolder> {
    /**
     * After setData this list holds the caller's inner lists by reference. getData returns this
     * list itself, so callers see every add and delete.
     */
    private final List<ArrayList<MineCheckPoint>> list = new ArrayList<>();

    public void setData(List<ArrayList<MineCheckPoint>> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ArrayList<MineCheckPoint>> getData() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the add row from getItemViewType; anything else is a group row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad_add, parent, false);
            return new AddHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_sorting_classification, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The label is plain digits from position+1, so position 0 shows "1". The same text is
        // passed as the title when the row is tapped.
        if (holder instanceof Holder) {
            ((Holder) holder).tvIndex.setText(String.valueOf(position + 1));
            List<MineCheckPoint> data = list.get(position);
            ((Holder) holder).tvClick.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            ((Holder) holder).rvContent.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            ((Holder) holder).rvContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // A new layout manager and nested adapter are made on each bind, so a recycled row
            // keeps no earlier group. An empty group shows the tap hint in place of the list.
            DtSortingShowAdapter adapter = new DtSortingShowAdapter();
            adapter.setData(data);
            ((Holder) holder).rvContent.setAdapter(adapter);
        } else if (holder instanceof AddHolder) {
            ((AddHolder) holder).tvAdd.setText(holder.itemView.getContext().getResources().getString(R.string.new_points));
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the add row, counted even when the list is empty.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the test is >=, the position just past the last group, position size, becomes
        // the add row.
        if (position >= list.size())
            return 1;
        return super.getItemViewType(position);
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final SwipeMenuLayout layout;
        private final RecyclerView rvContent;
        private final TextView tvIndex;
        private final TextView tvClick;

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.layout = (SwipeMenuLayout) itemView;
            rvContent = itemView.findViewById(R.id.rv_check_point);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvClick = itemView.findViewById(R.id.tv_click);
            rvContent.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // On finger-up the nested list fires its own click, so a tap inside it reaches
            // onClick. Returning false lets the nested RecyclerView still handle the gesture.
            rvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        rvContent.performClick();
                    return false;
                }
            });
            itemView.findViewById(R.id.right_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.smoothCloseRightMenu();
                    // Deletion is refused while three or fewer groups remain, so swiping cannot
                    // take the list below three. With four groups, one delete works and the next
                    // is ignored.
                    if (list.size() <= 3) return;
                    // No rows come before the groups, so the adapter position is the list index
                    // directly.
                    final int position = getAdapterPosition();
                    ArrayList<MineCheckPoint> points = list.get(position);
                    list.remove(position);
                    if (listener != null && listener instanceof PointClickListener)
                        ((PointClickListener) listener).onDelete(points);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Reports the group at this row, its position and its digit label.
            if (listener != null && listener instanceof PointClickListener)
                ((PointClickListener) listener).onPointClick(list.get(getAdapterPosition()), getAdapterPosition(), tvIndex.getText().toString().trim());
        }
    }

    protected class AddHolder extends RecyclerView.ViewHolder {
        private final TextView tvAdd;

        public AddHolder(View itemView) {
            super(itemView);
            tvAdd = itemView.findViewById(R.id.tv_add);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new empty group is appended, so it appears just above the add row with
                    // the next number.
                    list.add(new ArrayList<>());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Callback type the adapter checks for. The MyClickListener methods are no-ops. Subclasses
     * supply onPointClick for a tapped group and onDelete for a group already removed from the
     * list.
     */
    public static abstract class PointClickListener implements MyClickListener<List<MineCheckPoint>> {
        @Override
        public void onMyItemClick(List<MineCheckPoint> bean) {

        }

        @Override
        public void onMyItemLongClick(List<MineCheckPoint> bean) {

        }

        public abstract void onPointClick(List<MineCheckPoint> points, int pos, String title);

        public abstract void onDelete(ArrayList<MineCheckPoint> points);
    }
}
