package app.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The RTC wrapper: creating the engine gives one shared engine, a second create gives the same one with the new
 * context, and after destroy a fresh one; with no context there is none. A renderer view is made, shown, on the UI
 * thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcEngineTest {

    @Test
    public void oneSharedEngineIsGivenAndAFreshOneAfterDestroy() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RtcEngine engine = RtcEngine.create(activity, "app-id", new RtcEventHandler2() { });
        assertNotNull(engine);
        assertSame(engine, RtcEngine.create(activity.getApplicationContext(), "app-id", new RtcEventHandler2() { }));
        assertNull(RtcEngine.create(null, "app-id", null));
        RtcEngine.destroy();
        assertNotSame(engine, RtcEngine.create(activity, "app-id", null));
        RtcEngine.destroy();

        SurfaceView view = RtcEngine.createRendererView(activity);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(RtcEngine.createTextureView(activity).getVisibility() == View.VISIBLE);
    }
}
