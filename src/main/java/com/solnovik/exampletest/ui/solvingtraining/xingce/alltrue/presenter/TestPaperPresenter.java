/*
 * Loads real exam papers page by page for a list view and keeps the next page number between
 * calls. A refresh restarts at page 1, while a load-more reuses the page number reported by the
 * last successful response. Every request asks for 10 rows.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.TestPaperContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.TestPaperModel;

import io.reactivex.disposables.Disposable;

public class TestPaperPresenter extends BasePresenter<TestPaperContract.TestPaperModel2, TestPaperContract.TestPaperView> {
    /**
     * Holds the next page to request. It starts at 1 and is replaced by result.getNextPage() after
     * each successful load, so a failed load asks for the same page again next time.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    public TestPaperPresenter(TestPaperContract.TestPaperView testPaperView) {
        super(new TestPaperModel(), testPaperView);
    }

    public void loadPapers(TestPaperParam param, final boolean isRefresh) {
        // Example: after pages 1 and 2 load, pageNumber holds whatever next page the server
        // reported, such as 3. A refresh resets it to 1 before the param is filled.
        if (isRefresh) {
            pageNumber = 1;
        }
        param.setPageNumber(pageNumber);
        param.setPageSize(pageSize);
        Disposable disposable = model.fetchTestPaper(param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BasePageBean<TestPaperBean>>(view, isRefresh) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        if (TestPaperPresenter.this.view != null) {
                            TestPaperPresenter.this.view.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<TestPaperBean> result) {
                        // A null result leaves pageNumber unchanged and shows nothing.
                        if (TestPaperPresenter.this.view != null && result != null) {
                            TestPaperPresenter.this.pageNumber = result.getNextPage();
                            TestPaperPresenter.this.view.showTestPapers(result.getRows(), isRefresh, result.hasNextPage());
                        }
                    }
                });
        addDisposable(disposable);
    }
}
