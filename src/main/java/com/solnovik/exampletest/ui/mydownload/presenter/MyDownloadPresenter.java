/*
 * Drives the download list. loadDownloads asks the model for pages of 20 and hands each page to
 * the view, and removeDownload deletes one entry and tells the view on success. pageIndex is the
 * paging cursor kept between calls: a refresh resets it to 1, and each successful load moves it to
 * the page the result reports as next. Both requests pass through the RxSchedulers transformer and
 * are registered with addDisposable.
 */
package com.solnovik.exampletest.ui.mydownload.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.mydownload.contract.MyDownloadContract;

public class MyDownloadPresenter extends BasePresenter<MyDownloadContract.Model, MyDownloadContract.View2> {

    private int pageIndex = 1;

    public MyDownloadPresenter(MyDownloadContract.Model model, MyDownloadContract.View2 view) {
        super(model, view);
    }


    /**
     * 删除下载
     *
     * @param id
     */
    @SuppressLint("CheckResult")
    public void removeDownload(String id) {
        addDisposable(model.deleteDownload(id)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(Object result) {
                        view.onDeleteSuccess();
                    }
                }));
    }

    /**
     * @param isRefresh     是否是刷新操作
     * @param showLoadingUi 是否显示加载中UI
     */
    @SuppressLint("CheckResult")
    public void loadDownloads(final boolean isRefresh, final boolean showLoadingUi) {
        // A non-refresh call reuses the cursor stored by the last successful load.
        if (isRefresh) {
            pageIndex = 1;
        }
        addDisposable(model.fetchPage(pageIndex, 20)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeWith(new DataResultObserver<PageResult<MyDownloadBean>>(view, showLoadingUi) {
                    @Override
                    public void onSuccess(PageResult<MyDownloadBean> result) {
                        // The cursor moves only on success and before the view is updated. A
                        // failed load leaves pageIndex unchanged, so the next call requests the
                        // same page again.
                        pageIndex = result.nextPage();
                        if (view != null) {
                            view.showDownloads(result.getDataList(), isRefresh, result.hasNextPage(), result.getSize());
                        }
                    }
                }));
    }


}
