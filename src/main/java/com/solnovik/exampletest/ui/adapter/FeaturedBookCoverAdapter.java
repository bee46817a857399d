/*
 * Feeds a RecyclerView of featured book covers where adapter position 0 is a fixed "add" tile and
 * each later position shows list entry position − 1. setData replaces the private list and
 * triggers a full refresh. getItemViewType and getItemCount build in the one-slot offset, and the
 * binder and click handlers undo it by subtracting 1. Cover URLs are loaded by Glide as bitmaps
 * and drawn with rounded corners. Add and edit clicks reach the inherited listener only when it is
 * a FeaturedClickListener, while a plain cover tap reaches any listener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 精选书籍
 * </pre>
 */
public class FeaturedBookCoverAdapter extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {

  /**
   * Holds the cover URLs; index i appears at adapter position i + 1.
   */
  private final List<String> list = new ArrayList<>();

  /**
   * Copies the given entries instead of keeping the caller's list. Null empties the adapter,
   * leaving only the add tile.
   */
  public void setData(List<String> l) {
    list.clear();
    if (l != null) {
      list.addAll(l);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Positions above 0 use type 1, the cover layout. Position 0 keeps the inherited type, which
    // onCreateViewHolder must see as 0 for the add tile to be built.
    if (position > 0) {
      return 1;
    }
    return super.getItemViewType(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover_add, parent, false));
    }
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final Context context = holder.itemView.getContext();
    if (holder instanceof Holder) {
      // Shifts back past the add tile, so position 3 reads list.get(2).
      String listBean = list.get(position - 1);
      RequestOptions options = new RequestOptions().error(R.mipmap.error).placeholder(R.mipmap.ic_launcher);
      // The anonymous target replaces Glide's default bitmap handling, so the loaded cover is
      // shown as a rounded drawable instead of a plain bitmap; the error and placeholder images
      // come from the options above.
      Glide.with(context).asBitmap().load(listBean).apply(options).into(new BitmapImageViewTarget(((Holder) holder).ivIcon) {
        @Override
        protected void setResource(Bitmap resource) {
          RoundedBitmapDrawable circularBitmapDrawable =
              RoundedBitmapDrawableFactory.create(context.getResources(), resource);
          // The radius is DensityUtils.dip2px(context, 8), computed again on every load.
          circularBitmapDrawable.setCornerRadius(DensityUtils.dip2px(context, 8));
          ((Holder) holder).ivIcon.setImageDrawable(circularBitmapDrawable);
        }
      });
      ((Holder) holder).tvName.setText("申论好词好句" + (position + 1));
      ((Holder) holder).tvCount.setText(context.getResources().getString(R.string.already_have_a_collection) +
          "200" + context.getResources().getString(R.string.piece));
    }
  }

  @Override
  public int getItemCount() {
    // One more than the list size for the add tile, so an empty list still shows 1 item and a list
    // of 3 shows 4.
    return list.size() + 1;
  }


  /**
   * Adds the add and edit callbacks on top of MyClickListener and supplies a no-op long click, so
   * subclasses need not handle long presses.
   */
  public static abstract class FeaturedClickListener implements MyClickListener<String> {

    public abstract void onAdd();

    public abstract void onEdit(String info);

    @Override
    public void onMyItemLongClick(String info) {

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
          // The instanceof check also fails for null, and it keeps a plain MyClickListener from
          // receiving onAdd.
          if (listener != null && listener instanceof FeaturedClickListener) {
            ((FeaturedClickListener) listener).onAdd();
          }
        }
      });
    }
  }

  protected class Holder extends RecyclerView.ViewHolder {

    private final TextView tvName;
    private final TextView tvCount;
    private final ImageView ivIcon;

    public Holder(View itemView) {
      super(itemView);
      tvName = itemView.findViewById(R.id.tv_name);
      tvCount = itemView.findViewById(R.id.tv_count);
      ivIcon = itemView.findViewById(R.id.iv_icon);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // NO_POSITION is returned while a row is being removed or before layout, and the guard
          // skips such taps. The -1 then maps the position to its list index.
          int adapterPosition = getAdapterPosition();
          if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
            listener.onMyItemClick(list.get(adapterPosition - 1));
          }
        }
      });
      itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int adapterPosition = getAdapterPosition();
          // Edit needs a FeaturedClickListener; any other listener gets only the row click above.
          if (listener != null && listener instanceof FeaturedClickListener && adapterPosition != RecyclerView.NO_POSITION) {
            ((FeaturedClickListener) listener).onEdit(list.get(adapterPosition - 1));
          }
        }
      });
    }
  }
}
