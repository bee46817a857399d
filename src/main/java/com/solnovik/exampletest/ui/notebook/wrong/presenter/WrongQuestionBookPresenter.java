/*
 * Drives the wrong-question book screen. Each public method asks the model for one request, binds
 * it to the view's lifecycle, registers its Disposable with the base presenter, and forwards the
 * reply or the error message to the view. requestTask, loadTypeIds and loadTopicPage use
 * DataResultObserver, which receives the payload already unwrapped from DataResult. The other
 * methods use hand-written Observers that subscribe on a new thread, deliver on the Android main
 * thread, and toggle the loading view themselves. The only shared state is the page cursor
 * pageIndex, which loadTopicPage resets on refresh and advances after each successful page.
 */
package com.solnovik.exampletest.ui.notebook.wrong.presenter;

import android.text.TextUtils;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WrongQuestionBookPresenter extends BasePresenter<WrongQuestionContract.WrongBookModel, WrongQuestionContract.WrongBookView> {

    /**
     * Page number sent as pageNumer in loadTopicPage; starts at 1, goes back to 1 on refresh, and
     * is replaced by PageResult.nextPage() after each successful load.
     */
    private int pageIndex = 1;
    /**
     * Fixed size sent with every topic-list request.
     */
    private int pageSize = 10;

    public WrongQuestionBookPresenter(WrongQuestionContract.WrongBookModel model, WrongQuestionContract.WrongBookView view) {
        super(model, view);
    }

    /**
     * Binds with bindUntilEvent(DESTROY), so the request is disposed when the activity reaches
     * DESTROY. showLoadingView gates both showLoading and hideLoading, so a call with false never
     * touches the indicator.
     */
    public void saveNote(String url, String requestBody, boolean showLoadingView) {
        model.submitResult(url, requestBody).compose(RxSchedulers.bindUntilEvent(asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter's disposables before
                        // any result can arrive.
                        addDisposable(d);
                        if (showLoadingView) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The result is passed on as received; the indicator stays up until
                        // onComplete.
                        view.showResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the indicator has to
                        // be hidden here as well.
                        view.showToast(e.getMessage());
                        if (showLoadingView) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (showLoadingView) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * A null or empty questionTypeId is sent as an empty string rather than omitted. If put
     * throws, the exception is only printed and the request still goes out with whatever keys were
     * already added.
     */
    public void requestTask(String noteId, String questionTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noteId", noteId);
            if (TextUtils.isEmpty(questionTypeId)) {
                jsonObject.put("questionTypeId", "");
            } else {
                jsonObject.put("questionTypeId", questionTypeId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = model.fetchTaskId(jsonObject.toString())
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeWith(new DataResultObserver<T_TaskIdBean>(view, true) {
                    @Override
                    public void onSuccess(T_TaskIdBean t_taskIdBean) {
                        if (view != null) {
                            view.showTaskId(t_taskIdBean);
                        }
                    }
                });
        // Registered with the presenter's disposables in addition to the lifecycle binding applied
        // above.
        addDisposable(disposable);
    }

    /**
     * Same flow as requestTask, but without a request body and with the DataResultObserver flag
     * set to false.
     */
    public void loadTypeIds() {
        Disposable disposable = model.fetchLabelIds()
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeWith(new DataResultObserver<List<Integer>>(view, false) {
                    @Override
                    public void onSuccess(List<Integer> t) {
                        if (view != null) {
                            view.showLabelIds(t);
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 从错题本中删除当前题目
     */
    public void postRecord(String requestBody) {
        // Loading is shown on every call. The whole DataResult envelope goes to showDataResult
        // instead of being unwrapped by DataResultObserver.
        model.removeQuestion(requestBody)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(DataResult<Object> result) {
                        view.showDataResult(result);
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
     * 单个错题集册
     */
    public void loadWrongQuestions(String url, String requestBody) {
        // hideLoading runs in onNext and again in onComplete, so on success it is called twice,
        // and the list is shown only after the indicator is hidden.
        model.fetchQuestionList(url, requestBody)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionList wrongQuestionList) {
                        view.hideLoading();
                        view.showQuestionList(wrongQuestionList);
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
     * curPage and pageIndex travel separately: curPage + 1 goes out as text and pageIndex as the
     * number. Example: with isRefresh true and curPage 0 the request is ("1", 1, 10); if that
     * PageResult's nextPage() returns 2, the next non-refresh call sends pageIndex 2.
     */
    public void loadTopicPage(final boolean isRefresh, int curPage, String assid, String searchTitile, String labelIds, boolean showLoading) {
        if (isRefresh) {
            pageIndex = 1;
        }
        Disposable disposable = model.fetchTopicList("" + (curPage + 1), pageIndex, pageSize, assid, searchTitile, labelIds)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeWith(new DataResultObserver<PageResult<WrongQuestionTopicList>>(view, showLoading) {
                    @Override
                    public void onSuccess(PageResult<WrongQuestionTopicList> collection) {
                        // The cursor advances before the null check, so it moves even when no view
                        // remains to show the page.
                        pageIndex = collection.nextPage();
                        if (view != null) {
                            LogUtils.logdNoStack("xxxxx", pageIndex + "当前页数");
                            LogUtils.logdNoStack("isRefresh", isRefresh + "更新" + collection.hasNextPage());
                            // The rows are forwarded together with isRefresh and with
                            // hasNextPage() and getSize() from the same PageResult.
                            view.showTopicList(collection.getDataList(), isRefresh, collection.hasNextPage(), collection.getSize());
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 获取真题解析
     */
    public void loadAnswerParsing(String url, String requestBody) {
        // Loading is handled as in loadWrongQuestions: hidden once before the parsing is shown and
        // again on completion.
        model.fetchAnswerParsing(url, requestBody)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerParsingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(AnswerParsingBean answerParsingBean) {
                        view.hideLoading();
                        view.showAnswerParsing(answerParsingBean);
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

    public void loadPracticeList(String url, String requestBody) {
        // Here the indicator is hidden only in onComplete or onError, so it stays up while
        // showPracticeList runs.
        model.fetchPracticeList(url, requestBody)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongPracticeList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WrongPracticeList wrongPracticeList) {
                        view.showPracticeList(wrongPracticeList);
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
}
