/*
 * Shows one ImageLayout per string in a list the caller supplies, and each bind hands that row's
 * string to ImageLayout.setImage.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.widget.ImageLayout;

import java.util.List;

public class ImageAdapter extends BaseItemClickAdapter<String, ImageAdapter.Holder> {

  /**
   * Stored as given, not copied, so later changes the caller makes show up only after the adapter
   * is notified.
   */
  private List<String> seeBigImageViewInfos;

  public ImageAdapter(List<String> seeBigImageViewInfos) {
    this.seeBigImageViewInfos = seeBigImageViewInfos;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(new ImageLayout(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(ImageAdapter.Holder holder, int position) {
    holder.imageLayout.setImage(seeBigImageViewInfos.get(position));
  }

  @Override
  public int getItemCount() {
    return seeBigImageViewInfos.size();
  }

  protected class Holder extends RecyclerView.ViewHolder {

    private final ImageLayout imageLayout;

    public Holder(View itemView) {
      super(itemView);
      // The cast holds because onCreateViewHolder builds every holder around an ImageLayout.
      imageLayout = (ImageLayout) itemView;
    }
  }
}
