/*
 * Binds excerpt notebooks to rows. Every view lookup is null-checked, so a layout that lacks one
 * of these views still gets the others filled. The constructor takes no list; the data is handed
 * to the adapter later.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ExcerptNoteBean;

/**
 * Excerpt notebook covers: title, how many excerpts each holds and its cover picture. With
 * showEdit, books that are not the default one also show their edit button.
 */
public class ExcerptCoverAdapter1 extends BaseQuickAdapter<ExcerptNoteBean, BaseViewHolder> {

    private final boolean showEdit;

    public ExcerptCoverAdapter1(int layoutResId, boolean showEdit) {
        super(layoutResId);
        this.showEdit = showEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptNoteBean item) {
        TextView title = helper.getView(R.id.tv_title);
        if (title != null) {
            title.setText(item.getName());
        }
        TextView count = helper.getView(R.id.tv_number);
        if (count != null) {
            // The total is placed between two fixed pieces of text.
            count.setText("\u5df2\u6536\u5f55" + item.getNoteTotal() + "\u6761");
        }
        View edit = helper.getView(R.id.tv_edit);
        if (edit != null) {
            // For example, showEdit true with isDefault 1 hides the button, and isDefault 0 shows
            // it; with showEdit false it is always hidden.
            edit.setVisibility(showEdit && item.getIsDefault() != 1 ? View.VISIBLE : View.GONE);
        }
        ImageView cover = helper.getView(R.id.iv_cover);
        if (cover != null) {
            // Loads the cover with 20-pixel rounded corners, shows the placeholder while loading
            // and the error image if the load fails.
            Glide.with(helper.itemView.getContext())
                    .load(item.getNotePictureUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))
                            .placeholder(R.mipmap.load_placeholder)
                            .error(R.mipmap.load_error))
                    .into(cover);
        }
    }
}
