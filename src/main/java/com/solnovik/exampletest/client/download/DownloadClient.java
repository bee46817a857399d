/*
 * Downloads a file over HTTP with Retrofit and RxJava, writes it to disk and reports to a
 * DownloadListener. One lazily created instance holds a Retrofit whose OkHttp client carries a
 * single DownloadProgressInterceptor. Every download made through this instance hands its listener
 * to that same interceptor object. The body is fetched on an IO thread and saved by saveFile on a
 * new thread, and then success or an error goes to the listener.
 */
package com.solnovik.exampletest.client.download;

import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.client.interceptor.DownloadProgressInterceptor;
import com.solnovik.exampletest.http.BackendUrl;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class DownloadClient {
    private Retrofit retrofit;
    private DownloadProgressInterceptor interceptor;
    private static DownloadClient instance;

    /**
     * Builds an OkHttp client with the progress interceptor and a 20 second connect timeout. It
     * then builds a Retrofit with RxJava2 call adapters, using the base URL passed through
     * BackendUrl.resolve.
     */
    private DownloadClient(String baseUrl) {
        if (retrofit == null) {
            interceptor = new DownloadProgressInterceptor();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(BackendUrl.resolve(baseUrl))
                    .build();
        }
    }

    /**
     * Creates the instance on the first call; later calls return that instance unchanged, so the
     * baseUrl they pass is not used.
     */
    public static DownloadClient getInstance(String baseUrl) {
        if (instance == null) {
            instance = new DownloadClient(baseUrl);
        }

        return instance;
    }

    /**
     * Passes url to ApiService.downloadFile and saves the body to fileName in doOnNext, so
     * onSuccess fires only after the whole file is written. RetrofitClient.schedulersTransformer
     * sets the thread for the observer callbacks.
     */
    public void download(String url, final String fileName, final DownloadListener listener) {
        // Set before the call below is subscribed, because subscribing starts the request.
        interceptor.setDownloadListener(listener);
        retrofit.create(ApiService.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // Runs on the new thread picked by observeOn. A RuntimeException thrown
                        // here ends the stream through onError, so onNext and onSuccess are
                        // skipped.
                        saveFile(fileName,responseBody);
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        listener.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        listener.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    // Nothing to do here, because success was already reported in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }


     /**
      * Copies the body into fileName under PhotoConfig.getSaveDir(). It creates the directory if
      * needed and overwrites an existing file. An IOException is rethrown wrapped in a
      * RuntimeException, so the caller sees an error.
      */
     void saveFile(String fileName,ResponseBody body){
        InputStream is = null;
        // Copies in 2048-byte chunks: a 5000-byte body takes writes of 2048, 2048 and 904 bytes
        // before read returns -1.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();


            File dir = new File(PhotoConfig.getSaveDir());
            //创建文件夹
            if (!dir.exists()){
                dir.mkdirs();
            }
            //创建文件
            File file = new File(dir,fileName);

            String logMessage = "origi11n="+file.getAbsolutePath();

            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.flush();



        }catch (IOException e){
            throw new RuntimeException(e);
        }finally {
            // Closing runs after success and after failure alike. A failure while closing is only
            // logged, so it never replaces the exception rethrown above.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();

            }catch (IOException e){
                LogUtils.logDebugTagged("ProgressCallBack","saveFile"+e.getMessage());
            }
        }
    }

}
