/*
 * Handler for retryWhen that pairs each upstream error with an attempt number from 1 to maxRetries
 * + 1. Connection, socket-timeout, timeout and HTTP errors are retried after a delay that grows
 * linearly with each attempt. Any other error, or the last numbered attempt, is re-emitted and
 * ends the retries.
 */
package com.solnovik.exampletest.http.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

//用户重连
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * With the defaults there are 2 retries, the first after 30 s and each later one 5 s longer.
     */
    private int maxRetries = 2;
    private long delayMillis = 30000;
    private long delayIncrement = 5000;

    public RetryWithDelay() {
    }

    /**
     * This constructor keeps the default 5000 ms increment.
     */
    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    public RetryWithDelay(final int maxRetries, final long delayMillis, final long delayIncrement) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.delayIncrement = delayIncrement;
    }

    @Override
    public Observable<?> apply(@NonNull  Observable<? extends Throwable> errors) throws Exception {
        // The range supplies counts 1 to maxRetries + 1. Count maxRetries + 1 always fails the
        // check below and emits the error before the range runs out, so a matching error is
        // retried exactly maxRetries times. With maxRetries 0 the first error is passed straight
        // on.
        return  errors.zipWith(Observable.range(1, maxRetries + 1),
                new BiFunction<Throwable, Integer, RetryInfo>() {
                    @Override
                    public RetryInfo apply(Throwable throwable, Integer integer) {
                        return new RetryInfo(throwable, integer);
                    }
                }).flatMap(new Function<RetryInfo, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(RetryInfo retryInfo) throws Exception {
                //统计每个异常出现的次数,大于设定次数则不再重连，否则重连。
                if ((retryInfo.error instanceof ConnectException || retryInfo.error instanceof SocketTimeoutException || retryInfo.error instanceof TimeoutException || retryInfo.error instanceof HttpException)
                        && retryInfo.retryCount < (maxRetries + 1)) {
                    String retryMsg = "request retry at " + retryInfo.retryCount;
                    //发射信号让apply中的obj继续执行接口请求，即重连.
                    //计算延时重连的时间。延时重连应该随着次数的增多而增大。
                    long delay = delayMillis + (retryInfo.retryCount - 1) * delayIncrement;

                    // The timer's single emission tells retryWhen to resubscribe to the source.
                    return Observable.timer(delay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(retryInfo.error);
            }
        });
    }

    /**
     * Holds one zipped pair: the error and its attempt number.
     */
    private class RetryInfo {
        private int retryCount;     //第几次重试
        private Throwable error;

        RetryInfo(Throwable throwable, int i) {
            retryCount = i;
            error = throwable;
        }
    }
}
