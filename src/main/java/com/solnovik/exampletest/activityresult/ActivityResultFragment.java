/*
 * A retained, view-less fragment that starts activities for result and routes each result back to
 * the callback that launched it. launchForResult stores the callback in pendingCallbacks under its
 * hashCode and reuses that value as the request code. onActivityResult looks the code up, removes
 * the entry and then invokes the callback.
 */
package com.solnovik.exampletest.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class ActivityResultFragment extends Fragment {

    public static final String TAG = "on_act_result_event_dispatcher";

    private SparseArray<ActivityResultHelper.ResultCallback> pendingCallbacks = new SparseArray<>();

    public void launchForResult(Intent intent, ActivityResultHelper.ResultCallback resultCallback) {
        // 将我们需要在onActivityResult中执行的回调callback放入一个map中
        pendingCallbacks.put(resultCallback.hashCode(), resultCallback);
        // Two callbacks with equal hashCode share one key, so the later launch replaces the
        // earlier entry and only the later callback is called.
        startActivityForResult(intent, resultCallback.hashCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityResultHelper.ResultCallback callback = pendingCallbacks.get(requestCode);
        // 这里需要remove，否则无法回收 callback。
        pendingCallbacks.remove(requestCode);
        // 当找到我们放入的callback的时候，执行其回调
        if (null != callback) callback.onResult(resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 当有此句的时候，表示fragment实例在Activity的生命周期发生变化的时候，例如旋转屏幕等效果，不会被重建。
        // 有了这个特性，我们就可以把一个fragment作为一个activity事件的代理，当activity的生命周期发生回调的时候，就能感知到
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
