/*
 * Declares paged loading of test papers: the model turns a TestPaperParam into an Observable of a
 * NetResult wrapped around a page bean of TestPaperBean.
 */
package com.solnovik.exampletest.ui.solvingtraining.topic.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;

import io.reactivex.Observable;

import java.util.List;

public interface TestPaperContract {
    public interface TestPaperView extends MvpView {
        /**
         * The view takes a plain list and two flags, so whatever connects the two must unwrap the
         * NetResult and the page bean first.
         */
        void showTestPapers(List<TestPaperBean> list, boolean isRefresh, boolean hasMore);
    }

    public interface TestPaperModel2 extends MvpModel {
        Observable<NetResult<BasePageBean<TestPaperBean>>> fetchTestPaper(TestPaperParam testPaperParam);
    }
}
