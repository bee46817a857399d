package com.solnovik.exampletest.result;

import android.app.Activity;
import android.content.Intent;

import com.solnovik.exampletest.activityresult.ActivityResultHelper;

/**
 * Starts an activity for its result and hands the result to a callback, through the dispatcher
 * fragment of {@link ActivityResultHelper}.
 */
public class ActResultRequest {

    private final ActivityResultHelper helper;

    public ActResultRequest(Activity activity) {
        helper = new ActivityResultHelper(activity);
    }

    public void startForResult(Intent intent, Callback callback) {
        helper.launchForResult(intent, callback::onActivityResult);
    }

    public void launchForResult(Intent intent, Callback callback) {
        startForResult(intent, callback);
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
