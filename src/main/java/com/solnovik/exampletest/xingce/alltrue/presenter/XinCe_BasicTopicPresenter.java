/*
 * Drives the basic topic screen through five request methods, each subscribing to one Model
 * Observable and reporting the result to the View on the Android main thread. The topic list,
 * answer results and parse show a loading indicator from onSubscribe until onNext, onError or
 * onComplete. The parsing and comment requests run without any indicator and never call
 * hideLoading. Error reporting also differs: the topic list, parsing and parse pass the
 * Throwable's message to showError, while the answer results and comments pass null. Each
 * Disposable is handed to addSubscribe before anything else in onSubscribe.
 */
package com.solnovik.exampletest.xingce.alltrue.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XinCe_BasicTopicPresenter extends BasePresenter<XinCe_BasicTopicConstract.Model, XinCe_BasicTopicConstract.View> {

    /**
     * Unlike XinCePresenter, accepts any implementation of the contract Model, so a substitute
     * Model can be passed in.
     */
    public XinCe_BasicTopicPresenter(XinCe_BasicTopicConstract.Model mModel, XinCe_BasicTopicConstract.View mView) {
        super(mModel, mView);
    }



    public void getXinCe_BasicTopicList(String token,String jsonObject) {


        // The string goes to the Model unchanged; the final observeOn delivers every callback
        // below on the main thread, where the View may touch its widgets.
        mModel.getXinCe_BasicTopicList(token,jsonObject)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinCeTestDetailListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(XinCeTestDetailListBean bean) {
                        // Loading is hidden before the list is handed over and hidden again in
                        // onComplete, so the view sees two hide calls on success.
                        mView.hideLoading();
                        mView.returnXinCe_BasicList(bean);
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


    public void getCorrectAnswerResultList(String token,String jsonObject) {


        // Same loading flow as the topic list; only the error path differs.
        mModel.getCorrectAnswerResultList(token,jsonObject)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorrectAnswerResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CorrectAnswerResult bean) {
                        mView.hideLoading();
                        mView.returnCorrectAnswerResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed to showError as null, so the view gets no text from
                        // the Throwable and must handle a null message.
                        mView.showError(null);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }


    public void getWrongParsingAnswerResult(String token,String jsonObject) {


        // No loading indicator here: onSubscribe only registers the Disposable, and no callback
        // shows or hides loading.
        mModel.getWrongParsingAnswerResult(token,jsonObject)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerParsingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(AnswerParsingBean bean) {
                        mView.returnWrongParsingAnswerResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error message is reported; the view keeps whatever loading
                        // state it already had.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getQuestionComment(String token,String jsonObject) {


        // Runs like the parsing request, without loading calls; errors reach showError as null, so
        // the Throwable's message is dropped.
        mModel.getQuestionComments(token,jsonObject)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinCe_Comment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(XinCe_Comment bean) {
                        mView.returnQuestionComments(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * isParse is captured by the anonymous Observer and returned unchanged with the result, so the
     * view can tell apart calls made with different flags; the Model call itself never sees the
     * flag.
     */
    public void parse(String token,String jsonObject,boolean isParse) {


        mModel.parse(token,jsonObject)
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
                    public void onNext(BaseResult bean) {
                        mView.hideLoading();
                        // The flag reaches the view only on success; on error the view gets the
                        // message but not isParse.
                        mView.returnParseResult(bean,isParse);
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
