/*
 * Drives the featured-notes screen: each public method subscribes to one model request and routes
 * its result to a FeaturedView callback. Most methods run the request on the io scheduler, deliver
 * on the Android main thread and register the subscription with addDisposable. They show a loading
 * indicator on subscribe and hide it on completion or error, toasting the error message. The two
 * question-list methods use DataResultObserver instead and share one pageNum counter, which a
 * refresh resets to 1 and each successful page replaces with nextPage(). Multipart uploads are
 * assembled here before the model sends them.
 */
package com.solnovik.exampletest.ui.notebook.featured.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeaturedPresenter extends BasePresenter<FeaturedContract.FeaturedModelApi, FeaturedContract.FeaturedView> {
    /**
     * Next page to request, shared by loadQuestionPage and searchQuestionPage. Calling one after
     * the other without refresh continues from wherever the last success of either left it.
     */
    private int pageNum = 1;
    /**
     * No method changes this value, so every page request asks for 10 items.
     */
    private int pageSize = 10;


    public FeaturedPresenter(FeaturedContract.FeaturedModelApi model, FeaturedContract.FeaturedView view) {
        super(model, view);
    }

    /**
     * url is the endpoint and content the JSON body. showLoading only controls whether the
     * indicator appears, since hideLoading is still called on completion or error. fromCache is
     * forwarded to showDetail's isRefresh parameter.
     */
    public void loadFeaturedDetail(String url, String content, boolean showLoading, boolean fromCache){
        model.fetchDetailById(url, content).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeaturedDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base presenter's addDisposable, the same first
                // step taken by every hand-written Observer in this class.
                addDisposable(d);
                if (showLoading){
                    view.showLoading();
                }
            }

            @Override
            public void onNext(FeaturedDetailBean value) {
                view.showDetail(value,fromCache);
            }

            @Override
            public void onError(Throwable e) {
                // RxJava delivers either onError or onComplete, never both, so hideLoading runs
                // once per request from one of them.
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * file must be non-null because file.getName() is called unconditionally, unlike in
     * uploadImage. Here the id argument fills the type_ field and no id_ field is sent.
     */
    public void uploadFile(String url, File file, String fileName, String detail, String id, String mPlatform) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The whole file becomes the part body with a generic multipart/form-data type, not a type
        // detected from the file.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), fileRequestBody);
        multipartBodyBuilder.addFormDataPart("name_", fileName);
        multipartBodyBuilder.addFormDataPart("desc_", detail);
        multipartBodyBuilder.addFormDataPart("type_", id);
        model.uploadFile(url, multipartBodyBuilder.build()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                // mPlatform is not part of this request and is only passed back to the view
                // alongside the result.
                view.onUploadResult(value,mPlatform);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }


    public void submitFeatured(String url, String json){
        model.submitFeatured(url, json).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                view.onSubmitResult(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * Uses DataResultObserver, whose second constructor flag is false here, while the page loaders
     * set it from a caller flag. No subscribeOn or observeOn is applied. The decoded data is
     * ignored, and the view is only told that the topics loaded.
     */
    public void loadTopics(String content){
        addDisposable(model.fetchTopics(content).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new DataResultObserver<Object>(view,false) {
            @Override
            public void onSuccess(Object data) {
                FeaturedPresenter.this.view.onTopicsLoaded();
            }
        }));
    }

    /**
     * The parameter order differs from uploadFile: id comes third, mPlatform rather than id fills
     * type_, and id goes into id_. file may be null.
     */
    public void uploadImage(String url, File file,String id, String fileName, String detail, String mPlatform) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a file, the part carries the file's name and content. Without one, "file" becomes a
        // plain text field holding the literal string below.
        if (file != null){
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBodyBuilder.addFormDataPart("file", file.getName(), fileRequestBody);
        }else {
            // no new file chosen: send an empty placeholder instead
            multipartBodyBuilder.addFormDataPart("file", "[]");
        }
        multipartBodyBuilder.addFormDataPart("name_", fileName);
        multipartBodyBuilder.addFormDataPart("desc_", detail);
        multipartBodyBuilder.addFormDataPart("type_", mPlatform);
        multipartBodyBuilder.addFormDataPart("id_",id);
        model.uploadImage(url, multipartBodyBuilder.build()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                view.onUploadResult(value,mPlatform);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as loadFeaturedDetail, but the indicator is always shown and the model's
     * fetchDetail uses a different service method.
     */
    public void refreshDetail(String url, String json, boolean fromCache){
        model.fetchDetail(url,json).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeaturedDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(FeaturedDetailBean value) {
                view.showDetail(value,fromCache);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * url1 is the endpoint, and url2 is posted by the model as the JSON body. mHidden is not sent
     * and is only passed back to showFeatured.
     */
    public void loadFeatured(String url1, String url2,String mHidden){
        model.fetchFeatured(url1,url2).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeaturedBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(FeaturedBean value) {
                view.showFeatured(value,mHidden);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * The result goes to onSendResult. The model hits the same service method as uploadFile, but
     * with a JSON body.
     */
    public void sendRequest(String url, String json){
        model.sendRequest(url,json).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                view.onSendResult(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    public void deleteNote(String url, String json){
        model.deleteNote(url,json).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                view.onDeleteResult(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * Example: loadQuestionPage(true, ...) resets pageNum to 1 and requests page 1 with size 10.
     * On success pageNum takes data.nextPage(), so a following call with refresh false asks for
     * that page. A failed request leaves pageNum unchanged, so a retry fetches the same page. The
     * refresh flag is passed back to showQuestionPage unchanged.
     */
    public void loadQuestionPage(boolean refresh, String questionStartStatus, String teachStatus, String timeOuter, boolean showLoading){
        if (refresh) {
            pageNum = 1;
        }

        // Unlike the Observer-based methods, no subscribeOn or observeOn is applied here. The
        // DataResultObserver flag comes from showLoading.
        addDisposable(model.fetchQuestionPage(pageNum, pageSize, questionStartStatus, teachStatus, timeOuter).compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeWith(new DataResultObserver<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>(view,showLoading) {
                    @Override
                    public void onSuccess(PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList> data) {
                        // pageNum is updated before the view check, so the counter advances even
                        // when the view is null.
                        pageNum = data.nextPage();
                        // Only the two page loaders check the view for null, while the other
                        // methods call it directly.
                        if (FeaturedPresenter.this.view != null){
                            FeaturedPresenter.this.view.showQuestionPage(data.getDataList(),refresh,data.hasNextPage(),data.getSize());
                        }
                    }
                }));
    }


    /**
     * Same paging as loadQuestionPage, over the questions whose text contains keyword.
     */
    public void searchQuestionPage(boolean refresh, String keyword){
        if (refresh) {
            pageNum = 1;
        }

        // The second DataResultObserver argument is refresh here, where loadQuestionPage passes
        // showLoading, so the flag is set only for searches that restart at page 1.
        addDisposable(model.searchQuestionPage(keyword, pageNum, pageSize).compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeWith(new DataResultObserver<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>(view, refresh) {
                    @Override
                    public void onSuccess(PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList> data) {
                        pageNum = data.nextPage();
                        if (FeaturedPresenter.this.view != null){
                            FeaturedPresenter.this.view.showQuestionPage(data.getDataList(),refresh,data.hasNextPage(),data.getSize());
                        }
                    }
                }));
    }

}
