/*
 * Submits a learner's core-method answers by passing the CoreMethodContentParam unchanged to
 * apiService.saveAnswers. The returned Observable carries a NetResult whose data is typed only as
 * Object.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.ui.course.contract.CoreMethodContentContract;

import io.reactivex.Observable;

public class CoreMethodSubmitCompleteModel extends BaseModel implements CoreMethodContentContract.CoreMethodContentModel {
    @Override
    public Observable<NetResult<Object>> submitCoreMethodContent(CoreMethodContentParam param) {
        return apiService.saveAnswers(param);
    }
}
