/*
 * Banner-view holder for BannerBean pages whose bindData body is empty, so each page shows its
 * inflated layout unchanged and ignores the data, position and page size passed in.
 */
package com.solnovik.exampletest.adapter.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.bean.training.BannerBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SlideModeViewHolder extends BaseViewHolder<BannerBean> {

    public SlideModeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindData(BannerBean data, int position, int pageSize) {

    }
}
