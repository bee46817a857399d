/*
 * Supplies the question-detail presenter with Observables for answer sheets, question lists,
 * comments, answer parsing, question submission, answer-record status and top-five answers. Each
 * method asks RetrofitClient.getInstance() for an ApiService on every call and wraps the caller's
 * pre-serialized string as a UTF-8 JSON request body. Where an id argument is given, it is passed
 * alongside that body. Nothing is sent until the returned Observable is subscribed, and threading
 * is left to the presenter.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XinCe_BasicTopicModel extends BaseModel implements XinCeDetailContract.XinCeDetailModel {

    @Override
    public Observable<BaseResult> fetchAnswerSheet(String param) {
        // The body uses the create(MediaType, String) overload, while queryStatus below uses the
        // Companion form; both send the same string as JSON.
        return RetrofitClient.getInstance().create(ApiService.class).getAnswerSheet(RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult result) throws Exception {
                return result;
            }
        });
    }

    @Override
    public Observable<XinCeTestDetailListBean> fetchDetailList(String subjectId,String param) {
        return RetrofitClient.getInstance().create(ApiService.class).postTrueTopicDetailAction(subjectId,RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param));
    }

    @Override
    public Observable<XinCe_Comment> fetchComment(String questionId,String param) {
        return RetrofitClient.getInstance().create(ApiService.class).postXinCeComment(questionId,RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param)).map(new Function<XinCe_Comment, XinCe_Comment>() {
            @Override
            public XinCe_Comment apply(XinCe_Comment result) throws Exception {
                return result;
            }
        });
    }

    @Override
    public Observable<AnswerParsingBean> fetchParsing(String questionId, String param) {
        return RetrofitClient.getInstance().create(ApiService.class).postRealQuestionAnswerParsing(questionId,RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param));
    }

    @Override
    public Observable<XinCeTestDetailListBean> fetchDetailListByPaper(String param) {
        return RetrofitClient.getInstance().create(ApiService.class).findXinCeAnswerRecordContent(RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param));
    }

    @Override
    public Observable<BaseResult> fetchSubmitQuestion(String questionId, String param) {
        return RetrofitClient.getInstance().create(ApiService.class).postAssBase(questionId,RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult result) throws Exception {
                return result;
            }
        });
    }

    @Override
    public Observable<NetResult> queryStatus(String param) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(param, JSON);
        return RetrofitClient.getInstance().create(ApiService.class).submitAnswerRecord(requestBody);
    }

    @Override
    public Observable<FiveAnswerBean> fetchFiveAnswer(String param) {
        return RetrofitClient.getInstance().create(ApiService.class).findFiveAnswer(RequestBody
                .create(MediaType.parse("application/json; charset=utf-8")
                        , param));
    }
}
