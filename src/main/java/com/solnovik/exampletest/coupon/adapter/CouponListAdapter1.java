/*
 * Shows the user coupons attached to a shopping order in the item_coupon layout, and reports a
 * tapped row to the listener inherited from BaseItemClickAdapter. Each row shows the coupon title,
 * its amount with a currency prefix, and a threshold line built from the full amount and the
 * discount amount. setData swaps in the full list and redraws all rows.
 */
package com.solnovik.exampletest.coupon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter1 extends BaseItemClickAdapter<ShoppingOrderBean.DataBean.UserCoupon, CouponListAdapter1.Holder> {
    private final List<ShoppingOrderBean.DataBean.UserCoupon> list = new ArrayList<>();

    public void setData(List<ShoppingOrderBean.DataBean.UserCoupon> datas) {
        list.clear();
        // A null list leaves the adapter empty.
        if (datas != null) list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShoppingOrderBean.DataBean.UserCoupon bean = list.get(position);
        holder.tvCoupon.setText(bean.getTitle_());
        DecimalFormat df = new DecimalFormat("0.00");
        // Amounts are in hundredths: 500 prints as "5.00" after the prefix.
        holder.tvAmount.setText("\u00A5" + df.format(bean.getAmount_()/ (float)100));
        // Both values use the same two-decimal format. A full amount of 10000 and an amount of 500
        // give "100.00" and "5.00" between the literal markers.
        holder.tvDesc.setText("满" + df.format(bean.getFull_amount_()/ (float)100) + "减" + df.format(bean.getAmount_()/ (float)100));
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any row is tapped; it receives the row object
                // from the adapter's own list.
                listener.onMyItemClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvAmount;
        private final TextView tvCoupon;
        private final TextView tvDesc;
        private final TextView tvTime;
        private final RelativeLayout rl_root;

        public Holder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            // The row's click target is the view with id ll_root, which this assignment casts to
            // RelativeLayout.
            rl_root = itemView.findViewById(R.id.ll_root);
        }
    }
}
