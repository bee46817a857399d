package app.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The RTC wrapper (job 91): with no engine library on this host, creating the engine gives none and its version and
 * error texts are empty, as the wrapper's guards promise; a renderer view is still made, shown, on the UI thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcEngineTest {

    @Test
    public void withoutTheEngineLibraryNoEngineIsCreatedButViewsAre() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(RtcEngine.create(activity, "app-id", new RtcEventHandler2() { }));
        assertNull(RtcEngine.create(null, "app-id", null));
        assertEquals("", RtcEngine.getSdkVersion());
        assertEquals("", RtcEngine.getErrorDescription(1));
        RtcEngine.destroy();

        SurfaceView view = RtcEngine.createRendererView(activity);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(RtcEngine.createTextureView(activity).getVisibility() == View.VISIBLE);
    }
}
