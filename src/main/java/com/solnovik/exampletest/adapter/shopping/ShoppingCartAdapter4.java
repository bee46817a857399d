/*
 * Binds order-detail lines to a card with title, quantity, price, image and tag chips, the same
 * way ShoppingCartAdapter3 does but with only the normal price. Labels arrive as one
 * comma-separated string and are drawn by a TagFlowLayout adapter built fresh on each bind.
 */
package com.solnovik.exampletest.adapter.shopping;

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
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ShoppingCartAdapter4 extends BaseQuickAdapter<OrderDetailBean.DataBean.CommodityListBean, BaseViewHolder> {

    public ShoppingCartAdapter4(int layoutResId, @Nullable List<OrderDetailBean.DataBean.CommodityListBean> data) {

        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.tv_test_price, "×" + item.getNumber_());
        DecimalFormat df = new DecimalFormat("0.00");
        // Prices are in hundredths, so 990 shows as 9.90.
        helper.setText(R.id.tv_price, df.format(item.getPrice_() / 100f));
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(helper.itemView.getContext())
                .load(item.getCommodity_type_path_())
                .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                .into(iv_image);
        TagFlowLayout flowlayout = helper.getView(R.id.tag_flowlayout);
        List<String> labels = Arrays.asList(item.getLable().split(","));
        // Set on every bind, so each bind replaces the chips left by the row that used this view
        // before.
        flowlayout.setAdapter(new TagDataHolder<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // The tag layout's root must be a TextView; inflating against the flow layout with
                // attach false gives it that parent's layout params.
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext())
                        .inflate(R.layout.item_shop_tag,flowlayout,false);
                tv.setText(label);
                return tv;
            }
        });

    }
}
