/*
 * Builds and holds the app's Retrofit instance on an OkHttp client that has a disk cache, token,
 * URL-ignore and cache interceptors, and 20-second timeouts. The constructor wires the client,
 * registers the custom JSON converter ahead of plain Gson along with an RxJava 2 call adapter, and
 * sets the resolved base URL. Service interfaces are then created from that Retrofit. A lazily
 * created shared instance exists alongside separately constructed ones. A global domain is kept in
 * a synchronized map, and a shared transformer runs Rx work on the IO scheduler and delivers
 * results on the main thread.
 */
package com.solnovik.exampletest.rx;

import android.text.TextUtils;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.http.BackendUrl;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.client.interceptor.CacheInterceptor;
import com.solnovik.exampletest.client.interceptor.TokenInterceptor;
import com.solnovik.exampletest.client.interceptor.UrlIgnoreInterceptor;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求的核心类。
 * 包含：创建各种定义好的service，构建新的service，以及如何解析url string的解析等等。
 */
/*
* @Description 初始化Retrofit、Okhttp基本参数，OkHttpClient.Builder 的配置等
*/
public class RetrofitClient {

    /**
     * Used when a caller passes an empty base URL, and also as the base for the shared instance.
     */
    private static String BASE_URL = "https://api.app-server.example";

    public static final String URL_IGNORE_HEADER = "#url_ignore";

    private static final int TIMEOUT_SECONDS = 20;

    /**
     * 10 MiB limit for the OkHttp disk cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    private static final String GLOBAL_DOMAIN_KEY = "GLOBAL_DOMAIN_NAME";

    private Retrofit retrofit;

    private OkHttpClient.Builder clientBuilder;

    /**
     * Guarded by synchronizing on the map itself; the shown code only ever stores the global
     * domain entry.
     */
    private final Map<String, HttpUrl> domainMap = new HashMap<>();

    private boolean debugEnabled = false;

    private RetrofitClient() {
        this(BASE_URL, null);
    }

    public RetrofitClient(String baseUrl, Map<String, String> headers) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }

        LogUtils.logDebugTagged("RetrofitClient", "baseUrl == " + baseUrl);

        // getExternalCacheDir can return null on Android; new File(null, "app_cache") then yields
        // a relative path.
        File cachePath = new File(AppApplication.getInstance().getExternalCacheDir(), "app_cache");
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }

        okhttp3.Cache cache = null;

        // If creating the cache throws, cache stays null and the client is built without an HTTP
        // cache.
        try {
            cache = new okhttp3.Cache(cachePath, CACHE_SIZE);
            String cacheFilePath = "cache.file="+cache.directory().getAbsolutePath();
        } catch (Exception e) {
            LogUtils.logDebugTagged("RetrofitClient","Could not create http cache" + e);
        }

        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes requests through without logging.
        logging.level(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run once per call in the order added: TokenInterceptor, then
        // UrlIgnoreInterceptor. Network interceptors (logging, then CacheInterceptor) run only for
        // real network requests, not for responses served from the cache.
        clientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(logging)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new UrlIgnoreInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .cache(cache)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                ;

        // The builder stays in clientBuilder, but later changes to it do not affect this client,
        // which is already built.
        OkHttpClient mOkHttpClient = clientBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(JsonResponseConverterFactory.createDefault())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());


        retrofit = builder.baseUrl(BackendUrl.resolve(baseUrl)).build();
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call; JVM class initialisation makes that creation
         * thread-safe.
         */
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RetrofitClient createDefault() {
        // Returns a new, separate instance on each call, unlike getInstance.
        return new RetrofitClient(BASE_URL, null);
    }

    public HttpUrl parseUrl(String str) {
        HttpUrl url = HttpUrl.parse(str);
        // HttpUrl.parse returns null for an invalid URL; this turns that into a
        // NullPointerException whose message is the input string.
        Objects.requireNonNull(url, str);
        return url;
    }

    public <T> T createService(Class<T> classz) {
        if (classz == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(classz);
    }

    public <T> T create(Class<T> service) {
        return createService(service);
    }

    // 预加载service方法
    public RetrofitClient preloadService() {
        // The created service is discarded; returning this lets the call be chained.
        createService(ApiService.class);

        return this;
    }

    public OkHttpClient.Builder getClientBuilder() {
        return clientBuilder;
    }

    public HttpUrl getGlobalDomain() {
        synchronized (domainMap) {
            return domainMap.get(GLOBAL_DOMAIN_KEY);
        }
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setGlobalDomain(String globalDomain) {
        // Throws on a null argument before any parsing or locking.
        Intrinsics.checkNotNullParameter(globalDomain, "globalDomain cannot be null");
        synchronized (domainMap) {
            // Parsing happens before put, so an invalid domain throws and leaves the stored value
            // unchanged.
            domainMap.put(GLOBAL_DOMAIN_KEY, parseUrl(BackendUrl.resolve(globalDomain)));
        }
    }

    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    /**
     * Declared with a raw type so it can be applied to any Observable via compose. Subscription
     * and disposal run on the IO scheduler, and emissions arrive on the Android main thread.
     */
    public static ObservableTransformer schedulersTransformer = new ObservableTransformer<Object, Object>() {
        @Override
        public ObservableSource<Object> apply(Observable<Object> upstream) {
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    };
}
