/*
 * Binds recommended entries through BaseQuickAdapter: a price with two decimals, the title, an
 * image loaded with Glide and a flow of label tags. A row tap reports its current adapter position
 * and the entry's id to the optional onMyItemClickListener set through the setter or the public
 * field.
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
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingListItemAdapter1 extends BaseQuickAdapter<RecommendBean1.DataBean, BaseViewHolder> {

    public onMyItemClickListener onMyItemClickListener;

    public ShoppingListItemAdapter1(int layoutResId, @Nullable List<RecommendBean1.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean1.DataBean item) {

        // The stored price divided by 100 is always shown with two decimals, e.g. 250 gives
        // "2.50".
        String format = new DecimalFormat("0.00").format(item.getO_price_()/100f);
        helper.setText(R.id.tv_price, format);
        helper.setText(R.id.tv_name, item.getTitle_());
        // The error image replaces a failed load and the placeholder is shown until loading
        // finishes.
        RequestOptions options = new RequestOptions().error(R.mipmap.load_error)
                .placeholder(R.mipmap.load_placeholder);
        Glide.with(helper.itemView.getContext()).load(item.getPath_())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_icon));
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        // Tags are rebuilt on each bind from the current entry's labels, so recycled rows never
        // keep tags from an earlier entry.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getLable_()) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_shop_tag,
                        tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        // Replaced on every bind so the captured item always matches the row; the position is read
        // at tap time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMyItemClickListener!=null) {
                    onMyItemClickListener.onItemClick(helper.getAdapterPosition(),item.getId_());
                }
            }
        });

    }

    public ShoppingListItemAdapter1.onMyItemClickListener getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener(ShoppingListItemAdapter1.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Called with the tapped row's adapter position and the entry's id string.
     */
    public interface onMyItemClickListener{
        void onItemClick(int position, String courseId);
    }
}
