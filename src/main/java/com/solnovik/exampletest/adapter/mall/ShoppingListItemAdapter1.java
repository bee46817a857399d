/*
 * Binds recommended shop items with a price, a title, a logo and a row of tag labels, and passes a
 * row tap to one optional listener with the position and item id. Each bind builds a fresh tag
 * adapter from the item's label list, so a reused row shows the labels of the item now bound.
 */
package com.solnovik.exampletest.adapter.mall;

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
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingListItemAdapter1 extends BaseQuickAdapter<RecommendBean1.DataBean, BaseViewHolder> {

    public OnShoppingItemClickListener listener;  //点击事件监听器

    public ShoppingListItemAdapter1(int layoutResId, @Nullable List<RecommendBean1.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final RecommendBean1.DataBean bean) {

        String s = "0.00";
        DecimalFormat df = new DecimalFormat(s);
        // Prices are in hundredths, so 250 shows as 2.50; the cast to float keeps the division
        // from dropping the cents.
        s = df.format((float) bean.getO_price_() / 100);
        holder.setText(R.id.tv_price, s);

        holder.setText(R.id.tv_title, bean.getTitle_());

        // Only placeholder and error images are set here, with no corner transform.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error).placeholder(R.mipmap.load_placeholder);

        Glide.with(holder.itemView.getContext()).load(bean.getPath_())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_logo));

        //  标签
        TagFlowLayout selectFlowLayout = holder.getView(R.id.id_flowlayout);
        selectFlowLayout.setAdapter(new TagDataHolder<String>(bean.getLable_()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated against the flow layout so its layout parameters apply, but
                // it is not attached here; the view is returned to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_shop_tag, selectFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // 点击结果
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when tapped, so it reflects the row's current place;
                    // the id comes from the bound item.
                    listener.onItemClick(holder.getAdapterPosition(), bean.getId_());
                }
            }
        });


    }


    /**
     * 点击结果
     */
    public interface OnShoppingItemClickListener {
        void onItemClick(int adapterPosition, String id);
    }

    public OnShoppingItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnShoppingItemClickListener listener) {
        this.listener = listener;
    }
}
