package com.solnovik.exampletest.http;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;

/**
 * The one place that reads the backend setting. When the system property exampletest.backend
 * holds an address (e.g. http://127.0.0.1:8090), every base URL the clients are built with is
 * moved to that scheme, host and port, keeping its path. Unset, URLs stay as the code names them.
 */
public final class BackendUrl {

    public static final String PROPERTY = "exampletest.backend";
    /** host:port of the live classes' socket server, in place of the addresses the sockets name. */
    public static final String SOCKET_PROPERTY = "exampletest.socket";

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

    public static InetSocketAddress socket(String host, int port) throws UnknownHostException {
        String socket = System.getProperty(SOCKET_PROPERTY);
        if (!TextUtils.isEmpty(socket)) {
            host = socket.substring(0, socket.lastIndexOf(':'));
            port = Integer.parseInt(socket.substring(socket.lastIndexOf(':') + 1));
        }
        return new InetSocketAddress(InetAddress.getByName(host), port);
    }
}
