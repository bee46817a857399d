/*
 * Fills one order commodity row with title, type name, payment count, quantity and price. It loads
 * the product image with Glide and builds a flow of tag chips from the comma-separated label. The
 * price is stored in hundredths and shown with two decimals.
 */
package com.solnovik.exampletest.shopping.adapter;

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
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ShoppingCartAdapter3 extends BaseQuickAdapter<ShoppingOrderBean.DataBean.CommodityListBean, BaseViewHolder> {
    public ShoppingCartAdapter3(int layoutResId, @Nullable List<ShoppingOrderBean.DataBean.CommodityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean.DataBean.CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_())
            .setText(R.id.tv_desc, "分类: " + item.getType_name_())
            .setText(R.id.tv_payment_count, item.getPayment_number_() + "人已付款")
            .setText(R.id.tv_count, "×" + item.getNumber_())
            .setText(R.id.tv_amount, new DecimalFormat("0.00").format(item.getPrice_() / 100f));

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The placeholder shows while the image loads, and the error image replaces it if the load
        // fails.
        Glide.with(helper.itemView.getContext()).load( item.getPath())
                .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                .into(iv_icon);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flowlayout);

        // "a,b" gives two tags. String.split drops trailing empty pieces, so "a,b," also gives
        // two, while "a,,b" keeps an empty middle tag and an empty label gives one empty tag.
        final List<String> tagStrList = Arrays.asList(item.getLable().split(","));
        // Setting a new TagAdapter on every bind replaces the chips a recycled row showed for its
        // previous item.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagStrList) {

            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflating with the flow layout as parent but attachToRoot false gives the chip
                // proper layout params and leaves adding it to the flow layout.
                TextView tagView = (TextView) LayoutInflater.from(helper.itemView.getContext())
                        .inflate(R.layout.item_shop_tag, tagFlowLayout, false);
                tagView.setText(label);
                return tagView;
            }
        });
    }
}
