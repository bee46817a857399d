/*
 * Builds OkHttp and Retrofit stacks and runs requests through RxJava2 pipelines. Each constructor
 * builds an OkHttpClient, then a Retrofit bound to it whose base URL comes from
 * BackendUrl.resolve. getInstance(context) hands out one lazily built shared client, while the
 * other getInstance overloads and the public constructor build a fresh one on every call.
 * createBaseApi must run before get, post, json or upload, because those methods call through
 * apiService and only createBaseApi sets it. Each request subscribes on an io thread and is
 * observed on the main thread. HandleFuc then unwraps it, and any error goes through
 * HttpResponseFunc to ExceptionHandle.
 */
package com.solnovik.exampletest.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.http.BackendUrl;
import com.solnovik.exampletest.client.interceptor.CacheInterceptor;
import com.solnovik.exampletest.client.interceptor.ktHeaderInterceptor;
import com.solnovik.exampletest.client.token.IGlobalManager;
import com.solnovik.exampletest.client.token.proxy.ProxyHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * getProxy hands this instance to each ProxyHandler, which receives it as its IGlobalManager.
 */
public class RetrofitClient implements IGlobalManager {


    /**
     * Mutable default base URL. It is read when the caching constructor gets an empty url and by
     * the Context-only constructor, so changing it affects only clients built afterwards, never a
     * shared instance that already exists.
     */
    public static String baseUrl = "http://ip.taobao.com/";

    /**
     * Seconds, applied alike to connect, write and read timeouts, so a stalled call can wait up to
     * 30 s in each phase.
     */
    private static final int DEFAULT_TIMEOUT = 30;

    private BaseApiService apiService;
    private Retrofit retrofit = null;
    private OkHttpClient okHttpClient = null;
    private static RetrofitClient sNewInstance;

    private File httpCacheDirectory;
    private Cache cache = null;
    /**
     * Last non-null context given to any getInstance overload; SingletonHolder reads it once, when
     * the shared instance is first built.
     */
    private static Context mContext;

    private RetrofitClient() {

    }

    /**
     * Builds the caching client; an empty or null url falls back to baseUrl. ktHeaderInterceptor
     * is an application interceptor, so it runs before any network interceptor. Of the network
     * interceptors, logging is added first, so it records each request before CacheInterceptor
     * sees it and each response after CacheInterceptor returns it.
     */
    private RetrofitClient(Context context, String url, Map<String, String> headers) {
        //显示日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(loggingLevel());
        //设置 请求的缓存的大小跟位置
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        // The cache directory is app_cache at the root of external storage. A failed mkdirs is
        // only logged, and construction carries on.
        httpCacheDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "app_cache");
        if (!httpCacheDirectory.exists()) {
            if (httpCacheDirectory.mkdirs()) {
                Log.i("aaaaaaa", "aaaaaa");
            } else {
                Log.i("bbbbbbbbb", "aaaaaa");
            }
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the disk cache.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // If creating the Cache throws, cache stays null and the builder below receives null,
            // so the client runs without a disk cache instead of failing construction.
            Log.e("OKHttp", "Could not create http cache", e);
        }
        //创建OKhttpclient
        okHttpClient = new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(true)//是否开启重试
                .addNetworkInterceptor(loggingInterceptor)//设置拦截器 日志拦截器
                .addInterceptor(new ktHeaderInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .cache(cache)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//设置超时
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        //创建retrofit，用于生成接口类的代理类，子线程调用线程调度器
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                //返回字符串
                .addConverterFactory(MyConverterFactory1.create())
                //返回对象
                .addConverterFactory(GsonConverterFactory.create())//添加gson转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加rxjava转换器
                .baseUrl(BackendUrl.resolve(url))
                .build();

    }


