/*
 * Fills one goods row of an order screen from either an OrderInfo or a ShoppingCartProduct. Both
 * bind methods load the product image with Glide, using a fixed server prefix joined to the image
 * path from the bean. They then set the name, subtitle, formatted price and a quantity prefixed
 * with "x". Null input returns early and leaves the row as it was.
 */
package com.solnovik.exampletest.widget.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.utils.NumberFormatUtils;

public class MallOrderGoodsLayout extends RelativeLayout {

    private ImageView productImage;
    private TextView nameText;
    private TextView subtitleText;
    private TextView priceText;
    private TextView paymentCountText;
    private TextView quantityText;

    public MallOrderGoodsLayout(Context context) {
        this(context, null);
    }

    public MallOrderGoodsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated children are attached to this view so their ids resolve below.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_order_goods, this, true);
        findViewById(R.id.v_divider);
        productImage = findViewById(R.id.iv_product_image);
        nameText = findViewById(R.id.tv_name);
        subtitleText = findViewById(R.id.tv_subtitle);
        priceText = findViewById(R.id.tv_price);
        paymentCountText = findViewById(R.id.tv_payment_count);
        quantityText = findViewById(R.id.tv_quantity);
    }

    public void bindOrder(OrderInfo info){
        if (info == null) {
            return;
        }
        // The placeholder shows while loading and the error image on failure; only the order
        // binding sets them.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.load_placeholder);
        options.error(R.mipmap.load_error);
        // The bean supplies a relative image path, which is appended to a fixed server prefix to
        // form the full URL.
        Glide.with(getContext())
                .load("http://192.168.1.106:8080/jfinal_cms" + info.getProductImage())
                .apply(options)
                .into(productImage);
        nameText.setText(info.getProductName());
        // The subtitle shows the item name after a fixed category label.
        subtitleText.setText("分类:" + info.getProductItemName());
        priceText.setText(NumberFormatUtils.formatDecimal(info.getCurrentUnitPrice()));
        // A quantity of 3 is shown as x3.
        quantityText.setText("x" + info.getQuantity());
    }

    public void bindProduct(ShoppingCartProduct product) {
        if (product == null) {
            return;
        }
        // No placeholder or error image is applied here, unlike in bindOrder.
        Glide.with(getContext())
                .load("http://192.168.1.106:8080/jfinal_cms" + product.getProductMainImage())
                .into(productImage);
        nameText.setText(product.getProductName());
        // The subtitle comes straight from the product, without the label used for orders.
        subtitleText.setText(product.getProductSubtitle());
        priceText.setText(NumberFormatUtils.formatDecimal(product.getProductPrice()));
        quantityText.setText("x" + product.getQuantity());
    }
}
