/*
 * Defines a paged list of CoreMethodClassBean. The model takes a BasePageParam and returns one
 * BasePageBean page inside a NetResult. The view receives that page's items along with isRefresh
 * and hasMore flags, which the caller of the view supplies.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;

import java.util.List;

import io.reactivex.Observable;

public interface CoreMethodClassContract {
    interface CoreMethodClassView extends MvpView {
        void showCoreMethodClasses(List<CoreMethodClassBean> classes,
            boolean isRefresh, boolean hasMore);
    }

    interface CoreMethodClassModel extends MvpModel {
        Observable<NetResult<BasePageBean<CoreMethodClassBean>>>
        loadCoreMethodClasses(BasePageParam page);
    }
}
