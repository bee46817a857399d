/*
 * Backs an editable photo grid. Each entry in list is an image source that Glide loads into a
 * rounded tile, and one extra "add" tile follows the last photo. Taps on a photo, its delete icon
 * or the add tile reach the listener only when it is a KbPhotoClickListener, which routes them to
 * onMyItemClick, onDelete or onAdd. The adapter never removes a photo itself; the listener can
 * change the list returned by getData and then call notifyDataSetChanged.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class KBPhotoLayoutAdapter extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Not copied: the constructor that takes a list stores the caller's object, so addData and
     * getData both work on that same list.
     */
    private List<String> list;

    public KBPhotoLayoutAdapter(List<String> list) {
        this.list = list;
    }

    public KBPhotoLayoutAdapter() {
        this.list = new ArrayList<>();
    }

    /**
     * Ignores null or empty sources. Otherwise it appends the source and rebinds, which also moves
     * the add tile forward one slot.
     */
    public void addData(String data) {
        if (TextUtils.isEmpty(data)) return;
        this.list.add(data);
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType for the trailing add tile; every other type gets
        // a photo tile.
        if (viewType == 1) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_kb_image, parent, false));
    }

    // the slot after the last photo is the "add" button
    @Override
    public int getItemViewType(int position) {
        // With 3 photos, positions 0 to 2 return 0, and position 3, the last of getItemCount's 4,
        // returns 1.
        if (position >= list.size()) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The add tile needs no binding, so only photo holders load an image.
        if (holder instanceof Holder) {
            RequestOptions options = new RequestOptions().error(R.mipmap.load_error).placeholder(R.mipmap.ic_launcher);
            // Loads the image as a Bitmap so the overridden setResource can wrap the result in a
            // RoundedBitmapDrawable.
            Glide.with(context).asBitmap().load(list.get(position)).apply(options).into(new BitmapImageViewTarget(((Holder) holder).ivImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    // The 8 dp corner radius is converted to pixels by DensityUtils, so the
                    // rounding scales with screen density.
                    circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(8));
                    ((Holder) holder).ivImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One tile per photo plus the add tile, so an empty list still shows the add tile on its
        // own.
        return list.size() + 1;
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView ivImage;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            // The clear icon and the whole tile share this handler, which tells them apart by view
            // id.
            itemView.findViewById(R.id.iv_clear).setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens without a KbPhotoClickListener, not even for a plain photo tap. The
            // else belongs to the inner if: a tap on iv_clear calls onDelete, and any other tap
            // calls onMyItemClick, both with this tile's source.
            if (listener != null && listener instanceof KbPhotoClickListener)
                if (view.getId() != R.id.iv_clear)
                    listener.onMyItemClick(list.get(getAdapterPosition()));
                else
                    ((KbPhotoClickListener) listener).onDelete(list.get(getAdapterPosition()));
        }
    }

    protected class AddHolder extends RecyclerView.ViewHolder {

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener instanceof KbPhotoClickListener) {
                        ((KbPhotoClickListener) listener).onAdd();
                    }
                }
            });
        }
    }

    /**
     * Listener type the tiles require. Long clicks do nothing by default, and onMyItemClick is
     * left for subclasses to implement.
     */
    public static abstract class KbPhotoClickListener implements MyClickListener<String> {

        @Override
        public void onMyItemLongClick(String data) {
        }

        public abstract void onDelete(String data);

        public abstract void onAdd();
    }


}
