/*
 * Lazily builds one Retrofit-backed NetWorkApiService and caches it in a static field. getService
 * checks the field without locking and takes the class lock only while it is still null, so
 * threads racing on first use end up with the same instance. createService gives Retrofit an
 * OkHttp client that carries the header interceptor and the timeouts, a Gson converter and the
 * resolved base URL.
 */
package com.solnovik.exampletest.base.land.network.java;

import com.solnovik.exampletest.BuildConfig;
import com.solnovik.exampletest.base.land.network.MyHeadInterceptor;
import com.solnovik.exampletest.base.land.network.NetWorkApiService;
import com.solnovik.exampletest.http.BackendUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one NetWorkApiService the coroutine requests share. It talks to the build's API
 * address and sends the app's headers with every request.
 */
public class ApiServiceFactory {

    /**
     * Set on each of the connect, read and write phases separately, so each phase has its own
     * 20-second limit.
     */
    private static final int TIMEOUT_SECONDS = 20;

    /**
     * volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * service.
     */
    private static volatile NetWorkApiService service;

    private ApiServiceFactory() {
    }

    public static NetWorkApiService getService() {
        if (service == null) {
            synchronized (ApiServiceFactory.class) {
                // Checked again under the lock so a thread that waited for it uses the service
                // already built and does not build a second one.
                if (service == null) {
                    service = createService();
                }
            }
        }
        return service;
    }

    private static NetWorkApiService createService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MyHeadInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(BackendUrl.resolve(BuildConfig.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetWorkApiService.class);
    }
}
