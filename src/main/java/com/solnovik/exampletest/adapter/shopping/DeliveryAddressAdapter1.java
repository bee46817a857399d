/*
 * Shows delivery addresses in a RecyclerView, one row per AddressBean in the adapter's own list.
 * Binding fills the name, phone and address, toggles the default badge, and attaches fresh
 * ContentClickListener, DeleteClickListener and DefaultClickListener objects for the row's
 * position. Those listeners read beans and listener from this adapter directly, which is why both
 * fields are package-private. addBean and setBeans both call notifyDataSetChanged, so rows are
 * rebound and the captured positions refreshed.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.common.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressAdapter1 extends BaseItemClickAdapter<AddressBean, DeliveryAddressAdapter1.Holder> {
    final List<AddressBean> beans = new ArrayList<>();
    /**
     * Read at click time by DefaultClickListener and DeleteClickListener; while null, operation
     * taps are ignored.
     */
    OnOperationClickListener listener;

    public interface OnOperationClickListener {
        public void onEdit(int position);

        public void onDelete(int position);
    }


    public void setOnOperationClickListener(OnOperationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void addBean(AddressBean bean) {
        beans.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes return null instead of throwing; for example getBean(2) on a two-item
     * list gives null.
     */
    public AddressBean getBean(int index) {
        if (index < 0 || index >= beans.size()) {
            return null;
        }
        return beans.get(index);
    }


    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final AddressBean bean = beans.get(position);
        holder.nameView.setText(bean.getName());
        holder.phoneView.setText(bean.getMobile());
        // New listener objects are made on every bind so the position they capture matches the row
        // currently shown in this recycled holder.
        holder.contentView.setOnClickListener(new ContentClickListener(this, position));
        holder.addressView.setText(bean.getAddress());
        // Both branches set visibility because a recycled holder keeps the previous row's state;
        // only the value 1 shows the badge.
        if (bean.isDefault() == 1) {
            holder.defaultView.setVisibility(View.VISIBLE);
        } else {
            holder.defaultView.setVisibility(View.GONE);
        }
        holder.editView.setOnClickListener(new DeleteClickListener(this, position));
        holder.deleteView.setOnClickListener(new DefaultClickListener(this, position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false));
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen; null
     * just empties the adapter.
     */
    public void setBeans(List<AddressBean> beans) {
        this.beans.clear();
        if (beans != null) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }


    /**
     * Looks up each child view once per inflated row, so binds reuse the references instead of
     * searching again.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView nameView, phoneView, addressView, editView, deleteView;
        private final LinearLayout contentView;
        private final ImageView defaultView;

        public Holder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_user);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            contentView = (LinearLayout) itemView.findViewById(R.id.content_view);
            defaultView = (ImageView) itemView.findViewById(R.id.iv_default_address);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
