/*
 * Shows coupon rows from a CouponBean response, one item_coupon view per row, filling in the
 * amount, title, description and a time range. setData replaces the whole list and redraws every
 * row, so callers pass the full set each time.
 */
package com.solnovik.exampletest.coupon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseItemClickAdapter<CouponBean.DataBean.RowsBean, CouponListAdapter.Holder> {
    /**
     * Rows are copied into this list, so later changes to the caller's list are not seen.
     */
    private final List<CouponBean.DataBean.RowsBean> list = new ArrayList<>();

    public void setData(List<CouponBean.DataBean.RowsBean> datas) {
        list.clear();
        // A null list clears the adapter instead of failing.
        if (datas != null) list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CouponBean.DataBean.RowsBean bean = list.get(position);
        DecimalFormat df = new DecimalFormat("0.00");
        // Amounts are in hundredths: 1250 becomes 12.5f and formats as "12.50". The "0.00" pattern
        // always gives two decimals, so 5 shows as "0.05".
        String amount = df.format(bean.getAmount_()/ (float)100);
        holder.tvAmount.setText(amount);
        holder.tvCoupon.setText(bean.getTitle_());
        holder.tvDesc.setText(bean.getContent_());
        // The range joins the creation time and the end time, each converted by
        // TimeUtil.longToDate, with " - " between them.
        holder.tvTime.setText(TimeUtil.longToDate(bean.getCreate_time_()) + " - " + TimeUtil.longToDate(bean.getEnd_time_()));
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

        public Holder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
