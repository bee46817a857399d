/*
 * Shows excerpt note rows with content, creation time and star rating, and supports a batch edit
 * mode in which a checkbox on each row selects it for deletion. Selection is kept in two places:
 * each bean's checked flag drives its checkbox on bind, and selectedItems lists the checked beans
 * for getSelectedItems and deleteSelected. The adapter works on the caller's list directly, so
 * addItems and deleteSelected change that list. Row taps pass the tapped bean to the inherited
 * itemClickListener.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.widget.ViewUtils;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class NotesDetailItemAdapter1 extends BaseItemClickAdapter<ExcerptItemDetailBean.DataBean.RowsBean, NotesDetailItemAdapter1.Holder> {
    /**
     * The caller's list, held by reference; getItemCount treats null as zero rows.
     */
    private List<ExcerptItemDetailBean.DataBean.RowsBean> items;
    private boolean editMode; // 是否处于批量编辑模式
    /**
     * Beans in the order they were checked, kept in step with each bean's checked flag by the
     * checkbox handler.
     */
    private List<ExcerptItemDetailBean.DataBean.RowsBean> selectedItems = new ArrayList<>(); // 选中的数据集合

    public NotesDetailItemAdapter1(List<ExcerptItemDetailBean.DataBean.RowsBean> itemList) {
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void addItems(List<ExcerptItemDetailBean.DataBean.RowsBean> itemList) {
        // Appends to the caller's own list and redraws every row.
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    // 设置批量编辑模式
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering edit mode with leftover selections unchecks every bean equal to a selected one
        // and empties the list, so each session starts with nothing selected. Leaving edit mode
        // keeps both the selections and the checked flags.
        if (editMode && selectedItems.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < selectedItems.size(); j++) {
                    if (selectedItems.get(j).equals(items.get(i))) {
                        items.get(i).setChecked(false);
                    }
                }
            }
            selectedItems.clear(); // 进入编辑模式时清空选中数据
        }
        notifyDataSetChanged(); // 刷新列表显示
    }

    // 删除选中项
    public void deleteSelected() {
        for (int i = 0; i < selectedItems.size(); i++) {
            // Each pass removes the first element equal to that selected bean, so if equal beans
            // appear twice, only one copy goes per selection.
            items.remove(selectedItems.get(i));
        }
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // 获取选中项
    public List<ExcerptItemDetailBean.DataBean.RowsBean> getSelectedItems() {
        // Returns the live list, so later checks, deletes and setNewData change what the caller
        // holds.
        return selectedItems;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // 显示复选框（仅在编辑模式下）
        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.contentText.setText(items.get(position).getContent_());
        holder.timeText.setText(items.get(position).getCreate_time_());
        // The checkbox state comes from the bean, so a recycled row shows the correct state after
        // each refresh.
        holder.checkBox.setChecked(items.get(position).isChecked());
        // Both calls take star_, so the widget's star count and its current value always match.
        holder.ratingBar.setStarCount(items.get(position).getStar_());
        holder.ratingBar.setStar(items.get(position).getStar_());
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notes_detail, parent, false);
        return new Holder(itemView);
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView contentText;
        private final TextView timeText;
        private final CheckBox checkBox;
        private final TextView tagText;
        private final RatingBar ratingBar;


        public Holder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_data);
            timeText = itemView.findViewById(R.id.tv_show_time);
            checkBox = itemView.findViewById(R.id.cb_choose);
            tagText = itemView.findViewById(R.id.tv_tag);
            ratingBar = itemView.findViewById(R.id.custom_ratingbar1);


            // getAdapterPosition is read at tap time, so the bean matches the row's current
            // position even after deletes shift rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(items.get(getAdapterPosition()));
                    }
                }
            });


            // Enlarges the checkbox's tap area by 20 on each side so it is easier to hit.
            ViewUtils.expandTouchArea(checkBox, 20, 20, 20, 20);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the bean's flag and keeps selectedItems in step: unchecking removes
                    // the bean if it is listed, and checking appends it.
                    if (items.get(getAdapterPosition()).isChecked()) {
                        items.get(getAdapterPosition()).setChecked(false);
                        if (selectedItems.contains(items.get(getAdapterPosition()))) {
                            selectedItems.remove(items.get(getAdapterPosition()));
                        }
                    } else {
                        items.get(getAdapterPosition()).setChecked(true);
                        selectedItems.add(items.get(getAdapterPosition()));

                    }
                    // A full refresh rebinds the checkbox from the bean's new flag.
                    notifyDataSetChanged();

                }
            });

        }
    }

    /**
     * Swaps in a new list reference and drops the selection; the new beans' checked flags are
     * shown as they are.
     */
    public void setNewData(List<ExcerptItemDetailBean.DataBean.RowsBean> items) {
        this.items = items;
        selectedItems.clear();
        notifyDataSetChanged();
    }


}
