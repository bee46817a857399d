/*
 * Lists banner beans as cards from item_course_banner. Each card loads the bean's path into a
 * corner image through ImageLoader and shows its title and content, using views held by a
 * ButterKnife-bound holder.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.widget.CornerImageView;

import java.lang.ref.WeakReference;

public class CourseBannerAdapter extends BaseQuickAdapter<BannerBean, CourseBannerAdapter.ViewHolder> {
    /**
     * The context is held weakly, so the adapter does not keep it alive. Once it has been
     * collected, get returns null and that null is what the loader receives.
     */
    private WeakReference<Context> contextRef;

    public CourseBannerAdapter(Context context) {
        super(R.layout.item_course_banner);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, BannerBean item) {
        ImageLoader.loadUrl(contextRef.get(), item.getPath(), holder.ivBanner);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which must run before convert
     * reads them.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_banner)
        CornerImageView ivBanner;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
