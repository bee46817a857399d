/*
 * Binds shopping list rows with a price, a title, a rounded-corner logo and a paid count, and
 * passes a row tap to one optional listener with the row's position and id.
 */
package com.solnovik.exampletest.adapter.mall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.glide.transformation.RoundedCornersTransform;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingListItemAdapter extends BaseQuickAdapter<ShoppingItemBean.DataBean.RowsBean, BaseViewHolder> {

    public OnShoppingListItemClickListener listener;

    public ShoppingListItemAdapter(int layoutResId, @Nullable List<ShoppingItemBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ShoppingItemBean.DataBean.RowsBean bean) {
        // 加载价格
        String s = "0.00";
        DecimalFormat df = new DecimalFormat(s);
        // The price is stored in hundredths: 1999 becomes 19.99 and 5 becomes 0.05, because the
        // pattern keeps two decimals and a leading zero. The float cast keeps the division from
        // dropping the cents.
        s = df.format((float) bean.getO_price_() / 100);
        holder.setText(R.id.tv_price, s);

        holder.setText(R.id.tv_title, bean.getTitle_());

        // Corners are rounded by 4 dp converted to pixels; the placeholder shows while loading and
        // the error image shows if the load fails.
        Glide.with(holder.itemView.getContext()).load(bean.getPath_())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(MediaViewUtils.dipToPxInt(4)))
                        .error(R.mipmap.load_error).placeholder(R.mipmap.load_placeholder))
                .into((ImageView) holder.getView(R.id.iv_logo));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, while the id comes from the entry this row
                    // was bound to.
                    listener.onItemClick(holder.getAdapterPosition(), bean.getId_());
                }
            }
        });


        // A fixed suffix is joined to the paid count to form one string.
        holder.setText(R.id.tv_num, bean.getPayment_number_() + "人已付款");


    }


    /**
     * 点击结果
     */
    public interface OnShoppingListItemClickListener {
        void onItemClick(int adapterPosition, String id);
    }

    public OnShoppingListItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnShoppingListItemClickListener listener) {
        this.listener = listener;
    }
}
