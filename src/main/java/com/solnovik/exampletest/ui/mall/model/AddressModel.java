/*
 * Implements the address contract by forwarding each call to the KtApi from BaseModel. The list
 * call takes no argument, add and update send the AddressBean as given, and delete wraps the id in
 * a one-field JSON object.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.mall.contract.AddressContract;

import java.util.List;

import io.reactivex.Observable;

/**
 * Address requests through KtApi; the bean is sent as the JSON body.
 */
public class AddressModel extends BaseModel implements AddressContract.Model {

    @Override
    public Observable<DataResult<List<AddressBean>>> getAddressList() {
        return getKtApi().getAddressList();
    }

    @Override
    public Observable<DataResult<Object>> addAddress(AddressBean addressBean) {
        return getKtApi().addAddress(addressBean);
    }

    @Override
    public Observable<DataResult<Object>> updateAddress(AddressBean addressBean) {
        return getKtApi().updateAddress(addressBean);
    }

    @Override
    public Observable<DataResult<Object>> deleteAddress(String addressId) {
        // Delete sends a JSON body rather than a bare string. For id "12" the body is {"id":"12"},
        // and a null id is added as JSON null by Gson.
        JsonObject json = new JsonObject();
        json.addProperty("id", addressId);
        return getKtApi().deleteAddress(json);
    }
}
