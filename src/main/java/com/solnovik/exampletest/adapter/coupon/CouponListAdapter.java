/*
 * Shows coupon rows from a list the adapter owns. setItems replaces that list's contents and
 * redraws everything, and getItemCount reports its size. onCreateViewHolder inflates the coupon
 * item layout into a Holder, which looks up the four text views once. onBindViewHolder then fills
 * those views from the row at the given position.
 */
package com.solnovik.exampletest.adapter.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.coupon.CouponBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseItemClickAdapter<CouponBean.DataBean.RowsBean, CouponListAdapter.Holder> {
	/**
	 * Filled only by setItems, so structural changes to the caller's list do not appear until
	 * setItems is called again.
	 */
	private final List<CouponBean.DataBean.RowsBean> items = new ArrayList<>();

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		CouponBean.DataBean.RowsBean rowsBean = items.get(position);
		// The empty-string concatenation makes the shown value a String rather than an int
		// resource id passed to setText.
		holder.tv_coupon_low_price.setText(""+rowsBean.getAmount_() / 100);
		holder.tv_coupon.setText(rowsBean.getTitle_());
		holder.tv_coupon_desc.setText(rowsBean.getContent_());
		holder.tv_time.setText(DateUtils.formatDate(rowsBean.getCreate_time_()) + " - " + DateUtils.formatDate(rowsBean.getEnd_time_()));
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
	public void setItems(List<CouponBean.DataBean.RowsBean> items2) {
		items.clear();
		if(items2!=null) {
			items.addAll(items2);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Keeps the views found at creation, so each bind reuses them instead of searching the row
	 * again.
	 */
	protected class Holder extends RecyclerView.ViewHolder {

		private final TextView tv_coupon_low_price;
		private final TextView tv_coupon;
		private final TextView tv_coupon_desc;
		private final TextView tv_time;


		public Holder(View itemView) {
			super(itemView);
			tv_coupon_low_price = (TextView) itemView.findViewById(R.id.tv_coupon_low_price);
			tv_coupon = (TextView) itemView.findViewById(R.id.tv_coupon);
			tv_coupon_desc = (TextView) itemView.findViewById(R.id.tv_coupon_desc);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
		}
	}
}
