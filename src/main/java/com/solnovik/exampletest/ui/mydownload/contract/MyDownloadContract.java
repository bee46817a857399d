/*
 * Declares the download-list screen's two sides: a model that returns a page of download records
 * and a delete call as RxJava Observables wrapped in DataResult, and a view that receives each
 * page and a delete notice.
 */
package com.solnovik.exampletest.ui.mydownload.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyDownloadContract {

    interface Model extends MvpModel {

        Observable<DataResult<PageResult<MyDownloadBean>>> fetchPage(int page, int pageSize);

        Observable<DataResult<Object>> deleteDownload(String id);

    }

    interface View2 extends MvpView {

        void showDownloads(List<MyDownloadBean> list, boolean isRefresh, boolean hasNextPage, int itemCount);

        void onDeleteSuccess();
    }
}
