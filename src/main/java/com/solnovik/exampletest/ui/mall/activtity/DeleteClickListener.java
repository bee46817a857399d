/*
 * Click handler for deleting one address. It reads the AddressBean at the stored position from the
 * activity's list and asks the activity's presenter to delete it by id, passing the position
 * along.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;

import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.AddressBean;

class DeleteClickListener implements View.OnClickListener {
    final OperationClickListener listener;
    final int position;

    DeleteClickListener(OperationClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The position is fixed when this listener is created, so if the list is replaced before
        // the click, get reads the new list and throws when the position is out of range.
        AddressBean bean = listener.activity.addressList.get(position);
        listener.activity.presenter.deleteAddress(bean.getId(), position);
    }
}
