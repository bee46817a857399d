/*
 * Routes the address adapter's row-operation callbacks to the owning activity. onEdit opens a
 * confirm dialog whose confirm button runs DeleteClickListener with that row's position. onDelete
 * looks up the row's AddressBean in activity.addressList and opens
 * AddOrEditDeliveryAddressActivity with it. Both rely on the activity's list already being loaded.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import com.solnovik.exampletest.adapter.shopping.DeliveryAddressAdapter1;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;

class OperationClickListener implements DeliveryAddressAdapter1.OnOperationClickListener {
    final DeliveryAddressManagerActivity activity;

    OperationClickListener(DeliveryAddressManagerActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onEdit(int position) {
        new ConfirmDialog.Builder(activity.context)
                .setMessage("确认删除该地址？")
                .setCancelText("取消").setConfirmText("确认删除")
                .setOnConfirmClickListener(new DeleteClickListener(this, position))
                .build().show();
    }

    @Override
    public void onDelete(int position) {
        AddressBean bean = activity.addressList.get(position);
        AddOrEditDeliveryAddressActivity.start(activity, bean);
    }
}
