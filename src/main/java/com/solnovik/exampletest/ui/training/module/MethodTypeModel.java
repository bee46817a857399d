/*
 * Fetches paged method-training exams by passing MethodTrainingParams straight to
 * apiService.findMethodTrainingList. The Flowable is returned unchanged, with no thread scheduling
 * added here.
 */
package com.solnovik.exampletest.ui.training.module;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.postparam.MethodTrainingParams;
import com.solnovik.exampletest.ui.common.contract.MethodTrainingContract;

import io.reactivex.Flowable;

public class MethodTypeModel extends BaseModel implements MethodTrainingContract.MethodTrainingModel {

    @Override
    public Flowable<NetResult<BasePageBean<MethodExamBean>>> fetchMethodExams(MethodTrainingParams mtp) {
        return apiService.findMethodTrainingList(mtp);
    }
}
