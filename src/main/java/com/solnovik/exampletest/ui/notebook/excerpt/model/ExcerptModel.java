/*
 * Implements the excerpt Model by posting to ApiService methods obtained from the shared
 * RetrofitClient. Methods that take a String wrap it in an application/json; charset=utf-8 body.
 * The two upload methods, uploadNoteWithImage and uploadNoteFile, pass on the multipart body the
 * presenter built. Every method ends with a map that returns its input, so each Observable emits
 * the deserialized reply unchanged. No thread is chosen here; the presenter picks the threads.
 */
package com.solnovik.exampletest.ui.notebook.excerpt.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExcerptModel extends BaseModel implements ExcerptContract.Model {


    @Override
    public Observable<BaseResult> uploadNoteWithImage(String url, RequestBody imageBody) {
        // The multipart body is passed on as given, including the "[]" file placeholder the
        // presenter adds when there is no image.
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssAction29(url, imageBody).map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> updateNote(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssBase(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteNote(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssAction17(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> saveNote(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssAction9(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {

                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ExcerptDetailBean1> getDetail(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postExcerptDetail(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<ExcerptDetailBean1, ExcerptDetailBean1>() {
                    @Override
                    public ExcerptDetailBean1 apply(ExcerptDetailBean1 bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> removeNote(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssAction7(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ExcerptItemDetailBean> getItemDetail(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postExcerptItemDetail(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<ExcerptItemDetailBean, ExcerptItemDetailBean>() {
                    @Override
                    public ExcerptItemDetailBean apply(ExcerptItemDetailBean bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> uploadNoteFile(String url, RequestBody requestBody) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postAssAction9(url, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public Observable<ExcerptBean> getExcerpt(String url, String body) {
        return RetrofitClient.getInstance().
                createService(ApiService.class)
                .postExcerptList(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<ExcerptBean, ExcerptBean>() {
                    @Override
                    public ExcerptBean apply(ExcerptBean bean) throws Exception {
                        return bean;
                    }
                });
    }
}
