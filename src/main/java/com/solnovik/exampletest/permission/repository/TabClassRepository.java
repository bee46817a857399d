package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.callback.TabClassBeanCallback;
import com.solnovik.exampletest.dao2.TabClassDao;
import com.solnovik.exampletest.dao2.TabClassRepo;
import com.solnovik.exampletest.dao2.TestRecodeDao;
import com.solnovik.exampletest.utils.LogUtils;

import g.b.b0;
import g.b.d0;
import g.b.e0;
import g.b.e1.b;
import g.b.i0;
import g.b.s0.d.a;
import g.b.u0.c;

import java.util.List;

/**
 * Repository for tab classes. It takes its data source from TabClassRepo.getInstance() instead of
 * from a caller.
 */
public class TabClassRepository {
    private static volatile TabClassRepository instance;
    private TabClassDao dataSource;

    public TabClassRepository() {
        dataSource = TabClassRepo.getInstance();
    }

    /**
     * Double-checked singleton. The volatile field lets threads that skip the lock see a fully
     * built instance, and the lock ensures only one instance is constructed.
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
        b0.r1(new e0<List<TabClassBean>>() {
            @Override
            public void subscribe(d0<List<TabClassBean>> emitter) throws Exception {
                // One list is emitted, then the stream completes.
                emitter.onNext(dataSource.listTabClasses());
                emitter.onComplete();
            }
        })
                .J5(b.d())
                .b4(a.c())
                .d(new i0<List<TabClassBean>>() {
                    @Override
                    public void onNext(List<TabClassBean> tabClassBeans) {
                        // The list is read even when callback is null. The result is then dropped.
                        if (callback != null) {
                            callback.onTabClassesLoaded(tabClassBeans);
                        }
                    }

                    // Failures are only logged. The callback is never told, so a caller waiting on
                    // it gets nothing.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebugTagged("TabClassRepository", e.getMessage());
                    }

                    @Override
                    public void a(c d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    public void saveTabClasses(final List<TabClassBean> tabClasses) {
        b0.r1(new e0<Object>() {
            @Override
            public void subscribe(d0<Object> emitter) throws Exception {
                dataSource.saveTabClasses(tabClasses);
            }

        }).J5(b.d())
                .b4(a.c())
                .d(new i0<Object>() {
                    @Override
                    public void a(c d) {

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
