/*
 * Passes each request on unchanged. On the way back it copies the response's Set-Cookie values
 * into the private "cookie" preferences file under the key "cookie".
 */
package com.solnovik.exampletest.client;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that a response sets (its Set-Cookie headers) in the "cookie" preferences.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        // With no Set-Cookie header the stored set is left as it was. Otherwise the new set
        // replaces the old one whole, and the HashSet collapses repeated values into one.
        if (!cookies.isEmpty()) {
            context.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit()
                    .putStringSet("cookie", new HashSet<>(cookies)).apply();
        }
        return response;
    }
}
