/*
 * Drives the test screens by turning view requests into model calls and routing each result back
 * to the view. The index, child-index, test and delete calls subscribe on a new thread, observe on
 * the Android main thread and are bound to the view's lifecycle. The index, child-index and test
 * loads also show a loading indicator on subscribe and hide it when the call completes or fails.
 * Answer submission, record finishing and toggling build or pass JSON strings and report the
 * outcome through view callbacks. Every subscription goes to addDisposable, and all methods share
 * the model and view held by the base presenter.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.xingce.XingceContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class XingcePresenter extends BasePresenter<XingceContract.XingceModel2, XingceContract.XingceView> {

    /**
     * Both collaborators go straight to the base presenter; this class keeps no state of its own.
     */
    public XingcePresenter(XingceContract.XingceModel2 model, XingceContract.XingceView view) {
        super(model, view);
    }

    public void loadIndex(String token, String param) {
        // The request is wrapped by the lifecycle binding, then the work moves to a new thread and
        // the results to the main thread, so every view callback below runs on the UI thread.
        model.getXingceIndex(token, param)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered before the loading indicator is shown, and
                        // both happen before any result can arrive.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(XingceIndexBean data) {
                        view.showXingceIndex(data);
                    }

                    @Override
                    public void onComplete() {
                        // An Observer receives exactly one of onComplete or onError, so hiding the
                        // indicator in both closes it once per request.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is shown as it is, and it may be null for an error
                        // created without a message.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    public void loadTest(String token, String param) {
        model.getTest(token, param)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(XingceTestBean data) {
                        view.showTest(data);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    public void submitAnswer(String recordId, String questionId, String selectAnswer, int answerProcessing, boolean isCorrect) {

        // A null string argument leaves its key out of the JSON, because org.json drops a key
        // whose value is null.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("record_id", recordId);
            paramsJson.put("question_id", questionId);
            paramsJson.put("select_answer", selectAnswer);
            paramsJson.put("answer_processing", answerProcessing);
            paramsJson.put("is_correct", isCorrect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the loads, this call uses applySchedulers instead of a lifecycle binding and
        // shows no loading indicator; its outcome reaches the view only through setChecked.
        addDisposable(model.checkStatus(paramsJson.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new WeakNetResultObserver(view, false) {
                    @Override
                    public void onSuccess(Object response) {
                        // The view learns the outcome either way: true when the call succeeds,
                        // false from onError.
                        view.setChecked(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setChecked(false);
                    }
                }));
    }

    public void finishRecord(String recordId) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("record_id", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Bound until the activity's DESTROY event, so a response that arrives after destruction
        // is not delivered.
        addDisposable(model.refreshState(paramsJson.toString())
                .compose(RxSchedulers.bindUntilEvent(asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeWith(new WeakNetResultObserver(view) {
                    @Override
                    public void onSuccess(Object response) {
                        if (view != null) {
                            // Success is reported through setLoading(true), while a failure only
                            // shows the server's message.
                            view.setLoading(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showToast(message);
                    }
                }));
    }

    public void toggleState(boolean state, String params) {
        // The callbacks capture the requested state and echo it back with a success flag: toggling
        // to true and then failing calls setToggleState(true, false).
        addDisposable(model.toggleState(state, params)
                .compose(RxSchedulers.bindUntilEvent(asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeWith(new WeakNetResultObserver(view) {
                    @Override
                    public void onSuccess(Object response) {
                        if (view != null) {
                            view.setToggleState(state, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.setToggleState(state, false);
                    }
                }));
    }

    public void deleteRecord(String param) {
        // Uses the same threading and lifecycle binding as loadIndex but shows no loading
        // indicator, so the empty onComplete has nothing to reset.
        model.deleteItem(param)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        // The whole BaseResult is passed on without being examined; any check of
                        // the server's status happens in the view.
                        view.showResult(data);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    public void loadIndexChild(String token, String param) {
        // Mirrors loadIndex for the child index and delivers the result through showXingceChild.
        model.getXingceChild(token, param)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceIndexChildBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(XingceIndexChildBean data) {
                        view.showXingceChild(data);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
