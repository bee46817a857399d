/*
 * Implements the YinYan Model by posting each request string as a UTF-8 JSON body to one
 * ApiService endpoint through Retrofit. Every method follows the same four steps. It parses the
 * media type, gets a service proxy from RetrofitClient, wraps the string in a RequestBody, and
 * makes the call run on RxJava's io scheduler and emit on the Android main thread. The methods
 * keep no state and differ only in endpoint and response type. The returned Observable performs
 * its request once per subscription, so a caller that never subscribes sends nothing.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.training1.bigshenlun.YinYanContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields, so one instance can serve repeated and overlapping requests. Each call builds
 * its own body and Observable.
 */
public class D_Model extends BaseModel implements YinYanContract.Model {

    @Override
    public Observable<D_WriteTopic> requestWriteTopic(String topic_id) {
        // The charset parameter makes OkHttp encode the string as UTF-8. For example, an ASCII
        // JSON string of 20 characters becomes a 20-byte body, while each Chinese character in it
        // takes 3 bytes.
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        // A service proxy is requested on every call. This class caches nothing, so any reuse is
        // up to RetrofitClient.
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        // Despite the name, topic_id is not wrapped in any JSON object here. The string is sent
        // exactly as given, so callers must pass the full serialized request.
        RequestBody body = RequestBody.create(topic_id, contentType);
        // subscribeOn moves the blocking network call off the main thread. observeOn delivers the
        // bean, or any error, on the main thread so that view callbacks can update widgets
        // directly.
        Observable<D_WriteTopic> initData = service.findWriteTitle(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Nothing has been sent yet. The request starts when a caller subscribes, and subscribing
        // twice sends it twice.
        return initData;
    }

    @Override
    public Observable<D_ChooseTopic> requestChooseTopic(String req) {


        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // Posts to findSelectTitleList. The emitted D_ChooseTopic is meant for showChooseTopic.
        Observable<D_ChooseTopic> initData = service.findSelectTitleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_LogicTreeMap> requestLogicTreeMap(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        // Posts to findLogicalTreeDiagram, with the same verbatim-body rule as requestWriteTopic.
        Observable<D_LogicTreeMap> initData = service.findLogicalTreeDiagram(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_ReferenceText> requestReferenceText(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        // A null string fails here inside RequestBody.create, synchronously in the caller, before
        // any Observable exists. An empty string is still posted, as a zero-length body.
        RequestBody body = RequestBody.create(req, contentType);
        Observable<D_ReferenceText> initData = service.findModelEssay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_CompleteAnswer> requestCompleteAnswer(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // findCompleteWriting and findMyCompleteWriting take the same kind of request string but
        // return different beans: D_CompleteAnswer here and D_MyAnswer in requestMyAnswer.
        Observable<D_CompleteAnswer> initData = service.findCompleteWriting(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_MyAnswer> requestMyAnswer(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        Observable<D_MyAnswer> initData = service.findMyCompleteWriting(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_Video> requestVideo(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // Video data comes from findVideoAnalysis and is delivered as D_Video for showVideo.
        Observable<D_Video> initData = service.findVideoAnalysis(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_ModelBean> requestModelInfo(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        // requestModelInfo through requestModelExample all emit D_ModelBean but hit five different
        // endpoints, in this order: findSelectEnd, findSelectAnalysis, findSelectStrategy,
        // findSelectSegment and findSelectQuote.
        Observable<D_ModelBean> initData = service.findSelectEnd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_ModelBean> requestModelDetail(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        Observable<D_ModelBean> initData = service.findSelectAnalysis(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }



    @Override
    public Observable<D_ModelBean> requestModelSample(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        // requestModelSample is the only method here that reads from findSelectStrategy. A change
        // to that endpoint's response shape affects only this method among the five.
        Observable<D_ModelBean> initData = service.findSelectStrategy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_ModelBean> requestModelScore(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        Observable<D_ModelBean> initData = service.findSelectSegment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_ModelBean> requestModelExample(String topic_id) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(topic_id, contentType);
        Observable<D_ModelBean> initData = service.findSelectQuote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_WriteModifyFenXi> requestFenXiModify(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // For the FenXi pair, Modify posts to findModifyAnalysis and Save posts to
        // findWriteAnalysis. Both emit D_WriteModifyFenXi.
        Observable<D_WriteModifyFenXi> initData = service.findModifyAnalysis(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }
    @Override
    public Observable<D_WriteModifyFenXi> requestFenXiSave(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // The Save response has the same D_WriteModifyFenXi type as Modify, so showFenXiSave and
        // showFenXiModify receive beans of one shape.
        Observable<D_WriteModifyFenXi> initData = service.findWriteAnalysis(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyDuiCe> requestDuiCeModify(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // Modify posts to findWriteStrategy, and the Save counterpart below posts to
        // findModifyStrategy.
        Observable<D_WriteModifyDuiCe> initData = service.findWriteStrategy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyDuiCe> requestDuiCeSave(String req) {


        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // Save emits the same D_WriteModifyDuiCe type as the Modify call.
        Observable<D_WriteModifyDuiCe> initData = service.findModifyStrategy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyChengjie> requestChengjieModify(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // For the Chengjie pair, Modify posts to writeSegment and Save posts to findModifySegment.
        // Both emit D_WriteModifyChengjie.
        Observable<D_WriteModifyChengjie> initData = service.writeSegment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyChengjie> requestChengjieSave(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        Observable<D_WriteModifyChengjie> initData = service.findModifySegment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyYinYan> requestYinYanModify(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // For the YinYan pair, Modify posts to findWriteQuote and Save posts to findModifyQuote.
        // Both emit D_WriteModifyYinYan.
        Observable<D_WriteModifyYinYan> initData = service.findWriteQuote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyYinYan> requestYinYanSave(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        Observable<D_WriteModifyYinYan> initData = service.findModifyQuote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyEnd> requestEndModify(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // For the End pair, Modify posts to findModifyEnd and Save posts to findWriteEnd. Both
        // emit D_WriteModifyEnd.
        Observable<D_WriteModifyEnd> initData = service.findModifyEnd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }

    @Override
    public Observable<D_WriteModifyEnd> requestEndSave(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        Observable<D_WriteModifyEnd> initData = service.findWriteEnd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initData;
    }


    @Override
    public Observable<SaveResult> submitAnswer(String req) {
        MediaType contentType = MediaType.Companion.parse("application/json;charset=utf-8");
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(req, contentType);
        // Submitting the answer posts to saveEssayAnswer and emits a SaveResult. The result does
        // not say which save it was, so callers pass that separately to showSaveResult.
        Observable<SaveResult> submitData = service.saveEssayAnswer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Disposing the subscription before the response arrives cancels the HTTP call through
        // Retrofit's RxJava adapter.
        return submitData;
    }


}
