/*
 * Shows payment methods with a single-choice marker and tracks the chosen row in selectedPosition.
 * Each bind sets the label and picks an icon resource from the method's content text. It marks
 * iv_pay selected only for the chosen row. Tapping a row stores its position and rebinds every
 * row, which clears the old marker. getSerialNumber reads the chosen method's serial number from
 * the list given to the constructor.
 */
package com.solnovik.exampletest.adapter.shopping;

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
     * Kept from the constructor argument and read only by getSerialNumber.
     */
    private List<ShoppingOrderBean.DataBean.MethodPaymentBean> payments;
    /**
     * Starts at 0, so the first method shows as selected before any tap.
     */
    private int selectedPosition; //选择的支付方式

    public PayAdapter(int layoutResId, @Nullable List<ShoppingOrderBean.DataBean.MethodPaymentBean> data) {
        super(layoutResId, data);
        this.payments = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, ShoppingOrderBean.DataBean.MethodPaymentBean data) {
        TextView textView = (TextView) holder.getView(R.id.tv_text);
        textView.setText(data.getContent_());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_url);
        LinearLayout rlItem = (LinearLayout) holder.getView(R.id.ll_item);

        // Content equal to that exact label loads iv_alipay; any other content, whatever it is,
        // gets iv_wechat_pay.
        if (data.getContent_().equals("支付宝")) {
            Glide.with(holder.itemView.getContext())
                    .load(R.mipmap.iv_alipay)
                    .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                    .into(imageView);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(R.mipmap.iv_wechat_pay)
                    .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                    .into(imageView);
        }


        ImageView ivPay = (ImageView) holder.getView(R.id.iv_pay);
        // The marker is set in both branches because recycled holders keep the previous row's
        // selected state.
        if (selectedPosition == holder.getAdapterPosition()) {
            ivPay.setSelected(true);
        } else {
            ivPay.setSelected(false);
        }


        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds all rows, which unmarks the previously chosen row;
                // refreshing only this row would leave two markers.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    public String getSerialNumber() {
        // Needs the constructor list to hold an entry at selectedPosition; with no tap yet it
        // returns the first method's serial number.
        return payments.get(selectedPosition).getSerial_number_();

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
