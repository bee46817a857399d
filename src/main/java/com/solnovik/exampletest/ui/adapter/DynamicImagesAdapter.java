/*
 * Keeps its own copy of the image addresses given to setData. Each address fills one square cell,
 * whose image view is loaded with Glide.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a dynamic post, one square cell per image address.
 */
public class DynamicImagesAdapter extends RecyclerView.Adapter<DynamicImagesAdapter.Holder> {

  private final List<String> images = new ArrayList<>();

  /**
   * Copies the entries instead of keeping the caller's list, so later changes to that list show
   * only after another setData call. A null list empties the grid.
   */
  public void setData(List<String> data) {
    images.clear();
    if (data != null) {
      images.addAll(data);
    }
    notifyDataSetChanged();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_squre_image, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    Glide.with(holder.itemView.getContext()).load(images.get(position)).into(holder.imageView);
  }

  @Override
  public int getItemCount() {
    return images.size();
  }

  protected class Holder extends RecyclerView.ViewHolder {

    private final ImageView imageView;

    public Holder(View itemView) {
      super(itemView);
      // The item layout must hold an R.id.iv_image view, or imageView stays null and binding
      // fails.
      imageView = itemView.findViewById(R.id.iv_image);
    }
  }
}
