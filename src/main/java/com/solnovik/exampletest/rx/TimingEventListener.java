/*
 * OkHttp EventListener created for each call through FACTORY, which numbers calls from 1 and
 * records the start time when the listener is created. The log text begins as "url:". When callEnd
 * or callFailed fires, the elapsed seconds are appended, the result is logged, and it is written
 * to "log.text". Every other event, callStart included, produces no output.
 */
package com.solnovik.exampletest.rx;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;

public class TimingEventListener extends EventListener {


    /**
     * The AtomicLong gives each listener a distinct id even when calls are created on several
     * threads at once. OkHttp calls create when the call is made, so the measured time also covers
     * any wait before callStart.
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        final AtomicLong nextId = new AtomicLong(1L);

        @Override
        public EventListener create(Call call) {

            long callId = nextId.getAndIncrement();
            return new TimingEventListener(callId, call.request().url(), System.nanoTime());

        }

    };
    private final long callId;
    private final long startNanos;
    /**
     * Built once in the constructor and only appended to, so it accumulates across logElapsed
     * calls on the same listener.
     */
    private StringBuilder log;


    public TimingEventListener(long callId, HttpUrl url, long startNanos) {

        this.callId = callId;
        this.startNanos = startNanos;
        log = new StringBuilder(url.toString()).append(":");
    }

    private void logElapsed(String method) {

        long nowNanos = System.nanoTime();
        if (method.equalsIgnoreCase("callEnd") || method.equalsIgnoreCase("callFailed")) {
            long endNanos = System.nanoTime();

            long elapsedNanos = endNanos - startNanos;

            // Locale.CHINA uses "." as the decimal separator, so the output does not depend on the
            // device locale.
            log.append((String.format(Locale.CHINA, "%.3f", elapsedNanos / 1000000000.0)));

            Double elapsedSeconds = (Double.valueOf(elapsedNanos / 1000000000.0));

            // The unformatted Double is logged under a second tag together with the name of the
            // event.
            LogUtils.logDebugTagged("Interface11", "" + elapsedSeconds + "秒  " + method);
            LogUtils.logDebugTagged("Interface", log.toString());
            FileUtils.writeToFile("log.text", log.toString(), false);

        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // OkHttp reports either callEnd or callFailed for a call, and either one ends the timing.
        logElapsed("callEnd");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        logElapsed("callFailed");
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Passes through logElapsed, which ignores this event name, so nothing is logged at start.
        logElapsed("callStart");
    }

    /**
     * This override and every one after it only call super, so those phases produce no log.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
    }
}
