package com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.XiaoshenlunContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Presenter for the small-essay screens. Each load method runs one model request and hands the
 * result to the matching view method, or the error message to showToast. The loading indicator is
 * shown while a request runs, except where a flag says otherwise.
 */
public class X_Presenter extends BasePresenter<XiaoshenlunContract.XiaoshenlunApi, XiaoshenlunContract.XiaoshenlunView> {

    public X_Presenter(XiaoshenlunContract.XiaoshenlunApi model, XiaoshenlunContract.XiaoshenlunView view) {
        super(model, view);
    }

    /**
     * The model already delivers on the main thread, so onResult may touch the views.
     */
    private <T> void load(Observable<T> request, boolean showLoading, Consumer<T> onResult) {
        addDisposable(request
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        view.showLoading();
                    }
                })
                .doFinally(() -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .subscribe(onResult, e -> view.showToast(e.getMessage())));
    }

    public void loadFirst(String params) {
        load(model.getFirstData(params), true, data -> view.showFirstData(data));
    }

    /**
     * type is handed back with the result, so the view knows what to do after saving.
     */
    public void submitAnswer(String params, int type) {
        load(model.saveResult(params), true, data -> view.showSaveResult(data, type));
    }

    public void loadSummary(String params) {
        load(model.getSummaryTraining(params), true, data -> view.showSummaryTraining(data));
    }

    public void loadChoose(String params) {
        load(model.getChooseData(params), true, data -> view.showChooseData(data));
    }

    public void loadMyAnswer(String params) {
        load(model.getMyAnswer(params), true, data -> view.showMyAnswer(data));
    }

    public void loadCollectPoint(String params) {
        load(model.getCollectPoints(params), true, data -> view.showCollectPoints(data));
    }

    public void loadDepartPiece(String params) {
        load(model.getDepartPiece(params), true, data -> view.showDepartPiece(data));
    }

    public void loadRecommend(String params) {
        load(model.getRecommendAnswer(params), true, data -> view.showRecommendAnswer(data));
    }

    public void loadMyAnswerDetail(String params) {
        load(model.getDMyAnswer(params), true, data -> view.showDMyAnswer(data));
    }

    /**
     * The first load shows the loading indicator; refresh and load-more pass false.
     */
    public void loadExamList(String params, boolean showLoading) {
        load(model.getExamList(params), showLoading, data -> view.showExamList(data));
    }

    public void loadSortPoints(String params) {
        load(model.getSortPoint(params), true, data -> view.showSortPoint(data));
    }

    /**
     * The first load shows the loading indicator; refresh and load-more pass false.
     */
    public void loadTopicList(String params, boolean showLoading) {
        load(model.getTopicList(params), showLoading, data -> view.showTopicList(data));
    }
}
