/*
 * Launches an intent through ActivityResultHelper and then hands a result to the
 * ActivityResultFragment the helper added. The callback given at launch should receive the result
 * code and the very same Intent object. The request code read back from the started activity is
 * what ties the result to that callback.
 */
package com.solnovik.exampletest.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultHelperTest {

    private int resultCode;
    private Intent resultData;

    @Test
    public void theResultReachesTheCallbackThatLaunched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent request = new Intent("pick");
        new ActivityResultHelper(activity).launchForResult(request, (code, data) -> {
            resultCode = code;
            resultData = data;
        });

        // Robolectric records the started intent together with the request code it was launched
        // with.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("pick", started.intent.getAction());
        Intent data = new Intent().putExtra("picked", 7);
        // The helper's fragment lives in the platform FragmentManager, not the support one, under
        // ActivityResultFragment.TAG.
        ActivityResultFragment fragment = (ActivityResultFragment) activity.getFragmentManager()
                .findFragmentByTag(ActivityResultFragment.TAG);
        // Calling onActivityResult directly plays the part of the system delivering the result.
        fragment.onActivityResult(started.requestCode, Activity.RESULT_OK, data);

        assertEquals(Activity.RESULT_OK, resultCode);
        assertSame(data, resultData);
    }
}
