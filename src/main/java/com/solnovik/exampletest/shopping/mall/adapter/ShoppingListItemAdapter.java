/*
 * Binds shop list rows through BaseQuickAdapter: a price with two decimals, the title, the payment
 * count, an image loaded with Glide and a flow of label tags. A row tap passes its current adapter
 * position and the item's id to the optional onMyItemClickListener, which can be set through the
 * setter or the public field.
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
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingListItemAdapter extends BaseQuickAdapter<ShoppingItemBean.DataBean.RowsBean, BaseViewHolder> {

    public onMyItemClickListener onMyItemClickListener;

    public ShoppingListItemAdapter(int layoutResId, @Nullable List<ShoppingItemBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingItemBean.DataBean.RowsBean item) {

        // The stored price is divided by 100 and always shown with two decimals, e.g. 1999 gives
        // "19.99" and 5 gives "0.05".
        String format = new DecimalFormat("0.00").format(item.getO_price_()/100f);
        helper.setText(R.id.tv_price, format);
        helper.setText(R.id.tv_name, item.getTitle_());
        // The payment count is shown followed by a fixed text suffix.
        helper.setText(R.id.tv_tag_three, item.getPayment_number_() + "付款");
        // The error image replaces a failed load and the placeholder shows while the image is
        // loading.
        RequestOptions options = new RequestOptions().error(R.mipmap.load_error)
                .placeholder(R.mipmap.load_placeholder);
        Glide.with(helper.itemView.getContext()).load(item.getPath_())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_icon));
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        // A new TagAdapter is set on every bind, so a recycled row rebuilds its tags from the
        // current item's labels; each item_shop_tag view must have a TextView root for the cast.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getLable_()) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_shop_tag,
                        tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        // The click listener is replaced on every bind and captures this item; the position is
        // read when tapped, so it reflects any shifts since binding.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMyItemClickListener!=null) {
                    onMyItemClickListener.onItemClick(helper.getAdapterPosition(),item.getId_());
                }
            }
        });

    }

    public ShoppingListItemAdapter.onMyItemClickListener getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener(ShoppingListItemAdapter.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Receives the tapped row's adapter position and the item's id string.
     */
    public interface onMyItemClickListener{
        void onItemClick(int position, String courseId);
    }
}
