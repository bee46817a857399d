/*
 * Wraps FiveNodeDao so that every node read, write and delete runs on the disk-I/O executor. Read
 * results and delete completion are posted to the main thread for a FiveNodeBeanCallback. Insert
 * and update both go through dao.saveNode and report nothing. Deletion uses named inner Runnables:
 * the disk-side one carries the task, bean and callback, and its nested main-thread Runnable reads
 * them back.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveNodeBeanCallback;
import com.solnovik.exampletest.dao2.FiveNodeDao;

import java.util.List;

public class FiveNodeTask {
    private static volatile FiveNodeTask instance;
    /**
     * Package-private so FiveNodeDeleteRunnable can reach them through task.dao and
     * task.executors.
     */
    FiveNodeDao dao;
    AppExecutors executors;

    public FiveNodeTask(AppExecutors executors, FiveNodeDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    /**
     * Only the first call's executors and dao are used; once the instance exists, later arguments
     * are ignored.
     */
    public static FiveNodeTask getInstance(AppExecutors executors, FiveNodeDao dao) {
        if (instance == null) {
            synchronized (FiveNodeDao.class) {
                if (instance == null) {
                    instance = new FiveNodeTask(executors, dao);
                }
            }
        }
        return instance;
    }

    public void insertNode(FiveNodeBean node) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveNode(node);
            }
        });
    }

    /**
     * kind and node go straight to dao.listNodes, and the returned list is delivered unchanged,
     * even when it is empty.
     */
    public void listNodes(int kind ,int node ,FiveNodeBeanCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FiveNodeBean> nodes = dao.listNodes(kind, node);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveNodesLoaded(nodes);
                        }
                    }
                });
            }
        });
    }

    public void listAllNodes(FiveNodeBeanCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FiveNodeBean> nodes = dao.listAllNodes();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveNodesLoaded(nodes);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reports through onFiveNodeLoaded, the same method deleteNode uses for completion, so a
     * callback shared by both cannot tell them apart by method alone.
     */
    public void findNode(String nodeId, String sourceId, FiveNodeBeanCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                FiveNodeBean nodes = dao.findNode(nodeId, sourceId);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveNodeLoaded(nodes);
                        }
                    }
                });
            }
        });
    }

    public void deleteNode(FiveNodeBean bean, FiveNodeBeanCallback callback) {
        // The Runnable is built on the caller's thread and captures bean and callback before the
        // disk work starts.
        executors.getDiskIO().execute(new FiveNodeDeleteRunnable(this, bean, callback));
    }

    /**
     * A non-static inner class, so it holds the enclosing FiveNodeTask implicitly as well as
     * through the explicit task field.
     */
    class FiveNodeDeleteRunnable implements Runnable{
        final FiveNodeTask task;
        final FiveNodeBean node;
        final FiveNodeBeanCallback callback;

        FiveNodeDeleteRunnable(FiveNodeTask task, FiveNodeBean node, FiveNodeBeanCallback callback) {
            this.task = task;
            this.node = node;
            this.callback = callback;
        }

        @Override
        public void run() {
            task.dao.deleteNode(node);
            // Posted only after deleteNode returns, so the callback always runs after the deletion
            // has finished.
            task.executors.getMainThread().execute(new FiveNodeDeleteCallback(this));
        }

        class FiveNodeDeleteCallback implements Runnable {
            final FiveNodeDeleteRunnable runnable;
            FiveNodeDeleteCallback(FiveNodeDeleteRunnable runnable) {
                this.runnable = runnable;
            }
            @Override
            public void run() {
                // Hands back the same bean that was deleted, not a reloaded copy.
                if (this.runnable.callback != null)
                    this.runnable.callback.onFiveNodeLoaded(this.runnable.node);
            }
        }
    }

    /**
     * Works the same as insertNode, since saveNode serves both insert and update.
     */
    public void updateNode(FiveNodeBean newNode) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveNode(newNode);
            }
        });
    }
}
