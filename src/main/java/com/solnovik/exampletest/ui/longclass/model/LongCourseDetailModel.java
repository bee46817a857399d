/*
 * Fetches a course introduction by wrapping the given id in a JSON object and passing it to the
 * API service's introduction request.
 */
package com.solnovik.exampletest.ui.longclass.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.longclass.detail.LongCourseDetailContract;

import io.reactivex.Observable;

public class LongCourseDetailModel extends BaseModel implements LongCourseDetailContract.Model {


    @Override
    public Observable<NetResult<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean>> fetchIntroduce(String id) {
        JsonObject jsonObject = new JsonObject();
        // The id goes under the key "id_". Gson's JsonObject stores a null id as JSON null rather
        // than leaving the key out.
        jsonObject.addProperty("id_", id);
        return apiService.findBishiCourseIntroduce(jsonObject);
    }
}
