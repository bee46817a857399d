package com.solnovik.exampletest.rx;

import com.solnovik.exampletest.http.DataResult;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose(): the request runs on the io scheduler and its result is delivered on
 * the main thread, where observers may touch views. The forms that take a LifecycleProvider (a
 * presenter's asPagingView()) also end the stream with the view's lifecycle; a null provider
 * (the view is not one) leaves the stream unbound.
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> io() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioScheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> scheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return applySchedulers();
    }

    /** The same for a Flowable (its only callers, the older training list presenter's requests, are Flowables). */
    public static <T> FlowableTransformer<T, T> subscriberTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return applySchedulers();
    }

    /**
     * applySchedulers for a stream of DataResult envelopes, typed by the data they carry.
     */
    public static <T> ObservableTransformer<DataResult<T>, DataResult<T>> applyDefault() {
        return applySchedulers();
    }

    /**
     * Only moves delivery to the main thread, for sources that already run on their own
     * scheduler (timers).
     */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(final LifecycleProvider<?> provider) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.compose(RxSchedulers.<T>applySchedulers());
                if (provider == null) {
                    return observable;
                }
                return observable.compose(provider.<T>bindToLifecycle());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> applyBoundSchedulers(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> applySchedulersWithView(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> bindTo(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> bindToView(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> bindView(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> ioToMainWith(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> pagingIoToMain(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> pagingTransformer(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> applyPaging(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    public static <T> ObservableTransformer<T, T> transformer(LifecycleProvider<?> provider) {
        return applySchedulers(provider);
    }

    /**
     * Like applySchedulers(provider), but the stream ends at the given lifecycle event.
     */
    public static <T, E> ObservableTransformer<T, T> bindUntilEvent(final LifecycleProvider<E> provider, final E event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.compose(RxSchedulers.<T>applySchedulers());
                if (provider == null) {
                    return observable;
                }
                return observable.compose(provider.<T>bindUntilEvent(event));
            }
        };
    }
}
