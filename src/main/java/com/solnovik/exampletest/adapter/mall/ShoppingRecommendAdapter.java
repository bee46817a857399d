/*
 * Binds recommended course rows with a title, a raw price, a buyer count, tag labels built from
 * the entry's content list, and a logo image. A fresh tag adapter is set on every bind, so a
 * reused row shows only the current entry's tags.
 */
package com.solnovik.exampletest.adapter.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ShoppingRecommendAdapter extends BaseQuickAdapter<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean,
        BaseViewHolder> {

    public ShoppingRecommendAdapter(int layoutResId, @Nullable List<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle_());
        // The price is shown as stored, with no division or decimal formatting, and is joined to
        // an empty string to make text.
        holder.setText(R.id.tv_price, bean.getPrice_() + "");
        // A fixed suffix is joined to the buyer count.
        holder.setText(R.id.tv_num, bean.getPayment_number_() + "人购买");

        //  标签
        TagFlowLayout selectFlowLayout = holder.getView(R.id.id_flowlayout);

        // The flow layout is looked up once per bind and captured by the tag adapter as the parent
        // for inflating tags.
        selectFlowLayout.setAdapter(new TagDataHolder<String>(bean.getContent_()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_shop_tag, selectFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // The placeholder shows while loading and the error image shows if the load fails; no
        // corner transform is used.
        Glide.with(holder.itemView.getContext()).load(bean.getPath_())
                .apply(new RequestOptions()
                        .error(R.mipmap.load_error).placeholder(R.mipmap.load_placeholder))
                .into((ImageView) holder.getView(R.id.iv_logo));

        //  点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }
}
