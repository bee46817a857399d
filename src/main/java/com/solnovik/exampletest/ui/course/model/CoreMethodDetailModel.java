/*
 * Requests the detail of one core-method class. The id is wrapped in a Gson JsonObject under the
 * key coreMethodClassId and posted through the inherited apiService, and that call's Observable is
 * returned as is.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodDetailBean;
import com.solnovik.exampletest.ui.course.contract.CoreMethodDetailContract;

import io.reactivex.Observable;

public class CoreMethodDetailModel extends BaseModel implements CoreMethodDetailContract.CoreMethodDetailModel2 {
    @Override
    public Observable<NetResult<CoreMethodDetailBean>> loadCoreMethodDetail(String id) {
        JsonObject object = new JsonObject();
        // A null id is stored by Gson as a JSON null property.
        object.addProperty("coreMethodClassId", id);
        return apiService.findCoreMethodDetail(object);
    }
}
