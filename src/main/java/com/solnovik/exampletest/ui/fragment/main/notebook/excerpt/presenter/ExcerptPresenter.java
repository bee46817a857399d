/*
 * Drives the excerpt screen by turning view requests into Model calls and feeding the results back
 * to the View. Each public method gets an Observable from the model and passes it through
 * RxSchedulers.applySchedulers with the lifecycle provider. It runs the call on a new thread,
 * observes on the Android main thread, and subscribes an Observer of one shared shape. That
 * Observer registers its Disposable and shows loading on subscribe, then hides loading and calls
 * the matching View callback on each result. On error it reports the throwable's message. The two
 * upload methods first build a multipart form from a file and text fields.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExcerptPresenter extends BasePresenter<ExcerptConstract.Model, ExcerptConstract.View> {

    /**
     * Both arguments go to BasePresenter unchanged; this class adds no fields of its own.
     */
    public ExcerptPresenter(ExcerptConstract.Model model, ExcerptConstract.View view) {
        super(model, view);
    }

    /**
     * type is never sent to the server; it is only handed back with the result in
     * returnExcerptList, so one view method can tell which caller asked.
     */
    public void requestExcerptList(String id, String topCode,int type) {
        // Calling toString on a String yields the same value; a null topCode throws
        // NullPointerException here, before the model is reached.
        mModel.getExcerptList(id, topCode.toString())
                .compose(RxSchedulers.<ExcerptBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptBean>() {
                    // showLoading runs in onSubscribe, before any reply arrives. Every request
                    // method in this class pairs it with hideLoading in onNext, onError and
                    // onComplete, and observeOn puts all of these on the main thread.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(ExcerptBean data) {
                        // Loading is hidden here and again in onComplete, so hideLoading must
                        // tolerate being called twice for one successful request.
                        mView.hideLoading();
                        mView.returnExcerptList(data,type);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure onComplete is not called, so hideLoading must run here too;
                        // getMessage may return null, which showError then receives.
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Same flow as requestExcerptList, fetching details for codeId and delivering them through
     * returnExcerptListDetail.
     */
    public void requestExcerptDetail(String id, String codeId) {
        mModel.getExcerptListDetail(id, codeId.toString())
                .compose(RxSchedulers.<ExcerptItemDetailBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptItemDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(ExcerptItemDetailBean data) {
                        mView.hideLoading();
                        mView.returnExcerptListDetail(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }


    /**
     * Like requestExcerptDetail, but reads the other detail endpoint and delivers an
     * ExcerptDetailBean1 through returnExcerptListDetail1.
     */
    public void requestExcerptDetail1(String id, String codeId) {
        mModel.getExcerptListDetail1(id, codeId.toString())
                .compose(RxSchedulers.<ExcerptDetailBean1>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptDetailBean1>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(ExcerptDetailBean1 data) {
                        mView.hideLoading();
                        mView.returnExcerptListDetail1(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * file must be non-null, because its name is read to label the upload; the text fields name_,
     * desc_ and type_ follow the file part in the form.
     */
    public void requestAddExcerpt(String id, File file, String name, String discription, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The file part carries the multipart/form-data media type, and file.getName() becomes
            // its filename, so a file at /x/photo.jpg is sent as photo.jpg.
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), image); //给Builder添加上传的文件
        builder.addFormDataPart("name_", name); //添加其它信息
        builder.addFormDataPart("desc_", discription);
        builder.addFormDataPart("type_", type);
        // The finished multipart body goes to addExcerpt, which sends it unchanged to the
        // insert_note endpoint.
        mModel.addExcerpt(id, builder.build())
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnAddExcerpt(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Deletes by codeId through the model's deleteExcerptBook. The reply is delivered through
     * returnDeleteExcerpt, the same callback requestDeleteExcerptDetail uses, so the view handles
     * both results in one place.
     */
    public void requestDeleteExcerptBook(String id, String codeId) {
        mModel.deleteExcerptBook(id, codeId)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnDeleteExcerpt(data);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Removes a single excerpt through deleteExcerpt, which reaches delete_abstract rather than
     * the delete_note endpoint that requestDeleteExcerptBook reaches.
     */
    public void requestDeleteExcerptDetail(String id, String codeId) {
        mModel.deleteExcerpt(id, codeId)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnDeleteExcerpt(data);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * codeId is passed to moveExcerpt as the only request data besides id, and the reply arrives
     * through returnMoveExcerpt.
     */
    public void requestMoveExcerptDetail(String id, String codeId) {
        mModel.moveExcerpt(id, codeId)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnMoveExcerpt(data);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Sends codeId to insertExcerpt, which posts it as JSON text to insert_note, and reports
     * through returnInsertExcerpt.
     */
    public void requestInsertExcerptDetail(String id, String codeId) {
        mModel.insertExcerpt(id, codeId)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnInsertExcerpt(data);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                    }
                });
    }

    /**
     * excerptId goes into the form as the id_ field, while id travels as the request's separate
     * first argument. The reply is delivered through returnAddExcerpt, the same callback
     * requestAddExcerpt uses.
     */
    public void requestUpdateExcerptDetail(String id, String excerptId, File file, String name, String discription, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Unlike requestAddExcerpt, file may be null here; the file field is then still present,
        // so the form has the same field names either way.
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), image); //给Builder添加上传的文件
        }else{
            builder.addFormDataPart("file", "[]"); //没有文件时传空占位
        }
        builder.addFormDataPart("name_", name); //添加其它信息
        builder.addFormDataPart("desc_", discription);
        builder.addFormDataPart("type_", type);
        // id_ is the one field absent from requestAddExcerpt's form; it carries excerptId to
        // update_note.
        builder.addFormDataPart("id_", excerptId);
        // The body goes to modifyExcerpt, which forwards it unchanged to update_note.
        mModel.modifyExcerpt(id, builder.build())
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.hideLoading();
                        mView.returnAddExcerpt(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
