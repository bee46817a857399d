/*
 * Backs a photo-picking grid with one tile per stored path followed by a single add tile at the
 * end. Paths arrive through addPhoto, and each photo tile loads its image as a bitmap with rounded
 * corners. Taps are routed to the inherited itemClickListener only when it is a
 * PhotoActionListener, which splits them into open, delete and add events.
 */
package com.solnovik.exampletest.adapter.daythink;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class KBPhotoLayoutAdapter extends BaseItemClickAdapter<String,RecyclerView.ViewHolder> {

    /**
     * With the list constructor this is the caller's own list, so addPhoto and getData work on
     * that same list.
     */
    private List<String> photos;

    public KBPhotoLayoutAdapter(List<String> photos) {
        this.photos = photos;
    }
    public KBPhotoLayoutAdapter(){
        photos = new ArrayList<>();
    }

    public List<String> getData() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile. Example: 3 photos give 4 items, with positions 0 to 2 of
        // type 0 and position 3 of type 1.
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= photos.size()) {
            return 1;
        }
        return 0;
    }

    public void addPhoto(String path) {
        // Null or empty paths are ignored; otherwise the whole list is rebound, which also moves
        // the add tile to the new end.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        photos.add(path);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final Context context = viewHolder.itemView.getContext();
        // The add tile has no data to bind, so only photo holders load an image.
        if (viewHolder instanceof KBPhotoLayoutAdapter.Holder) {
            RequestOptions options = new RequestOptions().error(R.mipmap.load_error)
                    .placeholder(R.mipmap.ic_launcher);
            Glide.with(context)
                    .asBitmap()
                    .load(photos.get(position))
                    .apply(options)
                    .into(new BitmapImageViewTarget(((Holder) viewHolder).photoView) {
                        // Overriding setResource wraps the loaded bitmap in a
                        // RoundedBitmapDrawable, so corners are rounded by
                        // MediaViewUtils.dipToPx(8.0F) without a Glide transformation.
                        @Override
                        protected void setResource(Bitmap bitmap) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                            drawable.setCornerRadius(MediaViewUtils.dipToPx(8.0F));
                            ((Holder) viewHolder).photoView.setImageDrawable(drawable);
                        }
                    });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the add tile that getItemViewType returns for the position past the last
        // photo.
        if (viewType == 1) {//添加按钮
            return new KBPhotoLayoutAdapter.AddHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_photo, parent, false));
        }
        return new KBPhotoLayoutAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_kb_image, parent, false));
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView photoView;

        public Holder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            // The clear icon and the whole tile share this listener, and onClick tells them apart
            // by view id.
            itemView.findViewById(R.id.iv_clear).setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null && itemClickListener instanceof PhotoActionListener) {
                if (v.getId() != R.id.iv_clear) {
                    // The path is looked up by getAdapterPosition at tap time, so it follows the
                    // list after insertions.
                    itemClickListener.onItemClick(photos.get(this.getAdapterPosition()));
                } else {
                    ((PhotoActionListener) itemClickListener).onDeleteClick(photos.get(this.getAdapterPosition()));
                }
            }
        }
    }

    protected class AddHolder extends RecyclerView.ViewHolder {

        public AddHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && itemClickListener instanceof PhotoActionListener) {
                        ((PhotoActionListener) itemClickListener).onAddClick();
                    }
                }
            });
        }
    }


    /**
     * Only listeners of this type receive events from both holders. onPhotoSelected is given an
     * empty body, so subclasses need not implement it.
     */
    public static abstract class PhotoActionListener implements ItemClickListener<String> {
        @Override
        public void onPhotoSelected(String bean) {

        }

        public abstract void onAddClick();

        public abstract void onDeleteClick(String path);
    }
}
