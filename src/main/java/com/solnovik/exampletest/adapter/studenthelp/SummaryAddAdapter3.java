/*
 * Shows an add-picture cell followed by one cell per SummaryPicture, loading each picture's path
 * with Glide. The picture list is shared with the caller, and getItemCount always adds one for the
 * add cell, so an empty list still shows the button. Taps on the add cell reach the
 * ImageClickListener's onAddClick; picture cells get no tap handling here.
 */
package com.solnovik.exampletest.adapter.studenthelp;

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
import com.solnovik.exampletest.bean.summary.SummaryPicture;

import java.util.List;

/**
 * 添加图片 adapter
 */
public class SummaryAddAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SummaryPicture> pictures;
    private ImageClickListener imageClickListener;

    /**
     * The list is kept, not copied: the caller adds to it and then refreshes the adapter.
     */
    public SummaryAddAdapter3(Context context, List<SummaryPicture> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public DeleteClickListener getDeleteListener() {
        return deleteListener;
    }

    public ImageClickListener getImageClickListener() {
        return imageClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView iv_add = ((ItemViewHolder) holder).iv_add;
        // Position 0 is the add-picture cell. It shows the add icon and sends taps to onAddClick;
        // position n shows pictures.get(n - 1).
        if (position == 0) {
            // Clearing Glide first stops an earlier picture load into this recycled view from
            // overwriting the add icon.
            Glide.with(context).clear(iv_add);
            iv_add.setImageResource(R.mipmap.student_add_picture);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onAddClick();
                    }
                }
            });
        } else {
            // Removes the add-cell listener a recycled view may still carry, so a picture cell
            // does not trigger onAddClick.
            iv_add.setOnClickListener(null);
            Glide.with(context).load(pictures.get(position - 1).getPath()).into(iv_add);
        }
    }

    @Override
    public int getItemCount() {
        // One extra for the add cell; for example, 3 pictures give 4 cells, with positions 1 to 3
        // mapping to indices 0 to 2.
        return pictures.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_picture, parent, false);
        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView iv_add;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills iv_add here through SummaryAddAdapter3$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnDeleteClickListener(DeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public DeleteClickListener deleteListener;

    public interface DeleteClickListener {
        void onDelete(int position);
    }

    public void onItemRemoved(int position) {

    }

    public void setOnImageClickListener(ImageClickListener l) {
        this.imageClickListener = l;
    }


    public interface ImageClickListener {
        void onAddClick();

        void onImageSelected(String imagePath);
    }
}
