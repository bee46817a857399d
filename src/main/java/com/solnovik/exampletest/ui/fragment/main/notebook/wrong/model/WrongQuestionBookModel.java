/*
 * Builds the network requests for the wrong-question notebook screen and returns each one as an
 * RxJava Observable for the presenter to subscribe to. Every method takes a token and a JSON
 * string. It wraps the JSON in an OkHttp request body typed as UTF-8 JSON and passes both to one
 * method of an ApiService, obtained from RetrofitClient for a fixed base URL. The trailing map in
 * each chain returns its input unchanged, so the stream emits the service's response object as is.
 * The class keeps no fields, so the calls share no state here and may come in any order.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the Model side of the contract, and the presenter reaches these methods only through
 * that interface type. Any new request therefore needs a matching declaration in the contract.
 */
public class WrongQuestionBookModel implements WrongQuestionBookConstract.Model {

    @Override
    public Observable<WrongQuestionLabel> getWrongQuestionLabel(String token, String json) {
        // A client is fetched and the service created again on every call, using the application
        // context. The token goes to the service as its own argument, while the JSON becomes the
        // body, which OkHttp encodes in the UTF-8 charset named in the media type.
        Observable<WrongQuestionLabel> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getWrongQuestionLabel(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionLabel, WrongQuestionLabel>() {
                    @Override
                    public WrongQuestionLabel apply(WrongQuestionLabel wrongQuestionLabel) throws Exception {
                        // Identity mapping: the response passes through untouched, and neither
                        // this class nor the presenter inspects its status or contents before it
                        // reaches the view.
                        return wrongQuestionLabel;
                    }
                });
        // The Observable is returned without being subscribed; the presenter subscribes to it.
        return observable;
    }

    @Override
    public Observable<WrongQuestionTag> getWrongQuestionTag(String token, String json) {
        // Same construction as the label request, but it calls the service's tag method and yields
        // a WrongQuestionTag.
        Observable<WrongQuestionTag> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getWrongQuestionTag(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionTag, WrongQuestionTag>() {
                    @Override
                    public WrongQuestionTag apply(WrongQuestionTag wrongQuestionTag) throws Exception {
                        return wrongQuestionTag;
                    }
                });
        return observable;
    }

    @Override
    public Observable<WrongQuestionList> getWrongQuestionContent(String token, String json) {
        // The JSON is forwarded verbatim, so whatever fields the server expects must already be in
        // the string; nothing is added or checked here.
        Observable<WrongQuestionList> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getWrongQuestionContent(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionList, WrongQuestionList>() {
                    @Override
                    public WrongQuestionList apply(WrongQuestionList wrongQuestionList) throws Exception {
                        return wrongQuestionList;
                    }
                });
        return observable;
    }

    @Override
    public Observable<WrongQuestionTopicList> getWrongQuestionDetailList(String token, String json) {
        // The contract method is named DetailList, but the service method called is
        // getWrongQuestionDetail. Its WrongQuestionTopicList result is what the presenter hands to
        // returnWrongQuestionDetail.
        Observable<WrongQuestionTopicList> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getWrongQuestionDetail(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList wrongQuestionTopicList) throws Exception {
                        return wrongQuestionTopicList;
                    }
                });
        return observable;
    }

    @Override
    public Observable<WrongQuestionParsingList> getWrongQuestionParsingList(String token, String json) {
        // The result type comes from this screen's own bean package, unlike the label, tag and
        // content types, which come from the shared wrong bean package.
        Observable<WrongQuestionParsingList> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getWrongQuestionParsingList(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionParsingList, WrongQuestionParsingList>() {
                    @Override
                    public WrongQuestionParsingList apply(WrongQuestionParsingList wrongQuestionParsingList) throws Exception {
                        return wrongQuestionParsingList;
                    }
                });
        return observable;
    }

    @Override
    public Observable<BaseResult> addWrongQuestionTopic(String token, String json) {
        // Adding a question goes through insert_pitfalls_question, and only a generic BaseResult
        // comes back rather than a list type.
        Observable<BaseResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .insert_pitfalls_question(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
        return observable;
    }

    @Override
    public Observable<WrongPracticeList> getWrongPracticeList(String token, String json) {
        // The two practice-list methods differ only in the service method called
        // (find_pitfalls_question or find_pitfalls_question1) and in the bean type the response is
        // parsed into. The same token and JSON shape can be sent to either.
        Observable<WrongPracticeList> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_pitfalls_question(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongPracticeList, WrongPracticeList>() {
                    @Override
                    public WrongPracticeList apply(WrongPracticeList wrongPracticeList) throws Exception {
                        return wrongPracticeList;
                    }
                });
        return observable;
    }

    @Override
    public Observable<WrongPracticeList1> getWrongPracticeList1(String token, String json) {
        Observable<WrongPracticeList1> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_pitfalls_question1(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongPracticeList1, WrongPracticeList1>() {
                    @Override
                    public WrongPracticeList1 apply(WrongPracticeList1 wrongPracticeList1) throws Exception {
                        return wrongPracticeList1;
                    }
                });
        return observable;
    }

    @Override
    public Observable<BaseResult> deleteWrongPracticeList(String token, String json) {
        // Deletion uses delete_pitfalls_question and, like the insert, yields a BaseResult. Which
        // entries are removed is decided entirely by the JSON body.
        Observable<BaseResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .delete_pitfalls_question(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
        return observable;
    }

    /**
     * There is nothing to release: no fields are held, and each returned Observable belongs to
     * whoever subscribed to it.
     */
    @Override
    public void onDestroy() {

    }
}
