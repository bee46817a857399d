/*
 * Loads a class introduction in two chained requests. The class id goes to
 * findIntroduceAssociatedId, and the introduceAssociatedId in that reply goes to
 * findInterviewAssociated, whose result is what the Observable emits. Request bodies are Gson
 * JsonObjects rather than raw strings.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;
import com.solnovik.exampletest.bean.course.ClassTempleteBean;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleIntroductionContract;
import com.solnovik.exampletest.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Calls the apiService field from BaseModel instead of RetrofitClient, and applies no subscribeOn/observeOn here.
 * ScheduleIntroductionPresenter adds those.
 */
public class ScheduleIntroductionModel extends BaseModel implements ScheduleIntroductionContract.ScheduleIntroductionModelContract {
    @Override
    public Observable<NetResult<ClassIntroductionBean>> fetchClassIntroduction(String classId) {
        JsonObject  jsonObject = new JsonObject();
        // The server reads the class under the key interviewClassId.
        jsonObject.addProperty("interviewClassId", classId);
        // first resolves the class's introduction id, then loads that introduction
        return apiService.findIntroduceAssociatedId(jsonObject)
                .flatMap(this::fetchAssociatedIntroduction);
    }
    /**
     * Runs inside flatMap on the first reply. A null reply, missing data or a blank
     * introduceAssociatedId ends the stream with an error, and no second request is sent. If
     * getData holds something other than a ClassTempleteBean, the cast throws and flatMap turns
     * that into an error as well.
     */
    private ObservableSource fetchAssociatedIntroduction(NetResult result) throws Exception {
        if (result == null || result.getData() == null || StringUtils.isBlank(((ClassTempleteBean) result.getData()).getIntroduceAssociatedId())) {
            return Observable.error(new Throwable("获取失败"));
        }else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("introduceAssociatedId", ((ClassTempleteBean) result.getData()).getIntroduceAssociatedId());

            return apiService.findInterviewAssociated(jsonObject);
        }

    }
}
