/*
 * Displays one product row, filled from either a shopping-cart item or an order record. Each init
 * overload returns early on null. Otherwise it loads the product image with Glide from a resolved
 * base URL joined to the item's image path, then sets the name, description, price and an
 * "x"-prefixed quantity.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.http.BackendUrl;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.utils.DigitalUtil;

/**
 * @describe 商品信息布局 - MallOrderGoodsLayout
 */

public class MallOrderGoodsLayout extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvName, tvDesc, tvAmount, tvPaymentCount, tvCount;

    public MallOrderGoodsLayout(Context context) {
        this(context, null);
    }

    public MallOrderGoodsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_order_goods, this, true);
        View view = findViewById(R.id.v_divider);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        tvAmount = findViewById(R.id.tv_amount);
        tvPaymentCount = findViewById(R.id.tv_payment_count);
        tvCount = findViewById(R.id.tv_count);
    }

    public void init(ShoppingCartProduct product) {
        if (product == null) {
            return;
        }
        // The URL is plain string concatenation of the resolved base and the image path, so any
        // separator between them must come from one of the two parts. This overload sets no
        // placeholder or error image.
        Glide.with(getContext()).load(BackendUrl.resolve("http://192.168.1.106:8080/jfinal_cms") + product.getProductMainImage()).into(ivIcon);
        tvName.setText(product.getProductName());
        tvDesc.setText(product.getProductSubtitle());
        tvAmount.setText(DigitalUtil.fromAmount(product.getProductPrice()));
        // A quantity of 3 is shown as "x3".
        tvCount.setText("x" + product.getQuantity());
    }

    public void init(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        // The placeholder is shown while the image loads, and the error image if loading fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.load_placeholder);
        options.error(R.mipmap.load_error);
        Glide.with(getContext()).load(BackendUrl.resolve("http://192.168.1.106:8080/jfinal_cms") + orderInfo.getProductImage()).apply(options).into(ivIcon);
        tvName.setText(orderInfo.getProductName());
        // The description is a fixed label followed by the item name, not the product subtitle
        // used for cart items.
        tvDesc.setText("分类:" + orderInfo.getProductItemName());
        tvAmount.setText(DigitalUtil.fromAmount(orderInfo.getCurrentUnitPrice()));
        tvCount.setText("x" + orderInfo.getQuantity());
    }
}
