/*
 * Declares the two sides of the featured-notes screen: a view that receives results and a model
 * whose methods each return an RxJava Observable for one server request. A presenter holding both
 * subscribes to a model Observable and passes each emitted value to the matching view callback. It
 * often sends back an argument it was given alongside the value.
 */
package com.solnovik.exampletest.ui.notebook.featured.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface FeaturedContract {

    /**
     * Callbacks the presenter invokes with request results. showLoading, hideLoading and showToast
     * are also called on the view but are not declared here, so they come from MvpView.
     */
    interface FeaturedView extends MvpView {

        /**
         * The presenter passes its fromCache flag into isRefresh.
         */
        void showDetail(FeaturedDetailBean result, boolean isRefresh);

        /**
         * hasNextPage and size come straight from the PageResult the presenter received, and
         * isRefresh is the refresh flag the page request was started with.
         */
        void showQuestionPage(List<FeaturedQuestionTopicList> dataList, boolean isRefresh, boolean hasNextPage, int size);

        void onUploadResult(BaseResult result, String mPlatform);

        void onSubmitResult(BaseResult result);

        void onTopicsLoaded();

        void onDeleteResult(BaseResult result);

        void onSendResult(BaseResult result);

        void onReplyResult(BaseResult result);

        void showFeatured(FeaturedBean result, String mHidden);

    }

    /**
     * Implementations return Observables that the presenter subscribes to. Where a url is taken it
     * selects the endpoint, and the second argument becomes the request body.
     */
    interface FeaturedModelApi extends MvpModel {

        Observable<BaseResult> updateNote(String uid, String content);

        Observable<DataResult<Object>> fetchTopics(String content);

        Observable<FeaturedDetailBean> fetchDetailById(String uid, String content);

        Observable<DataResult<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>> fetchQuestionPage(int pageNum, int pageSize, String questionStartStatus, String teachStatus, String timeOuter);

        Observable<DataResult<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>> searchQuestionPage(String keyword, int pageNum, int pageSize);

        Observable<BaseResult> uploadImage(String url, RequestBody requestBody);

        Observable<FeaturedDetailBean> fetchDetail(String url, String json);

        Observable<BaseResult> submitFeatured(String url, String json);

        Observable<BaseResult> sendRequest(String url, String json);

        Observable<BaseResult> deleteNote(String url, String json);

        Observable<BaseResult> uploadFile(String url, RequestBody requestBody);

        Observable<FeaturedBean> fetchFeatured(String url, String content);

    }
}
