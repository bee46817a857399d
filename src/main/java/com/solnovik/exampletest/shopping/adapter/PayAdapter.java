/*
 * Shows payment methods as a single-choice list, each row with its text, an icon picked from that
 * text and a selection mark. Tapping a row stores its adapter position and rebinds every row so
 * the mark follows. The owner then reads either the position or the chosen method's serial number
 * through the two getters.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<ShoppingOrderBean.DataBean.MethodPaymentBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first method is marked before any tap.
     */
    private int select_position;
    /**
     * The list passed to the constructor, which getSelect_id reads by index.
     */
    private List<ShoppingOrderBean.DataBean.MethodPaymentBean> methodPaymentBean;

    public PayAdapter(int layoutResId, @Nullable List<ShoppingOrderBean.DataBean.MethodPaymentBean> data) {
        super(layoutResId, data);
        methodPaymentBean = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean.DataBean.MethodPaymentBean item) {
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(item.getContent_());

        ImageView iv_url = helper.getView(R.id.iv_url);

        String content_ = item.getContent_();
        // Only text exactly equal to this literal loads iv_alipay; any other text loads
        // iv_wechat_pay.
        if (content_.equals("支付宝")) {
            Glide.with(helper.itemView.getContext())
                    .load(R.mipmap.iv_alipay)
                    .apply(new RequestOptions()

                            .placeholder(R.mipmap.load_placeholder)
                            .error(R.mipmap.load_error)).into(iv_url);
        } else {
            Glide.with(helper.itemView.getContext())
                    .load(R.mipmap.iv_wechat_pay)
                    .apply(new RequestOptions()

                            .placeholder(R.mipmap.load_placeholder)
                            .error(R.mipmap.load_error)).into(iv_url);
        }

        LinearLayout ll_item = helper.getView(R.id.ll_item);


        ImageView iv_pay = helper.getView(R.id.iv_pay);
        // Both branches set the state, so a recycled row does not keep an earlier mark.
        if (select_position == helper.getAdapterPosition()) {
            iv_pay.setSelected(true);
        } else {
            iv_pay.setSelected(false);
        }

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind.
                select_position = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    public int getSelect_position() {
        return select_position;
    }

    /**
     * Requires select_position to lie inside the list; with an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public String getSelect_id(){
       return  methodPaymentBean.get(select_position).getSerial_number_();
    }
}
