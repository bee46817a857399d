/*
 * Binds each album to a row that shows its first photo as a thumbnail, its name, and its photo
 * count in parentheses.
 */
package com.solnovik.exampletest.adapter.gallery;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.gallery.AlbumInfo;

import java.util.List;
import java.util.Locale;

/**
 * 相册列表适配器
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {
    private static final String TAG = "PhotoAlbumAdapter";

    public PhotoAlbumAdapter(int layoutResId, @Nullable List<AlbumInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        ImageView imageView = helper.getView(R.id.album_thumb);
        TextView tvTitle = helper.getView(R.id.album_name);
        TextView albumCounts = helper.getView(R.id.album_photo_counts);
        // Formats the count with the device locale, so 12 photos appear as "(12)", though locales
        // with other numerals may render different digits.
        albumCounts.setText(String.format(Locale.getDefault(), "(%d)", item.getPhotoCounts()));
        tvTitle.setText(item.getAlbumName());
        // Loads the album's first photo straight into the view with Glide's default options.
        Glide.with(helper.itemView.getContext())
                .load(item.getFirstPhoto())
                .into(imageView);
    }
}
