/*
 * Runs each excerpt request from the model on a new thread and delivers its result to the View2 on
 * Android's main thread. Every public method follows one pattern. It subscribes and registers the
 * Disposable with addDisposable, usually showing loading as well. It forwards the emitted reply to
 * a matching view callback, toasts the error message on failure, and hides loading when the stream
 * ends. Two methods first build a multipart form from a file and text fields.
 */
package com.solnovik.exampletest.ui.notebook.excerpt.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExcerptPresenter extends BasePresenter<ExcerptContract.Model, ExcerptContract.View2> {

    /**
     * The model and view go to BasePresenter, whose model and view fields the methods below use.
     */
    public ExcerptPresenter(ExcerptContract.Model model, ExcerptContract.View2 view) {
        super(model, view);
    }
    public void loadExcerpt(String url, String body,String tag) {
        // url is passed straight to the model, which posts to it.
        model.getExcerpt(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs on the thread that called subscribe, before the request
                        // is scheduled, so the loading indicator appears at once.
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(ExcerptBean bean) {
                        // The bean is passed on as received; checking the server's state is left
                        // to the view, as onSaveResult does in the activity.
                        ExcerptPresenter.this.view.onExcerptLoaded(bean,tag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers onError or onComplete but never both, so loading is
                        // hidden exactly once per request here.
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }
    /**
     * Form fields are filled as follows: lx2 goes to name_, nr to desc_, lx to type_ and id to
     * id_. lx is also the tag handed back to onUploadResult.
     */
    public void uploadNoteWithImage(String url, String id, File file, String lx2, String nr, String lx) {
        // setType(FORM) makes the whole body multipart/form-data; without it OkHttp's builder
        // defaults to multipart/mixed.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // The file part is read from disk when the request is written, labelled
            // multipart/form-data and sent under the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }else {
            // no image attached: send an empty file list
            builder.addFormDataPart("file", "[]");
        }
        // These text parts follow the file part, so the form carries file, name_, desc_, type_ and
        // id_ in that order.
        builder.addFormDataPart("name_", lx2);
        builder.addFormDataPart("desc_", nr);
        builder.addFormDataPart("type_", lx);
        builder.addFormDataPart("id_", id);
        // The built form goes unchanged to model.uploadNoteWithImage.
        model.uploadNoteWithImage(url, builder.build())
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Loading is hidden before the result is delivered, and then hidden again
                        // in onComplete.
                        ExcerptPresenter.this.view.hideLoading();
                        ExcerptPresenter.this.view.onUploadResult(result,lx);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });

    }
    /**
     * file must not be null: there is no placeholder branch as in uploadNoteWithImage, and
     * file.getName() is called on it directly. No id_ part is sent, and the reply goes to
     * onUploadResult with the caller's tag rather than the type.
     */
    public void uploadFile(String url, File file, String name, String note, String type, final String tag) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("name_", name);
        builder.addFormDataPart("desc_", note);
        builder.addFormDataPart("type_", type);
        // Sent through uploadNoteFile, which posts with the same service method as saveNote.
        model.uploadNoteFile(url, builder.build())
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Unlike uploadNoteWithImage, loading stays visible until onError or
                        // onComplete.
                        ExcerptPresenter.this.view.onUploadResult(result,tag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    public void loadItemDetail(String url, String body, final boolean showProgress) {
        model.getItemDetail(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptItemDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // showProgress only decides whether loading is shown; hideLoading still
                        // runs on error and completion, so it may be called with no indicator
                        // showing.
                        if (showProgress) {
                            ExcerptPresenter.this.view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(ExcerptItemDetailBean excerptItemDetailBean) {
                        ExcerptPresenter.this.view.onItemDetailLoaded(excerptItemDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    /**
     * Never calls showLoading, yet calls hideLoading when the stream ends.
     */
    public void loadDetail(String url, String body) {
        model.getDetail(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptDetailBean1>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ExcerptDetailBean1 beanResult) {
                        ExcerptPresenter.this.view.onDetailLoaded(beanResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    public void updateNote(String url, String body) {
        model.updateNote(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The result goes to onUpdateResult; loading is hidden only in onError or
                        // onComplete.
                        ExcerptPresenter.this.view.onUpdateResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    public void deleteNote(String url, String body) {
        model.deleteNote(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Reports through onSimpleResult, the callback removeNote also uses, so
                        // that callback alone does not show which of the two replied.
                        ExcerptPresenter.this.view.onSimpleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    public void removeNote(String url, String body) {
        model.removeNote(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Same flow as deleteNote but through model.removeNote, with loading also
                        // hidden before the result is handed over.
                        ExcerptPresenter.this.view.hideLoading();
                        ExcerptPresenter.this.view.onSimpleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }

    public void saveNote(String url, String body) {
        model.saveNote(url, body)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        ExcerptPresenter.this.view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // In ExcerptInputActivity, onSaveResult may call finish() here, and
                        // onComplete's hideLoading then runs on the finishing activity.
                        ExcerptPresenter.this.view.onSaveResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExcerptPresenter.this.view.showToast(e.getMessage());
                        ExcerptPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ExcerptPresenter.this.view.hideLoading();
                    }
                });
    }
}
