/*
 * Binds one commodity per row: a member badge, a price formatted from hundredths, the title, a
 * payment count, a rounded cover image and a row of tag chips. Each call to convert builds a new
 * tag adapter and a new row click listener for the bound item, so a recycled row never keeps
 * another item's tags or id. Row taps go to the single listener in itemClickListener, which can be
 * set at any time because it is read only when a tap happens.
 */
package com.solnovik.exampletest.adapter.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagAdapter;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingListItemAdapter2 extends BaseQuickAdapter<CourseMainUpdateBean.DataBean.CommodityListBean, BaseViewHolder> {

    /**
     * Public and nullable; while it is null, row taps are ignored.
     */
    public OnItemClickListener itemClickListener;

    public ShoppingListItemAdapter2(int layoutResId, @Nullable List<CourseMainUpdateBean.DataBean.CommodityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMainUpdateBean.DataBean.CommodityListBean item) {

        ImageView iv_member_free = helper.getView(R.id.iv_member_free);
        // "0" hides the badge and "1" shows it; any other value leaves the visibility the recycled
        // row already had.
        if (item.getCommodityIsVip().equals("0")) {
            iv_member_free.setVisibility(View.GONE);
        } else if (item.getCommodityIsVip().equals("1")) {
            iv_member_free.setVisibility(View.VISIBLE);
        }

        DecimalFormat df = new DecimalFormat("0.00");
        // The price is held in hundredths: 1999 becomes 19.99 and shows as ￥19.99, and 5 becomes
        // 0.05.
        String num = df.format(item.getCommodityPrice() / 100f);
        helper.setText(R.id.tv_price, "￥" + num);
        helper.setText(R.id.tv_match_list, item.getCommodityTitle());
        helper.setText(R.id.tv_count, item.getCommodityPaymentNumber() + "人已付款");

        // Corners are rounded by 4dp converted to pixels, and the error and placeholder images
        // cover a failed or pending load.
        Glide.with(helper.itemView.getContext())
                .load(item.getCommodityFilePath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(4)))
                        .error(R.mipmap.load_error)
                        .placeholder(R.mipmap.load_placeholder))
                .into((ImageView) helper.getView(R.id.iv_icon));

        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);

        // A new adapter over this item's tag list replaces whatever tags the recycled row showed
        // before.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getCommodityTableList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LayoutInflater mInflater = LayoutInflater.from(helper.itemView.getContext());
                // Inflating against the flow layout without attaching gives the view layout params
                // from that parent, which the margin step below reads.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_shop_tag1, tagFlowLayout, false);
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                // Each tag after the first gets a 10dp left gap so the chips are spaced apart,
                // while the first sits flush.
                if (position != 0) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        newLayoutParams.setMargins(DensityUtils.dp2px(10), 0, 0, 0);
                    } else {
                        ViewGroup.MarginLayoutParams newLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        newLayoutParams.setMargins(DensityUtils.dp2px(10), 0, 0, 0);
                    }
                }
                tv.setText(s);
                return tv;
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at tap time, so it reflects moves made since binding,
                    // and the commodity id is passed with it.
                    itemClickListener.onCommodityClick(helper.getAdapterPosition(), item.getCommodityId());
                }
            }
        });
    }


    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener onMyItemClickListener) {
        itemClickListener = onMyItemClickListener;
    }

    /**
     * Callback for a row tap, given the row position and the commodity id.
     */
    public interface OnItemClickListener {
        void onCommodityClick(int position, String uuid);
    }
}
