package com.solnovik.exampletest.http;

import android.text.TextUtils;

import okhttp3.HttpUrl;

/**
 * The one place that reads the backend setting. When the system property exampletest.backend
 * holds an address (e.g. http://127.0.0.1:8090), every base URL the clients are built with is
 * moved to that scheme, host and port, keeping its path. Unset, URLs stay as the code names them.
 */
public final class BackendUrl {

    public static final String PROPERTY = "exampletest.backend";

    private BackendUrl() {
    }

    public static String resolve(String url) {
        String backend = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(backend) || TextUtils.isEmpty(url)) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(backend);
        HttpUrl named = HttpUrl.parse(url);
        if (target == null || named == null) {
            return url;
        }
        return named.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
