/*
 * A vertical view that inflates its own child layout and shows the content text of a commodity
 * detail bean passed to setData.
 */
package com.solnovik.exampletest.shopping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;

public class GoodsDetailLayout extends LinearLayout {
    private TextView tvDetailHeader;
    private TextView tv_detail_content;
    private RecyclerView recyclerView;

    public GoodsDetailLayout(Context context) {
        this(context, null);
    }

    public GoodsDetailLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // attachToRoot set to true adds the inflated children to this layout, so the findViewById
        // calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_evaluation, this, true);
        setOrientation(LinearLayout.VERTICAL);
        tv_detail_content = findViewById(R.id.tv_detail_content);
        recyclerView = findViewById(R.id.recyclerView);
    }


    public void setData(ShoppingDetailBean.DataBean.CommodityDetailsBean data) {
        // data must not be null; its content string is shown as is.
        tv_detail_content.setText(data.getContent());
    }

}
