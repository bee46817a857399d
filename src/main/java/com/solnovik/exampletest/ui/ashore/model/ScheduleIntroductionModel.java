package com.solnovik.exampletest.ui.ashore.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;
import com.solnovik.exampletest.bean.course.ClassTempleteBean;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleIntroductionContract;
import com.solnovik.exampletest.utils.StringUtils;

import g.b.b0;
import g.b.g0;

/**
 * Calls the apiService field from BaseModel instead of RetrofitClient, and applies no J5/b4 here.
 * ScheduleIntroductionPresenter adds those.
 */
public class ScheduleIntroductionModel extends BaseModel implements ScheduleIntroductionContract.ScheduleIntroductionModelContract {
    @Override
    public b0<NetResult<ClassIntroductionBean>> fetchClassIntroduction(String classId) {
        JsonObject  jsonObject = new JsonObject();
        // If classId is null, Gson writes it as JSON null instead of dropping the key.
        jsonObject.addProperty("interviewClassId", classId);
        // first resolves the class's introduction id, then loads that introduction
        return apiService.findIntroduceAssociatedId(jsonObject)
                .l2(this::fetchAssociatedIntroduction);
    }
    /**
     * The second step runs only with a usable id. Null data or a blank introduceAssociatedId ends
     * in a Throwable with message "获取失败". Data must be a ClassTempleteBean, or the cast throws.
     */
    private g0 fetchAssociatedIntroduction(NetResult result) throws Exception {
        if (result == null || result.getData() == null || StringUtils.isBlank(((ClassTempleteBean) result.getData()).getIntroduceAssociatedId())) {
            return b0.f2(new Throwable("获取失败"));
        }else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("introduceAssociatedId", ((ClassTempleteBean) result.getData()).getIntroduceAssociatedId());

            return apiService.findInterviewAssociated(jsonObject);
        }

    }
}
