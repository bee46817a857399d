/*
 * Shows training mistake tags in two modes. Outside edit mode each tag is a plain text row.
 * toEditMode turns every tag into an edit row and appends one add tile at the end, and
 * exitEditMode switches back. In edit mode, rows are reordered by dragging through the
 * ItemTouchHelperAdapter methods, which reorder the backing list. Clicks reach the inherited
 * listener only if it is a MistakeTagListener: editable tags call onEdit, and the add tile calls
 * onAdd.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.TrainingMistakeTag;
import com.solnovik.exampletest.widget.draggable.ItemTouchHelperAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MistakeTagAdapter extends BaseItemClickAdapter<TrainingMistakeTag, RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    private final List<TrainingMistakeTag> list;
    /**
     * Drives view types, item count and draggability; it is changed only through toEditMode and
     * exitEditMode, which also redraw every row.
     */
    private boolean isEdit;

    public MistakeTagAdapter() {
        list = new ArrayList<>();
    }

    public void setData(List<TrainingMistakeTag> mistakeTagArrayList) {
        list.clear();
        if (mistakeTagArrayList != null) list.addAll(mistakeTagArrayList);
        notifyDataSetChanged();
    }

    public void addData(TrainingMistakeTag mistakeTag) {
        if (mistakeTag != null) {
            list.add(mistakeTag);
            notifyDataSetChanged();
        }
    }

    public void toEditMode() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        isEdit = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a plain tag, 1 an edit row and 2 the add tile; with 4 tags in edit mode,
        // positions 0–3 are type 1 and position 4 is type 2.
        if (isEdit) {
            if (position < list.size()) return 1;
            else return 2;
        } else return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new EditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mistake_tag_edit, parent, false));
        } else if (viewType == 2) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mistake_tag_add, parent, false));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mistake_tag_normal, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            TrainingMistakeTag mistakeTag = list.get(position);
            ((Holder) holder).tvTag.setText(mistakeTag.getTag());
        } else if (holder instanceof EditHolder) {
            TrainingMistakeTag mistakeTag = list.get(position);
            // The selected state and the edit icon both follow isEditable, so tags that are not
            // editable look different and ignore taps.
            holder.itemView.setSelected(mistakeTag.isEditable());
            ((EditHolder) holder).ivEdit.setVisibility(mistakeTag.isEditable() ? View.VISIBLE : View.GONE);
            ((EditHolder) holder).tvTag.setText(mistakeTag.getTag());
        } else if (holder instanceof AddHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // The extra row in edit mode is the add tile.
        if (isEdit) return list.size() + 1;
        else return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvTag;

        public Holder(View itemView) {
            super(itemView);
            // The plain layout's root must itself be a TextView.
            tvTag = (TextView) itemView;
        }
    }

    protected class EditHolder extends RecyclerView.ViewHolder {

        private final TextView tvTag;
        private final ImageView ivEdit;

        public EditHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is looked up at click time so the lookup follows drags, and only
                    // editable tags reach onEdit.
                    if (listener != null && listener instanceof MistakeTagListener) {
                        TrainingMistakeTag mistakeTag = list.get(getAdapterPosition());
                        if (mistakeTag.isEditable()) {
                            ((MistakeTagListener) listener).onEdit(mistakeTag);
                        }
                    }
                }
            });
        }
    }

    protected class AddHolder extends RecyclerView.ViewHolder {
        public AddHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Add taps are forwarded only when the listener is a MistakeTagListener; other
                    // listeners get nothing.
                    if (listener != null && listener instanceof MistakeTagListener) {
                        ((MistakeTagListener) listener).onAdd();
                    }
                }
            });
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves one element by swapping neighbours, so the tags in between each shift one step:
        // from 1 to 3 swaps (1,2) then (2,3), the tag at 1 ends at 3, and the tags at 2 and 3 move
        // to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // A single move notification matches the net effect of the swaps, so the rows animate
        // without a full redraw.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean isDraggable(int position) {
        // The add tile and all rows outside edit mode report false, which keeps the add tile last.
        return isEdit && position < list.size();
    }

    /**
     * Empty defaults for the generic click callbacks let a subclass implement only onEdit and
     * onAdd.
     */
    public static abstract class MistakeTagListener implements MyClickListener<TrainingMistakeTag> {
        @Override
        public void onMyItemClick(TrainingMistakeTag entity) {
        }

        @Override
        public void onMyItemLongClick(TrainingMistakeTag entity) {
        }

        public abstract void onEdit(TrainingMistakeTag mistakeTag);

        public abstract void onAdd();
    }
}
