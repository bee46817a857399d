/*
 * Turns each small-essay request into one apiService call: the caller's JSON text is wrapped by
 * toBody, the endpoint's Observable is moved onto threads by onMain, and the result goes back to
 * whoever subscribes. No state is shared between calls, so they can be made in any order.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.XiaoshenlunContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Network model for the small-essay screens. Every method sends the given JSON text as the whole
 * request body to exactly one ApiService endpoint, subscribes on io and observes on the main
 * thread. Nothing here checks or rewrites the text.
 */
public class X_Model extends BaseModel implements XiaoshenlunContract.XiaoshenlunApi {

    /**
     * MediaType.Companion.parse is OkHttp's Kotlin companion call as written from Java; it returns
     * null only for a malformed type string, and this string is fixed.
     */
    private static RequestBody toBody(String params) {
        // The content type names UTF-8, so the body goes out as UTF-8.
        return RequestBody.create(params, MediaType.Companion.parse("application/json;charset=utf-8"));
    }

    /**
     * subscribeOn sends the request to the io pool; observeOn then moves every item, error and
     * completion to the main thread, so subscribers may update views directly.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<X_FirstBean> getFirstData(String params) {
        return onMain(apiService.findQuestionJudgment(toBody(params)));
    }

    @Override
    public Observable<SaveResult> saveResult(String params) {
        return onMain(apiService.saveEssayAnswer(toBody(params)));
    }

    @Override
    public Observable<X_SummaryTraining> getSummaryTraining(String params) {
        return onMain(apiService.findQuestionTrainingSumup(toBody(params)));
    }

    @Override
    public Observable<X_ChooseBean> getChooseData(String params) {
        return onMain(apiService.findQuestionInfo(toBody(params)));
    }

    /**
     * The summary endpoint, findMyAnswerSumup, serves getMyAnswer; the plain findMyAnswer endpoint
     * serves getRecommendAnswer below.
     */
    @Override
    public Observable<MyAnswer> getMyAnswer(String params) {
        return onMain(apiService.findMyAnswerSumup(toBody(params)));
    }

    @Override
    public Observable<CollectPoint> getCollectPoints(String params) {
        return onMain(apiService.findMiningPointList(toBody(params)));
    }

    @Override
    public Observable<DepartPiece> getDepartPiece(String params) {
        return onMain(apiService.findSplittingBlockList(toBody(params)));
    }

    /**
     * Reads findMyAnswer, not the summary endpoint that getMyAnswer uses.
     */
    @Override
    public Observable<X_RecommendAnswer> getRecommendAnswer(String params) {
        return onMain(apiService.findMyAnswer(toBody(params)));
    }

    /**
     * Reads findMyCompleteWriting and returns the D_MyAnswer type from the bigshenlun beans.
     */
    @Override
    public Observable<D_MyAnswer> getDMyAnswer(String params) {
        return onMain(apiService.findMyCompleteWriting(toBody(params)));
    }

    /**
     * Paging rests wholly on what params carry; first load, refresh and load-more all go out the
     * same way.
     */
    @Override
    public Observable<ExamListBean> getExamList(String params) {
        return onMain(apiService.findExamList(toBody(params)));
    }

    @Override
    public Observable<SortPoint> getSortPoint(String params) {
        return onMain(apiService.findPickingPoints(toBody(params)));
    }

    @Override
    public Observable<S_TopicList> getTopicList(String params) {
        return onMain(apiService.findQuestionList(toBody(params)));
    }
}
