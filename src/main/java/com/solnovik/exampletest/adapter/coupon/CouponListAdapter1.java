/*
 * Lists a user's coupons from an order bean, using the same coupon item layout and keeping its own
 * list that setItems replaces. Each bind shows the amount in currency units with two decimals. It
 * also shows a threshold-and-discount line built from the full amount and the amount, and a date
 * range formatted by DateUtils. A tap on the row container passes that coupon to the
 * itemClickListener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.adapter.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter1 extends BaseItemClickAdapter<ShoppingOrderBean.DataBean.UserCoupon, CouponListAdapter1.Holder> {
	private final List<ShoppingOrderBean.DataBean.UserCoupon> items = new ArrayList<>();

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		ShoppingOrderBean.DataBean.UserCoupon userCoupon = items.get(position);
		holder.tv_coupon.setText(userCoupon.getTitle_());
		// The pattern always prints two decimals: 1250 becomes 12.50, and 5 becomes 0.05.
		DecimalFormat decimalFormat=new DecimalFormat("0.00");
		holder.tv_coupon_low_price.setText(decimalFormat.format(userCoupon.getAmount_()/100.0f));
		// Threshold first, then discount: a full amount of 10000 with an amount of 1500 reads
		// 满100.00减15.00.
		holder.tv_coupon_desc.setText("满"+decimalFormat.format(userCoupon.getFull_amount_()/100.0f)+"减"+decimalFormat.format(userCoupon.getAmount_()/100.0f));
		holder.tv_time.setText(DateUtils.formatChineseDate(userCoupon.getCreate_time_()) + "-" + DateUtils.formatChineseDate(userCoupon.getEnd_time_()));

		holder.ll_coupon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calls the listener inherited from BaseItemClickAdapter with the coupon at the
				// bound position, so a listener must be set before any row is tapped.
				itemClickListener.onItemClick(items.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View inflate = inflater.inflate(R.layout.item_coupon, parent, false);
		return new Holder(inflate);
	}

	/**
	 * A null argument leaves the list empty, and the whole list is redrawn in either case.
	 */
	public void setItems(List<ShoppingOrderBean.DataBean.UserCoupon> items2) {
		items.clear();
		if(items2!=null) {
			items.addAll(items2);
		}
		notifyDataSetChanged();
	}

	protected class Holder extends RecyclerView.ViewHolder {
		private final TextView tv_coupon_low_price;
		private final TextView tv_coupon;
		private final TextView tv_coupon_desc;
		private final TextView tv_time;
		/**
		 * The row container found by rl_coupon; onBindViewHolder attaches the tap handler to it.
		 */
		private final RelativeLayout ll_coupon;


		public Holder(View itemView) {
			super(itemView);
			tv_coupon_low_price = (TextView) itemView.findViewById(R.id.tv_coupon_low_price);
			tv_coupon = (TextView) itemView.findViewById(R.id.tv_coupon);
			tv_coupon_desc = (TextView) itemView.findViewById(R.id.tv_coupon_desc);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
			ll_coupon=(RelativeLayout)itemView.findViewById(R.id.rl_coupon);
		}
	}
}
