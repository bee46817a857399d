/*
 * Binds one goods line inside an order card: title, label text, the quantity prefixed with "×",
 * the price and a cover image loaded by Glide from the commodity's path. It has no click handling
 * of its own; ItemOrderAdapter1 attaches the item click listener.
 */
package com.solnovik.exampletest.adapter.order;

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

public class OrderGoodsAdapter2 extends BaseQuickAdapter<OrderBean.DataBean.RowsBean.CommodityListBean, BaseViewHolder> {
    public OrderGoodsAdapter2(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.RowsBean.CommodityListBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_des, item.getLable());
        helper.setText(R.id.tv_number, "×" + item.getNumber_());
        DecimalFormat df = new DecimalFormat("0.00");
        // The price is divided by 100 and formatted with two decimals, so 990 shows as 9.90 and 1
        // shows as 0.01.
        helper.setText(R.id.tv_price, "" + df.format(item.getPrice_() / 100F));
        ImageView iv_cover = helper.getView(R.id.iv_cover);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.load_placeholder)    //加载成功之前占位图
                .error(R.mipmap.load_error);
        // Glide shows the placeholder while loading and the error image if the load fails.
        Glide.with(helper.itemView.getContext()).load(item.getCommodity_type_path_()).apply(options).into(iv_cover);
    }
}
