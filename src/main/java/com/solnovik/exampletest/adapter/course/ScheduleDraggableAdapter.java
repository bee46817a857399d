/*
 * Lists schedule tags in two modes: outside edit mode it shows only the selected tags, and in edit
 * mode it shows the selected tags, one divider row, then the unselected tags. Each position maps
 * to a list by comparing it with selectedTypes.size(): below that size it reads selectedTypes, at
 * that size it is the divider, and above it reads unselectedTypes at position minus size minus
 * one. Dragging comes in through the ItemTouchHelperAdapter methods, and dragging a selected tag
 * past the divider moves it to the front of the unselected list. Delete clicks and long presses
 * only report the tag to OnDeleteListener. The lists change only through onItemMove and setData,
 * and setData always leaves edit mode.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.widget.draggable.ItemTouchHelperAdapter;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDraggableAdapter extends BaseItemClickAdapter<ScheduleType,ScheduleDraggableAdapter.Holder> implements ItemTouchHelperAdapter {

    /**
     * Read when a click or long press happens, not when the row is bound, so a listener set after
     * binding is still used.
     */
    public  OnDeleteListener deleteListener ;

    /**
     * 是否处于编辑模式
     */
    private boolean editMode = false;

    /**
     * 所有标签列表
     */
    private final List<ScheduleType> selectedTypes = new ArrayList<>();
    /**
     * Tags shown after the divider in edit mode; the entry at index j is at adapter position
     * selectedTypes.size() + 1 + j.
     */
    private final List<ScheduleType> unselectedTypes = new ArrayList<>();

    /**
     * onItemRemoved fires from a selected tag's delete button. onItemAdded fires from a long press
     * on a selected tag in edit mode.
     */
    public interface OnDeleteListener {
        void onItemRemoved(ScheduleType type);
        void onItemAdded(ScheduleType type);
    }

    @Override
    public boolean isDraggable(int position) {
        // Only in edit mode, and every row there except the divider can be dragged. For example,
        // with 3 selected tags the divider is at position 3.
        return editMode && position != selectedTypes.size();
    }

    @Override
    public void onItemMove(int fromPos, int toPos) {
        if (!editMode) return;
        // Applies only a drag that starts on a selected tag and ends on an unselected row. With 3
        // selected tags, a move from 1 to 5 is applied, while a move from 1 to 3 (onto the
        // divider) or between two selected rows is ignored.
        if (fromPos >= selectedTypes.size() || toPos <= selectedTypes.size()) return;

        ScheduleType type = selectedTypes.get(fromPos);
        ScheduleType type2 = unselectedTypes.get(toPos - selectedTypes.size() - 1);
        // The drop position does not decide where the tag goes: it is always inserted at index 0
        // of unselectedTypes. The full refresh then redraws both sections, with the divider moved
        // up by one row.
        selectedTypes.remove(type);
        // 将拖动的标签添加到未选列表的首位
        unselectedTypes.add(0, type);
        notifyDataSetChanged();
    }


    public OnDeleteListener getDeleteListener() {
        return deleteListener;
    }


    /**
     * Built by all three layouts; deleteButton is null-checked before each use, so a layout
     * without fl_delete can still be bound.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        // 删除按钮父容器
        private final FrameLayout deleteButton;
        // 标签颜色标识
        private final RoundTextView colorView;
        // 标签名称
        private final TextView nameView;
        // 分割线
        private final View divider;

        public Holder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.fl_delete);
            colorView = itemView.findViewById(R.id.tv_color);
            nameView = itemView.findViewById(R.id.tv_name);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }


    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // 已选标签
        if (i < selectedTypes.size()) {
            final ScheduleType type = selectedTypes.get(i);
            holder.colorView.setBackgroungColor(type.getColor());
            holder.nameView.setText(type.getName());
            // Hides the line under the last selected tag only; with 3 tags, position 2 has no
            // divider line.
            holder.divider.setVisibility(i == selectedTypes.size() - 1 ? View.GONE : View.VISIBLE);
            // View type 0 means edit mode is off, and the divider (type 1) never reaches this
            // branch, so outside edit mode every selected tag shows its delete button.
            if (holder.getItemViewType() == 0 || holder.getItemViewType() == 1){
                if (holder.deleteButton != null) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
            }else{
                // In edit mode, tags with one of these six built-in names keep their delete button
                // hidden, and all other tags show it. Every selected tag in edit mode also gets a
                // long-press handler.
                if (type.getName().equals("听课") || type.getName().equals("训练") || type.getName().equals("阅读")
                        || type.getName().equals("思考") || type.getName().equals("讨论") || type.getName().equals("运动")){
                    // 默认标签不可删除
                    if (holder.deleteButton != null) {
                        holder.deleteButton.setVisibility(View.GONE);
                    }

                } else if (holder.deleteButton != null) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (deleteListener != null) {
                            deleteListener.onItemAdded(type);
                        }
                        // Returning false leaves the long press unconsumed, so other handling of
                        // the event can still run.
                        return false;
                    }
                });
            }


            // 删除标签
            if (holder.deleteButton != null) {
                // A fresh listener is set on every bind so that the callback holds the tag now
                // bound to this recycled holder.
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteListener != null) {
                            deleteListener.onItemRemoved(type);
                        }
                    }
                });
            }
            // 未选标签
        } else if (i > selectedTypes.size()) {
            final ScheduleType type = unselectedTypes.get(i - selectedTypes.size() - 1);
            holder.colorView.setBackgroungColor(type.getColor());
            holder.nameView.setText(type.getName());
            // Removing both listeners stops a recycled holder that last showed a selected tag from
            // still reporting that old tag.
            holder.itemView.setOnLongClickListener(null);
            if (holder.deleteButton != null) {
                holder.deleteButton.setOnClickListener(null);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 非编辑模式下的已选标签
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_type, parent, false));
            // 分割线
        } else if (viewType == 1) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_drag_desc, parent, false));
            // 编辑模式下的标签
        } else {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_type_dragable, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // Outside edit mode only the selected tags are counted. In edit mode, for example, 3
        // selected and 4 unselected tags give 3 + 4 + 1 = 8 rows, counting the divider.
        if (!editMode) return selectedTypes.size();
        return selectedTypes.size() + unselectedTypes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 非编辑模式显示已选标签
        if (!editMode) {
            return 0;
            // 编辑模式显示标签和分割线
        } else {
            // The divider sits right after the last selected tag, so its position moves whenever a
            // tag leaves the selected list.
            if (position == selectedTypes.size()) {
                return 1;
            }
            return 2;
        }
    }


    /**
     * 设置数据
     */
    public void setData(List<ScheduleType> selectedList, List<ScheduleType> unselectedList) {
        // Loading new data always turns edit mode off. A null list leaves its section empty, and
        // the entries are copied into the adapter's own lists, so later changes to the caller's
        // lists do not affect the adapter.
        editMode = false;
        selectedTypes.clear();
        unselectedTypes.clear();
        if (selectedList != null) selectedTypes.addAll(selectedList);
        if (unselectedList != null) unselectedTypes.addAll(unselectedList);
        notifyDataSetChanged();
    }

    /**
     *  设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        // A full refresh is needed because switching modes changes both the item count and every
        // view type.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * 设置删除监听器
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }



}
