package com.solnovik.exampletest.ui.setting.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.core.client.ServiceManager;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.setting.contract.SettingContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

public class SettingModel extends BaseModel implements SettingContract.Model {

    @Override
    public b0<BaseResult> changePassword(String phone, String password) {
        return ServiceManager.getInstance().createService(ApiService.class).changePassword(phone, g0.create(a0.i("application/json; charset=utf-8"), password)).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    @Override
    public b0<DataResult<Object>> updateStatus(int state) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", Integer.valueOf(state));
        return httpApi.updateStatus(jsonObject);
    }

}
