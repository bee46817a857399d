package com.solnovik.exampletest.rx;

import android.text.TextUtils;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.client.interceptor.CacheInterceptor;
import com.solnovik.exampletest.client.interceptor.TokenInterceptor;
import com.solnovik.exampletest.client.interceptor.UrlIgnoreInterceptor;
import com.solnovik.exampletest.utils.LogUtils;

import g.b.b0;
import g.b.g0;
import g.b.h0;

import h.c3.w.k0;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.c0;
import l.y;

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

    private static String BASE_URL = "http://api.app-server.example";

    public static final String URL_IGNORE_HEADER = "#url_ignore";

    private static final int TIMEOUT_SECONDS = 20;

    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    private static final String GLOBAL_DOMAIN_KEY = "GLOBAL_DOMAIN_NAME";

    private static Retrofit retrofit;

    private c0.a clientBuilder;

    private final Map<String, y> domainMap = new HashMap<>();

    private boolean debugEnabled = false;

    private RetrofitClient() {
        this(BASE_URL, null);
    }

    public RetrofitClient(String baseUrl, Map<String, String> headers) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }

        LogUtils.logDebugTagged("RetrofitClient", "baseUrl == " + baseUrl);

        File cachePath = new File(AppApplication.getInstance().getExternalCacheDir(), "app_cache");
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }

        l.d_2 cache = null;

        try {
            cache = new l.d_2(cachePath, CACHE_SIZE);
            String cacheFilePath = "cache.file="+cache.f().getAbsolutePath();
        } catch (Exception e) {
            LogUtils.logDebugTagged("RetrofitClient","Could not create http cache" + e);
        }

        l.n0.a logging = new l.n0.a();
        logging.d(l.n0.a.a_2.NONE);

        clientBuilder = new c0.a()
                .i0(true)
                .d(logging)
                .c(new TokenInterceptor())
                .c(new UrlIgnoreInterceptor())
                .d(new CacheInterceptor())
                .g(cache)
                .k(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .M0(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .g0(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                ;

        c0 mOkHttpClient = clientBuilder.f();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(JsonResponseConverterFactory.createDefault())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(f.l.a.a.a.g_2.a());


        retrofit = builder.baseUrl(baseUrl).build();
    }

    private static class SingletonHolder {
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RetrofitClient createDefault() {
        return new RetrofitClient(BASE_URL, null);
    }

    public y parseUrl(String str) {
        y url = y.J(str);
        Objects.requireNonNull(url, str);
        return url;
    }

    public <T> T createService(Class<T> classz) {
        if (classz == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(classz);
    }

    // 预加载service方法
    public RetrofitClient preloadService() {
        createService(ApiService.class);

        return this;
    }

    public c0.a getClientBuilder() {
        return clientBuilder;
    }

    public synchronized y getGlobalDomain() {
        return domainMap.get(GLOBAL_DOMAIN_KEY);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setGlobalDomain(String globalDomain) {
        k0.n(globalDomain, "globalDomain cannot be null");
        synchronized (domainMap) {
            domainMap.put(GLOBAL_DOMAIN_KEY, parseUrl(globalDomain));
        }
    }

    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    public static h0 schedulersTransformer = new h0<Object, Object>() {
        @Override
        public g0<Object> apply(b0<Object> upstream) {
            return upstream.J5(g.b.e1.b.d()).n7(g.b.e1.b.d()).b4(g.b.s0.d.a.c());
        }
    };
}
