/*
 * Wraps each wrong-question-book HTTP call behind the contract's model interface and returns the
 * RxJava Observable without subscribing, so the caller chooses threads and lifecycle. Two Retrofit
 * clients are used. KtRetrofitClient with KtApi takes no url argument and wraps replies in
 * DataResult. RetrofitClient with ApiService takes the endpoint url from the caller and emits the
 * response bean directly. String request bodies are sent as UTF-8 JSON, and the model keeps no
 * state of its own.
 */
package com.solnovik.exampletest.ui.notebook.wrong.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method creates its service from the client's getInstance() on every call, so no fields
 * carry state between requests.
 */
public class WrongQuestionBookModel extends BaseModel implements WrongQuestionContract.WrongBookModel {

    /**
     * requestBody must already be JSON text; it is wrapped using the OkHttp create(content, type)
     * argument order and posted to postTaskId.
     */
    @Override
    public Observable<DataResult<T_TaskIdBean>> fetchTaskId(String requestBody) {
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class)
                .postTaskId(RequestBody.Companion.create(requestBody, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Posts to the caller-supplied url through postAssAction3; this create(type, content) overload
     * takes the media type first. The map returns each BaseResult as received, so subscribers see
     * the server reply itself.
     */
    @Override
    public Observable<BaseResult> submitResult(String url, String requestBody) {
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction3(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    /**
     * Takes no input and yields the label id list inside DataResult; loadTypeIds in the presenter
     * hands it to the view.
     */
    @Override
    public Observable<DataResult<List<Integer>>> fetchLabelIds() {
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class)
                .getLabelIds();
    }

    /**
     * The first argument, named requestBody, fills the position the other ApiService calls use for
     * the url, and id is what gets sent as the JSON body, so callers must pass them in that order.
     */
    @Override
    public Observable<WrongQuestionTag> fetchTag(String requestBody, String id) {
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postWrongQuestionTag(requestBody, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), id))
                .map(new Function<WrongQuestionTag, WrongQuestionTag>() {
                    @Override
                    public WrongQuestionTag apply(WrongQuestionTag wrongQuestionTag) throws Exception {
                        return wrongQuestionTag;
                    }
                });
    }

    /**
     * 从错题本中删除当前题目
     */
    @Override
    public Observable<DataResult<Object>> removeQuestion(String requestBody) {
        // The reply payload is typed as Object, so only the DataResult envelope has a known shape.
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class)
                .deleteWrongQuestion(RequestBody.Companion.create(requestBody, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    /**
     * Parameters are reordered for getWrongTopicList: currentPage, labelIds, assid, searchTitile,
     * then pageNumer and pageSize. The presenter sends curPage + 1 as text and its running
     * pageIndex as pageNumer, so curPage 0 on refresh gives ("1", labelIds, assid, searchTitile,
     * 1, 10).
     */
    @Override
    public Observable<DataResult<PageResult<WrongQuestionTopicList>>> fetchTopicList(String currentPage, int pageNumer, int pageSize,
                                                                             String assid, String searchTitile, String labelIds) {
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class)
                .getWrongTopicList(currentPage, labelIds, assid, searchTitile, pageNumer, pageSize);
    }

    @Override
    public Observable<WrongQuestionList> fetchQuestionList(String url, String requestBody) {
        // Unlike the other ApiService calls here, this one builds its body with the
        // create(content, type) form; both forms produce a UTF-8 JSON body.
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postWrongQuestionList(url, RequestBody.Companion.create(requestBody, MediaType.Companion.parse("application/json;charset=utf-8")))
                .map(new Function<WrongQuestionList, WrongQuestionList>() {
                    @Override
                    public WrongQuestionList apply(WrongQuestionList wrongQuestionList) throws Exception {
                        return wrongQuestionList;
                    }
                });
    }

    @Override
    public Observable<WrongPracticeList> fetchPracticeList(String url, String requestBody) {
        // Same url-plus-JSON pattern against postWrongPracticeList, with a map that passes each
        // list through unchanged.
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postWrongPracticeList(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .map(new Function<WrongPracticeList, WrongPracticeList>() {
                    @Override
                    public WrongPracticeList apply(WrongPracticeList wrongPracticeList) throws Exception {
                        return wrongPracticeList;
                    }
                });
    }

    @Override
    public Observable<AnswerParsingBean> fetchAnswerParsing(String url, String requestBody) {
        // Same pattern against postRealQuestionAnswerParsing; loadAnswerParsing in the presenter
        // consumes the result.
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postRealQuestionAnswerParsing(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody))
                .map(new Function<AnswerParsingBean, AnswerParsingBean>() {
                    @Override
                    public AnswerParsingBean apply(AnswerParsingBean answerParsingBean) throws Exception {
                        return answerParsingBean;
                    }
                });
    }

    @Override
    public Observable<WrongQuestionLabel> fetchLabel(String url, String requestBody) {
        // Label fetch through postWrongQuestionLabel, again url plus JSON body with a pass-through
        // map.
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postWrongQuestionLabel(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        requestBody))
                .map(new Function<WrongQuestionLabel, WrongQuestionLabel>() {
                    @Override
                    public WrongQuestionLabel apply(WrongQuestionLabel wrongQuestionLabel) throws Exception {
                        return wrongQuestionLabel;
                    }
                });
    }
}
