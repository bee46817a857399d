/*
 * Drives the wrong-question notebook view from the model's requests. Each public method asks the
 * model for an Observable, applies the project's scheduler transformer bound to the lifecycle
 * provider, and subscribes an Observer that reports to the view. The model and view come in
 * through the constructor and are shared by every request as mModel and mView. Each subscription
 * follows the same order: the Disposable goes to addSubscribe and the loading indicator is shown,
 * the result goes to one view callback in onNext, and the indicator is hidden in onError or
 * onComplete. Requests do not wait for one another, yet they share that one indicator, so with two
 * in flight the first to finish hides it.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The generic arguments tie this presenter to the contract's Model and View types, which are what
 * mModel and mView resolve to in the methods below.
 */
public class WrongQuestionBookPresenter extends BasePresenter<WrongQuestionBookConstract.Model, WrongQuestionBookConstract.View> {

    public WrongQuestionBookPresenter(WrongQuestionBookConstract.Model mModel, WrongQuestionBookConstract.View mView) {
        // Both references go straight to the base class; this constructor keeps no state of its
        // own.
        super(mModel, mView);
    }

    /*
     * 获取错题本标签数据
     * */
    public void requestWrongQuestionLabel(String token,String json) {
        // On a String, json.toString() returns the same string, so a null json throws
        // NullPointerException here before any request is built. The content, detail, add,
        // practice and delete methods pass json directly instead.
        mModel.getWrongQuestionLabel(token,json.toString())
                .compose(RxSchedulers.<WrongQuestionLabel>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionLabel>() {
                    // This runs synchronously on the thread that called subscribe, before any
                    // network work, so showLoading runs on the caller's thread rather than through
                    // observeOn.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the base class before anything else, so even
                        // a request that fails at once has already been passed to addSubscribe.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    // Because observeOn(mainThread) is the last operator before subscribe, onNext,
                    // onError and onComplete run on the Android main thread.
                    // subscribeOn(newThread) decides where subscription starts, unless a
                    // subscribeOn applied nearer the source takes precedence.
                    @Override
                    public void onNext(WrongQuestionLabel wrongQuestionLabel) {
                        // hideLoading is called here and again in onComplete. A successful call
                        // runs showLoading, hideLoading, returnWrongQuestionLabel and hideLoading,
                        // in that order.
                        mView.hideLoading();
                        mView.returnWrongQuestionLabel(wrongQuestionLabel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions created without a message, and
                        // that null is passed on to showError. onComplete never follows an error,
                        // so this is the only place loading is hidden on failure.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // For a single-response call this is reached only after onNext. A stream
                        // that completes without emitting hides loading here, and the view gets no
                        // result callback.
                        mView.hideLoading();
                    }
                });
    }

    // 获取错题标签数据
    public void requestWrongQuestionTag(String token,String json){
        // Same flow as requestWrongQuestionLabel; only the model method and the view callback,
        // returnWrongQuestionTag, differ.
        mModel.getWrongQuestionTag(token,json.toString())
                .compose(RxSchedulers.<WrongQuestionTag>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionTag>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionTag wrongQuestionTag) {
                        mView.hideLoading();
                        mView.returnWrongQuestionTag(wrongQuestionTag);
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

    // 获取题库内容列表
    public void requestQuestionContent(String token,String json){
        // Unlike the two requests above, json is passed without toString. A null is therefore not
        // caught here but goes on to the model, where it reaches RequestBody.create.
        mModel.getWrongQuestionContent(token,json)
                .compose(RxSchedulers.<WrongQuestionList>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionList wrongQuestionList) {
                        mView.hideLoading();
                        mView.returnWrongQuestionContent(wrongQuestionList);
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

    // 获取题库目录列表
    public void requestQuestionDetailList(String token,String json){
        // The model method and the view callback are named for the detail list, but both carry a
        // WrongQuestionTopicList.
        mModel.getWrongQuestionDetailList(token,json)
                .compose(RxSchedulers.<WrongQuestionTopicList>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionTopicList wrongQuestionDetailList) {
                        mView.hideLoading();
                        mView.returnWrongQuestionDetail(wrongQuestionDetailList);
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

    // 获取题库解析列表
    public void requestWrongQuestionParsing(String token,String json){
        // This calls toString like the first two requests, so a null json fails here.
        mModel.getWrongQuestionParsingList(token,json.toString())
                .compose(RxSchedulers.<WrongQuestionParsingList>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionParsingList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionParsingList wrongQuestionParsingList) {
                        mView.hideLoading();
                        mView.returnWrongQuestionParsingList(wrongQuestionParsingList);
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

    // 加入错题本
    public void addWrongQuestionTopic(String token,String json){
        mModel.addWrongQuestionTopic(token,json)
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
                    public void onNext(BaseResult baseResult) {
                        // onNext does not call hideLoading here. On success, the view receives
                        // returnWrongQuestionTopic while the indicator is still showing, and the
                        // indicator is hidden only in onComplete.
                        mView.returnWrongQuestionTopic(baseResult);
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

    // 获取错题列表
    public void requestWrongQuestionTopicPractice(String token,String json){
        mModel.getWrongPracticeList(token,json)
                .compose(RxSchedulers.<WrongPracticeList>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongPracticeList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongPracticeList wrongPracticeList) {
                        // Same pattern as the add request: the indicator stays up through
                        // returnWrongPracticeList and is hidden only in onComplete.
                        mView.returnWrongPracticeList(wrongPracticeList);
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

    // 获取错题列表（第二个接口）
    public void requestWrongQuestionTopicPractice1(String token,String json){
        // Mirrors requestWrongQuestionTopicPractice but calls the model's second list method with
        // a WrongPracticeList1 result. Here onNext hides loading before delivering the result.
        mModel.getWrongPracticeList1(token,json)
                .compose(RxSchedulers.<WrongPracticeList1>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongPracticeList1>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongPracticeList1 wrongPracticeList1) {
                        mView.hideLoading();
                        mView.returnWrongPracticeList1(wrongPracticeList1);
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

    // 删除错题列表
    public void requestDeleteWrongQuestionList(String token,String json){
        mModel.deleteWrongPracticeList(token,json)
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
                    public void onNext(BaseResult baseResult) {
                        // Loading is hidden before returnDeletePracticeList, so the delete
                        // callback runs with the indicator already off. A failure reaches the view
                        // only through showError, never through returnDeletePracticeList.
                        mView.hideLoading();
                        mView.returnDeletePracticeList(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // This repeats the hide already done in onNext. Every successful request
                        // except the add and the first practice-list ones calls hideLoading twice,
                        // so the view's hideLoading must cope with being called when nothing is
                        // showing.
                        mView.hideLoading();
                    }
                });
    }
}