    /**
     * Cancels only the calls of this instance's OkHttpClient; clients made by the other
     * getInstance overloads keep running.
     */
    @Override
    public void exitLogin() {
        okHttpClient.dispatcher().cancelAll();//取消所有的请求
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Used only by SingletonHolder. It passes baseUrl as it stands at that moment, so the shared
     * client keeps that URL for its lifetime.
     */
    private RetrofitClient(Context context) {
        this(context, baseUrl, null);
    }

    /**
     * Returns BODY, full request and response logging, only when the app is built debuggable. A
     * release build, or no application context yet, turns logging off.
     */
    private static HttpLoggingInterceptor.Level loggingLevel() {
        Context appContext = AppApplication.getAppContext();
        boolean debuggable = appContext != null
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * Builds a lighter client with no disk cache and no header or cache interceptor, but with
     * ReceivedCookiesInterceptor. The url goes to BackendUrl.resolve as given, with no fallback to
     * baseUrl when it is empty.
     */
    public RetrofitClient(Context context, String url, boolean isTop) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(loggingLevel());
        okHttpClient = new OkHttpClient
                .Builder()
                .addNetworkInterceptor(loggingInterceptor)//设置拦截器 日志拦截器
                .addInterceptor(new ReceivedCookiesInterceptor(AppApplication.getAppContext())) //获取header里的cookie保存
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//设置超时
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit asks converter factories in the order they were added, so MyConverterFactory1
        // gets first pick of every type and Gson handles only the types it declines. The caching
        // constructor uses the same order.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                //返回字符串
                .addConverterFactory(MyConverterFactory1.create())
                //返回对象
                .addConverterFactory(GsonConverterFactory.create())//添加gson转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加rxjava转换器
                .baseUrl(BackendUrl.resolve(url))
                .build();


    }

    /**
     * A null argument can only match the Map overload, since a boolean cannot be null, so this
     * builds the caching client.
     */
    private RetrofitClient(Context context, String url) {
        this(context, url, null);
    }

    /**
     * Delegates to the public constructor with baseUrl, giving the uncached client with
     * ReceivedCookiesInterceptor.
     */
    private RetrofitClient(Context context, boolean isTop) {
        this(context, baseUrl, isTop);
    }

    /**
     * 单例模式，静态内部类持有实例
     */
    private static class SingletonHolder {
        /**
         * Initialised when getInstance(Context) first touches SingletonHolder, using mContext at
         * that moment. JVM class initialisation runs this once, so later contexts never rebuild
         * the instance.
         */
        private static RetrofitClient INSTANCE = new RetrofitClient(mContext);
    }


    /**
     * 获取Retrofit实例
     * context 默认 null 或 getApplicationContext()
     */
    public static RetrofitClient getInstance(Context context) {
        // A null context leaves mContext as it was, so the shared client gets whatever context
        // came before, which may still be null.
        if (context != null) {
            mContext = context;
        }
        return SingletonHolder.INSTANCE;
    }

    /**
     * 每次调用都返回一个新的实例
     */
    public static RetrofitClient getInstance(Context context, String url) {
        if (context != null) {
            mContext = context;
        }
        // Unlike the one-argument overload, this builds a new caching client on every call, each
        // with its own OkHttpClient and its own Cache object over the same app_cache directory.
        return new RetrofitClient(context, url);
    }

    public static RetrofitClient getInstance(Context context, String url, Map<String, String> headers) {
        if (context != null) {
            mContext = context;
        }
        return new RetrofitClient(context, url, headers);
    }


    /**
     * Shared by every request helper: subscribing and disposing happen on io threads, and
     * downstream events arrive on the Android main thread.
     */
    public static ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upsystem) {
            return upsystem.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };
    /**
     * One stateless ErrorTransformer serves all calls. The helpers compose it after
     * schedulersTransformer, so its mapping and error handling run on the main thread.
     */
    private static ErrorTransformer transformer = new ErrorTransformer();

    private static class ErrorTransformer<T> implements ObservableTransformer {
        @Override
        public ObservableSource apply(Observable upsystem) {
            // map unwraps successful responses. onErrorResumeNext then catches both transport
            // errors and the exception HandleFuc throws for a failed response, and replaces each
            // with ExceptionHandle's result.
            return upsystem.map(new HandleFuc<T>()).onErrorResumeNext(new HttpResponseFunc<T>());
            //这里使用一个操作符，来处理错误的信息
        }
    }

    /**
     * 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T>
     */
    public static class HandleFuc<T> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> response) throws Exception {
            // A response that is not ok becomes an error whose message is the code followed by
            // msg. For example, code 401 with msg "denied" gives "401denied", and a null msg gives
            // "401".
            if (!response.isOk()) {//这里自己处理，不要回调给订阅者回调
                throw new RuntimeException(response.getCode() + (response.getMsg() != null ? response.getMsg() : ""));
            }
            // On success only the data part reaches the observer; code and msg are dropped.
            return response.getData();
        }
    }

    /**
     * 统一处理请求过程中的异常
     *
     * @param <T>
     */
    public static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        /**
         * Never resumes with data. Each throwable is replaced by the value handleException
         * returns, so onError receives that instead of the raw exception.
         */
        @Override
        public Observable<T> apply(Throwable t) throws Exception {
            //处理返回的异常
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }

    /**
     * Needs createBaseApi first. The raw Observer receives the unwrapped data from HandleFuc on
     * the main thread, or the ExceptionHandle result on failure.
     */
    public void get(String subUrl, Map maps, Observer<?> subscriber) {
        apiService.executeGet(subUrl, maps)
                .compose(schedulersTransformer)
                .compose(transformer)
                .subscribe(subscriber);
    }

    /**
     * Same pipeline as get, except the call comes from executePost1.
     */
    public void post(String subUrl, Map<String, String> maps, Observer<?> subscriber) {
        apiService.executePost1(subUrl, maps)
                .compose(schedulersTransformer)
                .compose(transformer)
                .subscribe(subscriber);
    }

    /**
     * Same pipeline; the body is passed to apiService.json unchanged.
     */
    public void json(String subUrl, RequestBody body, Observer<ResponseBody> subscriber) {
        apiService.json(subUrl, body)
                .compose(schedulersTransformer)
                .compose(transformer)
                .subscribe(subscriber);
    }

    public void upload(String subUrl, RequestBody body, Observer<ResponseBody> subscriber) {
        apiService.upLoadFile(subUrl, body)
                .compose(schedulersTransformer)
                .compose(transformer)
                .subscribe(subscriber);
    }


    /**
     * Returns this so it can be chained, as in getInstance(ctx).createBaseApi().get(...).
     */
    public RetrofitClient createBaseApi() {
        apiService = create(BaseApiService.class);
        return this;
    }

    /**
     * 生成动态代理，调用接口
     */
    public <T> T create(final Class<T> service) {
        // Fails fast with its own message when given a null interface, instead of passing null on
        // to Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * Wraps Retrofit's implementation in a JDK dynamic proxy that implements only the service
     * interface. Each call on the result goes to ProxyHandler, which holds the real implementation
     * and this client.
     */
    public <T> T getProxy(final Class<T> service) {
        Object object = retrofit.create(service);
        ProxyHandler proxyHandler = new ProxyHandler(object, this);
        // Defining the proxy in the service's own class loader keeps the interface visible to it.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{
                service}, proxyHandler);//由service创建一个动态代理
    }
}
