/*
 * Connects the question-detail view to its injected model. Each public method starts one request
 * and routes its result or error to a matching view callback. Most loads are bound to the view
 * lifecycle, but loadTopicDetails is bound until PAUSE, and submitAnswerRecord uses
 * applySchedulers with a WeakNetResultObserver, reporting the outcome as showLoading(true) or
 * showLoading(false). The detail, five-answer, topic-detail and submit calls show loading in
 * onSubscribe and hide it in onNext or onError. The comment, parsing and answer-sheet loads show
 * no indicator.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the question-detail screen. Most loads subscribe with a plain Observer on
 * Schedulers.newThread(), deliver results on the Android main thread, and register their Disposable in
 * onSubscribe.
 */
public class XinCe_BasicTopicPresenter extends BasePresenter<XinCeDetailContract.XinCeDetailModel, XinCeDetailContract.XinCeDetailView> {

    /**
     * Unlike the other presenters in this package, the model is passed in, so the caller chooses
     * the XinCeDetailModel implementation.
     */
    public XinCe_BasicTopicPresenter(XinCeDetailContract.XinCeDetailModel model, XinCeDetailContract.XinCeDetailView view) {
        super(model, view);
    }

    /**
     * Loads a paper's question list from one JSON string. The result goes to showDetailSummary,
     * not to showDetail as in loadTopicDetails.
     */
    public void loadDetailListByPaper(String param){
        model.fetchDetailListByPaper(param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<XinCeTestDetailListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe(Observer) returns nothing, so onSubscribe is the only place
                        // where this request's Disposable can be registered.
                        addDisposable(d);
                        // onSubscribe runs synchronously on the thread that called this method,
                        // before the request starts, so showLoading is invoked from that caller's
                        // thread.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(XinCeTestDetailListBean baseResult) {
                        // Loading ends here or in onError; onComplete leaves the indicator alone.
                        view.hideLoading();
                        view.showDetailSummary(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadFiveAnswer(String param) {
        // Follows the same flow as loadDetailListByPaper, but the result goes to showFiveAnswer.
        model.fetchFiveAnswer(param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<FiveAnswerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(FiveAnswerBean baseResult) {
                        view.hideLoading();
                        view.showFiveAnswer(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadComment(String questionId, String param) {
        // No loading indicator is shown for comments, so the view hears of a failure only through
        // showToast.
        model.fetchComment(questionId,param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<XinCe_Comment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(XinCe_Comment baseResult) {
                        view.showComment(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadAnswerParsing(String questionId, String subjectId) {
        // Despite its name, subjectId is handed to fetchParsing as the request body string, so it
        // must already be JSON.
        model.fetchParsing(questionId,subjectId)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<AnswerParsingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AnswerParsingBean result) {
                        view.showParsing(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, so the view's toast receives
                        // whatever the exception carries.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadTopicDetails(final String token, final String param) {
        // token becomes fetchDetailList's first argument, which the model sends as subjectId next
        // to the JSON body. This load is bound until the PAUSE event rather than to the whole
        // lifecycle.
        model.fetchDetailList(token,param)
                .compose(RxSchedulers.bindUntilEvent(this.asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<XinCeTestDetailListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(XinCeTestDetailListBean bean) {
                        view.hideLoading();
                        view.showDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    public void loadBasicTopic(String param) {
        // Sends the answer-sheet JSON and hands the raw BaseResult to showSubmitResult, with no
        // loading indicator.
        model.fetchAnswerSheet(param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.showSubmitResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For example, recordId r1, questionId q9, selectAnswer B, answerProcessing 0 and isCorrect
     * true produce
     * {"record_id":"r1","question_id":"q9","select_answer":"B","answer_processing":0,"is_correct":true},
     * which is posted through queryStatus.
     */
    public void submitAnswerRecord(String recordId, String questionId, String selectAnswer, int answerProcessing, boolean isCorrect) {
        JSONObject paramObj = new JSONObject();

        try {
            paramObj.put("record_id", recordId);
            paramObj.put("question_id", questionId);
            paramObj.put("select_answer", selectAnswer);
            paramObj.put("answer_processing", answerProcessing);
            paramObj.put("is_correct", isCorrect);
        } catch (JSONException e) {
            // All keys are literals, so a failed put is not expected. If one did fail, the partly
            // filled object would still be sent.
            e.printStackTrace();
        }

        Disposable disposable = this.model.queryStatus(paramObj.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new WeakNetResultObserver(this.view, false) {
                    @Override
                    public void onSuccess(Object result) {
                        XinCe_BasicTopicPresenter.this.view.showLoading(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XinCe_BasicTopicPresenter.this.view.showLoading(false);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * flag is final so the observer can return it unchanged with the result. sub_id reaches the
     * model as its questionId argument.
     */
    public void submitTopicAction(String sub_id, String sub_param,final boolean flag) {
        this.model.fetchSubmitQuestion(sub_id,sub_param)
                .compose(RxSchedulers.bindToLifecycle(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.hideLoading();
                        view.showSubmitResultWithFlag(baseResult,flag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs here as well as in onNext, so a normal completion calls
                        // it twice, and the view must tolerate a repeated hide.
                        view.hideLoading();
                    }
                });
    }
}
