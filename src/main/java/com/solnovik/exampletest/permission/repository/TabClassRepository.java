/*
 * Singleton front for tab-class storage that moves DAO work off the main thread with RxJava. Each
 * method builds a one-shot Observable whose subscribe body calls TabClassDao on the io scheduler
 * and whose observer runs on the Android main thread. Loading hands the list to a callback, while
 * saving reports back only through a logged error.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.callback.TabClassBeanCallback;
import com.solnovik.exampletest.dao2.TabClassDao;
import com.solnovik.exampletest.dao2.TabClassRepo;
import com.solnovik.exampletest.dao2.TestRecodeDao;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TabClassRepository {
    private static volatile TabClassRepository instance;
    /**
     * Taken from TabClassRepo.getInstance() in the constructor rather than passed in.
     */
    private TabClassDao dataSource;

    public TabClassRepository() {
        dataSource = TabClassRepo.getInstance();
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads. The lock is on TestRecodeDao.class, the same monitor that TestRecordRepository and
     * TimeRepository use.
     */
    public static TabClassRepository getInstance() {

        if (instance == null) {
            synchronized (TestRecodeDao.class) {
                if (instance == null) {
                    instance = new TabClassRepository();
                }
            }
        }
        return instance;
    }

    // Loads all tab classes and passes them to the callback.
    //
    // This is an asynchronous operation.
    public void loadTabClasses(final TabClassBeanCallback callback) {
        Observable.create(new ObservableOnSubscribe<List<TabClassBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TabClassBean>> emitter) throws Exception {
                // Runs on an io thread, and an exception from listTabClasses goes to onError
                // instead of onNext.
                emitter.onNext(dataSource.listTabClasses());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TabClassBean>>() {
                    @Override
                    public void onNext(List<TabClassBean> tabClassBeans) {
                        if (callback != null) {
                            callback.onTabClassesLoaded(tabClassBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the callback is not invoked, so a caller gets
                        // no signal on failure.
                        LogUtils.logDebugTagged("TabClassRepository", e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    public void saveTabClasses(final List<TabClassBean> tabClasses) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The emitter sends no item and no completion, so after a successful save no
                // observer method below onSubscribe runs. Only an exception thrown here reaches
                // onError.
                dataSource.saveTabClasses(tabClasses);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.logDebugTagged("TabClassRepository", "onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebugTagged("TabClassRepository", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
