/*
 * Binds one purchased commodity per row: its title, label, a "×" quantity, a unit price, and an
 * image. The price is divided by 100 and shown with two decimals. Glide loads the image from the
 * item's path, showing a placeholder while it loads and an error image if the load fails.
 */
package com.solnovik.exampletest.shopping.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.order.OrderBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单商品详情ItemAdapter
 *
 */

public class OrderGoodsAdapter2 extends BaseQuickAdapter<OrderBean.DataBean.RowsBean.CommodityListBean, BaseViewHolder> {
    public OrderGoodsAdapter2(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderBean.DataBean.RowsBean.CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());//商品名称
        helper.setText(R.id.tv_desc, item.getLable());//商品标签
        // For example, a quantity of 3 shows "×3".
        helper.setText(R.id.tv_count, "×"+item.getNumber_());//购买商品数量
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        // 1999 gives 19.99 → "19.99"; 50 gives "0.50".
        helper.setText(R.id.tv_amount, ""+decimalFormat.format(item.getPrice_()/100f));//购买商品单价

        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide ties the request to the row's context, and loading into a recycled ImageView
        // cancels that view's earlier request.
        Glide.with(helper.itemView.getContext())
                .load(item.getCommodity_type_path_())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.load_placeholder)
                        .error(R.mipmap.load_error))
                .into(imageView);
    }
}
