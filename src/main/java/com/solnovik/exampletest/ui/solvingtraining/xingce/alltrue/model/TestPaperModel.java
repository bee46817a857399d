/*
 * Fetches one page of real exam papers by passing the paging parameter object unchanged to the
 * inherited apiService. The caller must set the page number and size on the param before
 * subscribing, because no request is made until then.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.TestPaperContract;

import io.reactivex.Observable;

public class TestPaperModel extends BaseModel implements TestPaperContract.TestPaperModel2 {
    @Override
    public Observable<NetResult<BasePageBean<TestPaperBean>>> fetchTestPaper(TestPaperParam param) {
        return apiService.findRealQuestionMessage(param);
    }
}
