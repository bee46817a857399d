/*
 * Shows an editable list of check-point blocks, where each block is an inner list of
 * MineCheckPoint drawn by a nested DtSortingShowAdapter. A list of n blocks gives n+1 rows.
 * Positions 0 to n-2 are numbered blocks, position n-1 is the add row, and position n is the tail
 * block, which shows the last list entry. With three entries the rows are block one, block two,
 * add, tail. Taps, swipe deletes and adds all change the shared list in place and then redraw
 * through notifyDataSetChanged. Tap and delete reach the inherited listener only when it is a
 * PointClickListener.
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
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 按段分组
 */
public class SdtSortingClassificationByBlockAdapter extends BaseItemClickAdapter<List<MineCheckPoint>, RecyclerView.ViewHolder> {
    /**
     * After setData this outer list holds the caller's inner ArrayLists, because addAll copies
     * only references. getData returns this same list, so callers see every delete and every added
     * block.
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
        // Type 1 comes from getItemViewType at position size-1 and inflates the add row; any other
        // type becomes a swipeable block row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad_add, parent, false);
            return new AddHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_sorting_classification, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tail row is at position size, one past the end, and reads the last entry through
        // position-1. Position size-1 is the add row and never reaches this branch, so every other
        // block row reads its own entry.
        if (holder instanceof Holder) {
            if (position == list.size())//多出来的最后一个空布局
                ((Holder) holder).tvIndex.setText("尾段");
            else ((Holder) holder).tvIndex.setText("第" + StringUtil.digitToChinese(position + 1) + "段");
            //防止尾段不存在数据
            List<MineCheckPoint> data = list.get(position >= list.size() - 1 ? position - 1 : position);
            ((Holder) holder).tvClick.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            ((Holder) holder).rvContent.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            ((Holder) holder).rvContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // A new layout manager and nested adapter are made on each bind, so a recycled row
            // never keeps the previous block's points. An empty block hides the list and shows the
            // tap hint instead.
            DtSortingShowAdapter adapter = new DtSortingShowAdapter();
            adapter.setData(data);
            ((Holder) holder).rvContent.setAdapter(adapter);
        } else if (holder instanceof AddHolder) {
            ((AddHolder) holder).tvAdd.setText(holder.itemView.getContext().getResources().getString(R.string.new_block));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the add row. Otherwise one extra row is counted
        // for the tail, so 3 blocks give 4 rows.
        return list.isEmpty() ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add row sits just before the tail, at size-1, rather than at the end of the rows.
        if (position == list.size() - 1)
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
            // On finger-up the nested list fires its own click, so a tap inside it reaches onClick
            // like a tap on the row. Returning false leaves the event with the nested RecyclerView
            // so it can still scroll.
            rvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        rvContent.performClick();
                    return false;
                }
            });
            // The swipe menu is closed first. Then the first block (position 0) and the tail
            // (position size) are refused. Any other block is removed from the list, handed to
            // onDelete, and all rows are rebuilt.
            itemView.findViewById(R.id.right_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.smoothCloseRightMenu();
                    if (getAdapterPosition() == 0 || getAdapterPosition() >= list.size()) return;
                    //防止删除尾段
                    final int position = getAdapterPosition() >= list.size() - 1 ? getAdapterPosition() - 1 : getAdapterPosition();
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
            // The tail row at position size reports the last entry, list.get(position-1). The
            // title passed is the row's current label text, such as 尾段 for the tail.
            if (getAdapterPosition() >= list.size()) {
                //尾段
                if (listener != null && listener instanceof PointClickListener)
                    ((PointClickListener) listener).onPointClick(list.get(getAdapterPosition() - 1), getAdapterPosition(), tvIndex.getText().toString().trim());
                return;
            }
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
                    // The new empty block is appended as the last entry, which is the one shown as
                    // the tail, so the previous last entry moves to a numbered row before the add
                    // row. For example, [A,B,C] becomes the rows A, B, C, add, tail (empty).
                    list.add(new ArrayList<>());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The adapter checks for this callback type before calling it. The MyClickListener item click
     * and long click are no-ops here. Subclasses supply onPointClick, which gets the block, its
     * adapter position and its label, and onDelete, which gets a block already removed from the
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
