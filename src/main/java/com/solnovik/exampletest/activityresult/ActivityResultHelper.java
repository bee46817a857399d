/*
 * Gives an activity one entry point for launching intents for result. The constructor looks for
 * the fragment tagged ActivityResultFragment.TAG in the activity's FragmentManager, or adds a new
 * one, and launchForResult forwards every request to it. Because the tagged fragment is reused,
 * several helpers on the same activity share one dispatcher and its callback map.
 */
package com.solnovik.exampletest.activityresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * 调用startActivityForResult和回调onActivityResult 逻辑的帮助类，
 * 通过创建一个无界面的Fragment，我们将启动startActivityForResult的方法封装，通过统一的方法
 *
 * onActivityResult放到了Fragment的函数
 */
public class ActivityResultHelper {

    private ActivityResultFragment dispatcher;

    public ActivityResultHelper(Activity activity) {
        dispatcher = attachDispatcherFragment(activity);
    }

    private ActivityResultFragment findDispatcherFragment(FragmentManager fragmentManager) {
        return (ActivityResultFragment) fragmentManager.findFragmentByTag(ActivityResultFragment.TAG);
    }

    private ActivityResultFragment attachDispatcherFragment(Activity activity) {

        FragmentManager fragmentManager = activity.getFragmentManager();
        ActivityResultFragment dispatcher = findDispatcherFragment(fragmentManager);
        if (null == dispatcher) {
            dispatcher = new ActivityResultFragment();
            //1. 最后的提交使用commitAllowingStateLoss()方法，而不用commit()
            fragmentManager.beginTransaction().add(dispatcher, ActivityResultFragment.TAG).commitAllowingStateLoss();
            // 2. 调用executePendingTransactions()来强制进行事件执行

            fragmentManager.executePendingTransactions();
        }
        return dispatcher;
    }

    public void launchForResult(final Intent intent, final ResultCallback resultCallback) {
        dispatcher.launchForResult(intent, resultCallback);
    }

    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

}
