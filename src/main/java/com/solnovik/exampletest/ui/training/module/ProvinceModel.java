/*
 * Requests the province list for an exam category by sending both type codes in one JSON object to
 * apiService.findProvinceList.
 */
package com.solnovik.exampletest.ui.training.module;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.training.ProvinceBean;
import com.solnovik.exampletest.ui.common.contract.ProvinceContract;

import io.reactivex.Observable;

import java.util.List;

public class ProvinceModel extends BaseModel implements ProvinceContract.ProvinceModel2 {

    @Override
    public Observable<NetResult<List<ProvinceBean>>> fetchProvinces(String oneType, String twoType) {
        JsonObject jo = new JsonObject();
        // The two type codes are sent under the keys exam_one_type_ and exam_two_type_.
        jo.addProperty("exam_one_type_", oneType);
        jo.addProperty("exam_two_type_", twoType);
        return apiService.findProvinceList(jo);
    }
}
