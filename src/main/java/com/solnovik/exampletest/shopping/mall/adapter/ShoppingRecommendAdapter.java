/*
 * Binds recommended course rows: title, price, purchase count, content tags and an image loaded
 * with Glide with placeholder and error images. A tap opens GoodsDetailActivity for the row's item
 * id directly, without any listener.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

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
import com.solnovik.exampletest.shopping.GoodsDetailActivity;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShoppingRecommendAdapter extends BaseQuickAdapter<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean, BaseViewHolder> {
    public ShoppingRecommendAdapter(int layoutResId, @Nullable List<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean item) {
        helper.setText(R.id.tv_name,item.getTitle_());
        // The price is shown exactly as stored, through string concatenation, with no division or
        // decimal formatting.
        helper.setText(R.id.tv_price,item.getPrice_()+"");
        // The purchase count is followed by a fixed text suffix.
        helper.setText(R.id.tv_count,item.getPayment_number_()+"人购买");
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        // The tag list comes from getContent_ and is rebuilt on each bind, so recycled rows show
        // only the current item's tags.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getContent_()) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_shop_tag,
                        tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        Glide.with(helper.itemView.getContext()).load(item.getPath_()).apply(new RequestOptions().
                error(R.mipmap.load_error).placeholder(R.mipmap.load_placeholder))
                .into((ImageView) (helper.getView(R.id.iv_icon)));
        // Replaced on every bind so the captured item id always matches the row being shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.show(helper.itemView.getContext(),item.getId_());
            }
        });
    }
}
