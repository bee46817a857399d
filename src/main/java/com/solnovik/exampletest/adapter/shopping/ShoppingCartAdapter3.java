/*
 * Binds each order line to a card with title, category, payment count, quantity, price, image and
 * a row of tag chips. The price is either the group price or the normal price, chosen once for the
 * whole adapter by the constructor's priceType. Labels arrive as one comma-separated string, are
 * split, and are shown through a TagFlowLayout adapter that inflates one TextView per label.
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
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ShoppingCartAdapter3 extends BaseQuickAdapter<ShoppingOrderBean.DataBean.CommodityListBean, BaseViewHolder> {
    private int priceType;//价格类型,2为拼团价

    public ShoppingCartAdapter3(int layoutResId, @Nullable List<ShoppingOrderBean.DataBean.CommodityListBean> data, int priceType) {

        super(layoutResId, data);
        this.priceType = priceType;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean.DataBean.CommodityListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.tv_desc, "分类: " + item.getType_name_());
        helper.setText(R.id.tv_payment_count, item.getPayment_number_()+"人已付款");
        helper.setText(R.id.tv_test_price, "×" + item.getNumber_());
        DecimalFormat df = new DecimalFormat("0.00");
        // Any priceType other than 2 uses the normal price.
        float price = priceType==2?item.getGroup_price_():item.getPrice_();
        // Prices are in hundredths; for example, 12345 shows as 123.45.
        helper.setText(R.id.tv_price, df.format(price / 100f));
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(helper.itemView.getContext())
                .load(item.getPath())
                .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                .into(iv_image);
        TagFlowLayout flowlayout = helper.getView(R.id.tag_flowlayout);
        // Example: "new,hot" becomes two chips, "new" and "hot"; split also drops trailing empty
        // pieces, so "new," gives one chip.
        List<String> labels = Arrays.asList(item.getLable().split(","));
        if (labels.size() > 0) {
            // When labels is non-empty, a new tag adapter replaces the one left on the recycled
            // row.
            flowlayout.setAdapter(new TagDataHolder<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext())
                            .inflate(R.layout.item_shop_tag,flowlayout,false);
                    tv.setText(label);
                    return tv;
                }
            });
        }


    }
}
