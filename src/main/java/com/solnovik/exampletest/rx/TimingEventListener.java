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

import l.d0;
import l.f0;
import l.f_2;
import l.h0;
import l.k_2;
import l.u;
import l.w;
import l.y;

public class TimingEventListener extends u {


    /**
     * One listener per call. The AtomicLong hands out ids from 1 upward, so concurrent calls never
     * share an id.
     */
    public static final u.c FACTORY = new u.c() {
        final AtomicLong nextId = new AtomicLong(1L);

        @Override
        public u create(f_2 call) {

            long callId = nextId.getAndIncrement();
            // Timing starts when the listener is created for the call, not at callStart.
            return new TimingEventListener(callId, call.request().q(), System.nanoTime());

        }

    };
    private final long callId;
    private final long startNanos;
    private StringBuilder log;


    public TimingEventListener(long callId, y url, long startNanos) {

        this.callId = callId;
        this.startNanos = startNanos;
        // The log line starts as "url:" and the elapsed seconds are appended to it.
        log = new StringBuilder(url.toString()).append(":");
    }

    /**
     * Only the names callEnd and callFailed produce output, so the call from callStart records
     * nothing.
     */
    private void logElapsed(String method) {

        long elapsedNanos = System.nanoTime();
        if (method.equalsIgnoreCase("callEnd") || method.equalsIgnoreCase("callFailed")) {
            long elapsedNanos2 = System.nanoTime();

            long elapsedNanosdd = elapsedNanos2 - startNanos;

            // Nanoseconds are shown as seconds to three decimals: 1234567890 ns gives "1.235".
            // Locale.CHINA formats with a '.' decimal separator.
            log.append((String.format(Locale.CHINA, "%.3f", elapsedNanosdd / 1000000000.0)));

            Double t2 = (Double.valueOf(elapsedNanosdd / 1000000000.0));

            LogUtils.logDebugTagged("Interface11", "" + t2 + "秒  " + method);
            LogUtils.logDebugTagged("Interface", log.toString());
            FileUtils.writeToFile("log.text", log.toString(), false);

        }
    }

    @Override
    public void callEnd(f_2 call) {
        super.callEnd(call);
        logElapsed("callEnd");
    }

    @Override
    public void callFailed(f_2 call, IOException ioe) {
        super.callFailed(call, ioe);
    }

    @Override
    public void callStart(f_2 call) {
        super.callStart(call);
        logElapsed("callStart");
    }

    @Override
    public void connectEnd(f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable d0 protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void connectFailed(f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable d0 protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void connectionAcquired(f_2 call, k_2 connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(f_2 call, k_2 connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(f_2 call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
    }

    @Override
    public void dnsStart(f_2 call, String domainName) {
        super.dnsStart(call, domainName);
    }

    @Override
    public void requestBodyEnd(f_2 call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(f_2 call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestHeadersEnd(f_2 call, f0 request) {
        super.requestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(f_2 call) {
        super.requestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(f_2 call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
    }

    @Override
    public void responseBodyStart(f_2 call) {
        super.responseBodyStart(call);
    }

    @Override
    public void responseHeadersEnd(f_2 call, h0 response) {
        super.responseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(f_2 call) {
        super.responseHeadersStart(call);
    }

    @Override
    public void secureConnectEnd(f_2 call, @Nullable w handshake) {
        super.secureConnectEnd(call, handshake);
    }

    @Override
    public void secureConnectStart(f_2 call) {
        super.secureConnectStart(call);
    }
}
