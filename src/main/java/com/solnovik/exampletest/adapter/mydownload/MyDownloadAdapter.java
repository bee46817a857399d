/*
 * Lists downloaded files with their name and formatted creation time, and in edit mode shows a
 * check area on each row for multi-select. Checked state lives on each bean (isChecked), while
 * selectedItems maps adapter positions to checked beans so the owner can read the selection
 * through getSelectedItems. A click toggles both. The listener receives true on every uncheck, and
 * false when a check makes the selection cover every row.
 */
package com.solnovik.exampletest.adapter.mydownload;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class MyDownloadAdapter extends BaseQuickAdapter<MyDownloadBean, BaseViewHolder> {
    private boolean editMode; // 是否为编辑模式
    /**
     * Keyed by adapter position at click time; its size is compared with the data size to detect a
     * full selection.
     */
    private SparseArray<MyDownloadBean> selectedItems = new SparseArray<>(); // 存储被选中的条目
    public OnSelectionChangeListener listener;

    /**
     * 设置是否为编辑模式
     *
     * @param editMode 是否为编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Only the position map is cleared; each bean's isChecked flag is left as it is, and
        // convert draws from that flag. Nothing is refreshed here, so the check area appears or
        // hides only once rows are rebound.
        selectedItems.clear();
        this.editMode = editMode;
    }

    public MyDownloadAdapter(@Nullable List<MyDownloadBean> data) {
        super(R.layout.adapter_mydownload, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyDownloadBean item) {
        helper.setText(R.id.tv_file_title, item.getName());
        // DateUtils.formatDateTime turns the stored creation time into the subtitle text.
        helper.setText(R.id.tv_file_subtitle, DateUtils.formatDateTime(item.getCreateTime()));
        if (editMode) {
            helper.setVisible(R.id.choose_layout, true);
        } else {
            helper.setVisible(R.id.choose_layout, false);
        }
        ImageView checkImage = helper.getView(R.id.iv_file_choose);
        // The drawn checkmark is taken from the bean on every bind, so recycled rows show the
        // state of their own item.
        checkImage.setSelected(item.isChecked());
        ConstraintLayout choose_layout = helper.getView(R.id.choose_layout);
        choose_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's isChecked flag, not the map, decides which way the toggle goes.
                if (item.isChecked()) {
                    checkImage.setSelected(false);
                    item.setChecked(false);
                    if (selectedItems.indexOfKey(helper.getLayoutPosition()) >= 0) {
                        selectedItems.remove(helper.getAdapterPosition());
                    }
                    if (listener != null) {
                        // true is sent on every uncheck, whether or not the selection was full
                        // before.
                        listener.onSelectionChanged(true);
                    }
                } else {
                    checkImage.setSelected(true);
                    item.setChecked(true);
                    selectedItems.put(helper.getAdapterPosition(), item);
                    // Example: with 5 rows, the fifth distinct check makes the map size 5 and
                    // sends false; checking a position already in the map overwrites its entry and
                    // does not raise the count.
                    if (selectedItems.size() == mData.size()) {
                        if (listener != null) {
                            listener.onSelectionChanged(false);
                        }
                    }
                }
            }
        });
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(boolean isSelected);
    }

    public OnSelectionChangeListener getListener() {
        return listener;
    }

    public void setListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter the adapter's tracking.
     */
    public SparseArray<MyDownloadBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isEditMode() {
        return editMode;
    }
}
