/*
 * Drives the featured-notes screen: each public method starts one model request and routes its
 * outcome to the view. Every chain has the same shape. The model's Observable is composed with
 * RxSchedulers.applySchedulers using the lifecycle provider, subscribed on a new thread and
 * observed on the Android main thread. It is then consumed by an Observer that registers its
 * Disposable, shows loading, forwards the result, and hides loading on error or completion.
 * requestAddFeatured and requestUpdateFeatured first build a multipart form from a file and text
 * fields.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeaturedPresenter extends BasePresenter<FeaturedConstract.Model, FeaturedConstract.View> {
    /**
     * Passes the model and view to BasePresenter, which exposes them to the request methods as
     * mModel and mView.
     */
    public FeaturedPresenter(FeaturedConstract.Model mModel, FeaturedConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * type_ is passed to getFeaturedList as its first argument, and json becomes the body. code is
     * never sent; the anonymous Observer captures it (hence final) and hands it back with the
     * result.
     */
    public void requestFeaturedList(String type_, String json, final int code) {
        // observeOn comes after every other scheduling operator in this chain, so onNext, onError
        // and onComplete below run on the Android main thread, where the view can be updated.
        mModel.getFeaturedList(type_, json)

                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeaturedBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs synchronously inside subscribe(), on the calling thread
                        // and before the upstream work is scheduled, so the Disposable is
                        // registered through the inherited addSubscribe and loading is shown
                        // before any result can arrive.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(FeaturedBean result) {
                        // Loading is hidden here and again in onComplete, so on a normal success
                        // the view's hideLoading receives two calls and must cope with that.
                        mView.hideLoading();
                        mView.returnFeaturedList(result, code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, so showError may receive null. onComplete does
                        // not follow onError, which is why loading must be hidden here as well.
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    public void requestFeaturedDetail(String token, String params) {

        // Calling toString() on a String returns the same string. A null params throws a
        // NullPointerException here, before any request is built.
        mModel.getFeaturedListDetail(token, params.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(FeaturedDetailBean result) {
                        // Unlike requestFeaturedList, this does not hide loading on each result;
                        // loading ends in onComplete or onError.
                        mView.returnFeaturedListDetail(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * photo must be non-null, because its name and contents make up the file part; a null photo
     * throws before any request. The form has four parts: file, name_, desc_ and type_.
     */
    public void requestAddFeatured(String token, File photo, String name_, String desc_, String type_) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part carries the raw file bytes, read when OkHttp writes the body, and is
        // labelled multipart/form-data rather than with an image type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
        builder.addFormDataPart("file", photo.getName(), body);
        builder.addFormDataPart("name_", name_);
        builder.addFormDataPart("desc_", desc_);
        builder.addFormDataPart("type_", type_);
        // FeaturedModel.addFeatured sends the built form unchanged to insert_good_question.
        mModel.addFeatured(token, builder.build())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.hideLoading();
                        // The presenter does not inspect the BaseResult, so a failure reported
                        // inside a successful response reaches the view unchanged.
                        mView.returnAddFeatured(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Builds the same form as requestAddFeatured plus an id_ part, but here the file is optional.
     */
    public void requestUpdateFeatured(String token, File file, String id_, String name_, String desc_, String type_) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), body);
        } else {
            // Without a new file, the file part becomes a plain text field holding [], so a part
            // named file is present in either case.
            builder.addFormDataPart("file", "[]");
        }

        builder.addFormDataPart("name_", name_);
        builder.addFormDataPart("desc_", desc_);
        builder.addFormDataPart("type_", type_);
        builder.addFormDataPart("id_", id_);
        mModel.updateFeatured(token, builder.build())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // As in requestFeaturedDetail, loading stays visible until onComplete or
                        // onError.
                        mView.returnUpdateFeatured(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }


    /**
     * params is the JSON string that FeaturedModel.deleteFeaturedBook sends to
     * delete_good_question.
     */
    public void requestDeleteFeaturedBook(String token, String params) {
        mModel.deleteFeaturedBook(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.hideLoading();
                        mView.returnDeleteFeaturedBook(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Reaches the same delete_good_question endpoint as requestDeleteFeaturedBook, but the outcome
     * goes to returnDeleteFeatured instead.
     */
    public void requestDeleteFeaturedDetail(String token, String ids) {
        mModel.deleteFeatured(token, ids)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.hideLoading();
                        mView.returnDeleteFeatured(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }
    /**
     * json reaches move_good_question through FeaturedModel.moveFeatured, and the result arrives
     * at returnMoveFeatured.
     */
    public void requestMoveFeaturedDetail(String token, String json) {
        mModel.moveFeatured(token, json)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.hideLoading();
                        mView.returnMoveFeatured(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * token becomes the type argument of FeaturedModel.insertFeatured, which places it first in
     * the insert_good_question call; params becomes the JSON body.
     */
    public void requestInsertFeaturedDetail(String token, String params) {
        mModel.insertFeatured(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.hideLoading();
                        mView.returnInsertFeatured(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }
}
