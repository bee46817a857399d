/*
 * Shows a picture picker in which adapter position 0 is always an add tile and each later position
 * p shows the stored path at index p - 1, with a clear button. The host decides what taps do. The
 * add tile calls onAddPhoto, a picture calls onShowDetail and its clear button calls onDelete,
 * passing the path rather than an index. setData, addData and removeData edit the list given to
 * the constructor in place, and each of them then redraws all rows.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;

import java.util.List;

public class SummaryPictureAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> selectedRecordLists;
    private OnImageClickListener onImageClickListener;

    public SummaryPictureAdapter2(Context context, List<String> selectedRecordLists) {
        this.context = context;
        this.selectedRecordLists = selectedRecordLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, the add tile included, uses the picture layout; onBindViewHolder turns row 0
        // into the add tile.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_show_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ImageView iv_add = itemViewHolder.iv_add;
        ImageView iv_clear = itemViewHolder.iv_clear;
        if (position == 0) {
            // Cancels any Glide load still aimed at this recycled view, so a late picture cannot
            // overwrite the add icon.
            Glide.with(context).clear(iv_add);
            iv_add.setImageResource(R.mipmap.add_picture);
            iv_clear.setVisibility(View.GONE);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onAddPhoto();
                    }
                }
            });
        } else {
            iv_clear.setVisibility(View.VISIBLE);
            // Offset by one because row 0 is the add tile. With paths [a, b], row 1 loads a and
            // row 2 loads b.
            Glide.with(context).load(selectedRecordLists.get(position - 1)).into(iv_add);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        // The position is captured at bind time, and every edit redraws all rows,
                        // so each row is rebound with an index that matches the current list.
                        onImageClickListener.onShowDetail(selectedRecordLists.get(position - 1));
                    }
                }
            });
            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onDelete(selectedRecordLists.get(position - 1));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile, so an empty list still shows a single row.
        return selectedRecordLists.size() + 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView iv_add;
        @BindView(R.id.iv_clear)
        ImageView iv_clear;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<String> data) {
        // Clears the kept list itself instead of replacing it, so anyone holding that list from
        // the constructor or getSelectedRecordLists sees the change; null data leaves it empty.
        selectedRecordLists.clear();
        if (data != null) {
            this.selectedRecordLists.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(String data) {
        this.selectedRecordLists.add(data);
        notifyDataSetChanged();
    }

    public List<String> getSelectedRecordLists() {
        return selectedRecordLists;
    }

    /**
     * flag indexes the stored paths, not adapter rows, so to drop the picture on row 2 pass 1. An
     * empty list is left alone, but an index at or past the size throws IndexOutOfBoundsException.
     */
    public void removeData(int flag) {
        if (this.selectedRecordLists != null && this.selectedRecordLists.size() > 0) {
            this.selectedRecordLists.remove(flag);
        }
        notifyDataSetChanged();
    }

    public static interface OnImageClickListener {
        /**
         * 添加图片
         */
        void onAddPhoto();

        /**
         * 删除图片
         */
        void onDelete(String itemPath);

        /**
         * 展示图片
         */
        void onShowDetail(String itemPath);
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * 删除的监听事件
     */
    public OnDeleteClickListener onDeleteClickListener;

    public static interface OnDeleteClickListener {
        /**
         * 删除事件
         */
        void onDelete(int flag);
    }

    public OnDeleteClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * 返回剩余数量
     */
    public int getRestCount() {
        // Counts how many more pictures fit under a limit of ten. With 3 stored it returns 7, and
        // it goes below zero once more than ten are stored.
        return 10 - selectedRecordLists.size();
    }
}
