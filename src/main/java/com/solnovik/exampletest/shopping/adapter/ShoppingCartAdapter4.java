/*
 * Fills an order-detail commodity row with title, quantity and price, and builds tag chips from
 * the comma-separated label. The price is stored in hundredths and shown with two decimals. This
 * row sets no description, payment count or image.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ShoppingCartAdapter4 extends BaseQuickAdapter<OrderDetailBean.DataBean.CommodityListBean, BaseViewHolder> {
    public ShoppingCartAdapter4(int layoutResId, @Nullable List<OrderDetailBean.DataBean.CommodityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_())
                .setText(R.id.tv_count, "×" + item.getNumber_())
                .setText(R.id.tv_amount, new DecimalFormat("0.00").format(item.getPrice_() / 100f));

        ImageView iv_icon = helper.getView(R.id.iv_icon);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flowlayout);

        // Each comma-separated piece becomes one chip. Trailing empty pieces are dropped by
        // String.split, but an empty label still yields one empty chip.
        final List<String> tagStrList = Arrays.asList(item.getLable().split(","));
        // Replaced on every bind so a recycled row never keeps the previous item's chips.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagStrList) {

            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflated without attaching; the flow layout adds the returned view itself.
                TextView tagView = (TextView) LayoutInflater.from(helper.itemView.getContext())
                        .inflate(R.layout.item_shop_tag, tagFlowLayout, false);
                tagView.setText(label);
                return tagView;
            }
        });
    }
}
