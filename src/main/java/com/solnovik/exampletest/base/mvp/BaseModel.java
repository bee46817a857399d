/*
 * Base model that builds the Retrofit API clients per instance and turns each shared request
 * (config, task submission, upload token, file upload) into an RxJava Observable for a presenter
 * to subscribe to. Subscriptions the model starts itself go into a lazily created
 * CompositeDisposable that release() clears. As a lifecycle observer it unregisters itself on
 * ON_DESTROY, while the release itself is driven by BasePresenter.release().
 */
package com.solnovik.exampletest.base.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.bean.common.UrlBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseModel implements MvpModel, LifecycleObserver {
    protected final String tag = getClass().getSimpleName();

    protected ApiService apiService;

    private io.reactivex.disposables.CompositeDisposable disposables;
    protected KtApi httpApi;

    //add the disposable to collection
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Created on first use, and again after release() has nulled it, so adding a subscription
        // after release still works.
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * httpApi, from KtRetrofitClient, backs every request method below.
     */
    public BaseModel() {
        apiService = RetrofitClient.getInstance().createService(ApiService.class);
        httpApi = KtRetrofitClient.Companion.getInstance().create(KtApi.class);
    }

    protected KtApi getKtApi() {
        return httpApi;
    }

    @Override
    public Observable<DataResult<Object>> fetchConfig() {
        JsonObject json = new JsonObject();
        // The request body is the JSON object {"type":0}.
        json.addProperty("type", Integer.valueOf(0));
        return httpApi.getConfig(json);

    }



    @Override
    public Observable<DataResult<Integer>> submitTask(String userName, int role, long startTime, long endTime, String body) {
        return httpApi.submitTask(userName, role, startTime, endTime, body);
    }

    @Override
    public void release() {
        // Clearing disposes every tracked subscription; nulling the field makes a second call a
        // no-op.
        if (disposables != null) {
            LogUtils.logDebugTagged(tag, "basemodel onDestroy");
            disposables.clear();//clear all the disposable,ensure canceled
            disposables = null;
        }
    }

    @Override
    public Observable<DataResult<QNTokenBean>> fetchQnToken() {
        return httpApi.getQnToken();
    }



    @Override
    public Observable<DataResult<UrlBean>> uploadFile(String filePath) {

        File file = new File(filePath);

        String pathMessage = "filePath=" + filePath;

        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        // When the path does not exist, the form is sent with no file part; otherwise the file
        // goes under the field name multipartFile with its own file name.
        if (file.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("multipartFile", file.getName(), body);
        }
        return httpApi.uploadFile(builder.build());
    }




    /**
     * This only unregisters the model; its release() is called from BasePresenter.release().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        LogUtils.logDebugTagged(tag, "basemodel \u7ed3\u675f\u8ba2\u9605");
        owner.getLifecycle().removeObserver(this);//移除和activity/fragment的监听订阅关系
    }
}
