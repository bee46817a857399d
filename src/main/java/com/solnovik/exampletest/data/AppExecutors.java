/*
 * Bundles three executors: a single thread for disk work, a fixed pool of three threads for
 * network work, and one that hands work to the main looper. The public constructor builds these
 * defaults; the package-private one accepts any three executors instead.
 */
package com.solnovik.exampletest.data;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

  private static final int FIXED_POOL_SIZE = 3;

  private final Executor diskIO;

  public Executor getDiskIO() {
    return diskIO;
  }

  public Executor getMainThread() {
    return mainThread;
  }

  public Executor getNetworkIO() {
    return networkIO;
  }

  private final Executor networkIO;

  private final Executor mainThread;

  AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
    this.diskIO = diskIO;
    this.networkIO = networkIO;
    this.mainThread = mainThread;
  }

  public AppExecutors() {
    this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(FIXED_POOL_SIZE),
        new MainThreadExecutor());
  }

  /**
   * Each command is posted to the main thread's message queue and runs there later, even when
   * execute is itself called on the main thread.
   */
  private static class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@NonNull Runnable command) {
      handler.post(command);
    }
  }
}
