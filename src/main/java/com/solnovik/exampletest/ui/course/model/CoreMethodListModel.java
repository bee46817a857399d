/*
 * Loads one page of core-method classes by handing the caller's BasePageParam straight to the
 * inherited apiService and returning its Observable of a paged NetResult.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.ui.course.contract.CoreMethodClassContract;

import io.reactivex.Observable;

public class CoreMethodListModel extends BaseModel implements CoreMethodClassContract.CoreMethodClassModel {

    @Override
    public Observable<NetResult<BasePageBean<CoreMethodClassBean>>> loadCoreMethodClasses(BasePageParam basePageParam) {
        // The paging fields are sent as the caller set them; nothing is defaulted or checked here.
        return apiService.findCoreMethodClassList(basePageParam);
    }
}
