/*
 * Runs ConfigManager as a caller would and reads back, from what was logged under the
 * EventReporter tag, which business type and value each execute reported. It then checks that
 * RequestParams, once BokeccInitTask has run, describes the app's package and the screen size.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.request.RequestParams;

import com.solnovik.exampletest.startup.BokeccInitTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The README's example of ConfigManager and RequestParams, run as a caller uses them. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void businessInExtrasIsReportedFirstOnceAndRequestParamsDescribeTheDevice() {
        ConfigManager config = ConfigManager.getInstance();
        config.setBusiness(ConfigManager.BUSINESS_TYPE_1001, "course");
        HashMap<Object, Object> extras = new HashMap<>();
        extras.put("business", ConfigManager.BUSINESS_TYPE_2001);
        // The extras are added after setBusiness, and the expected log shows their business type,
        // 2001, in place of 1001, while the value "course" is kept.
        config.addExtras(extras);
        config.execute();
        // Two calls give the three log lines asserted below: one firstExecute line, then two
        // execute lines.
        config.execute();

        List<String> events = new ArrayList<>();
        // ShadowLog keeps what android.util.Log wrote during the test, so the messages under this
        // tag are read back in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            events.add(item.msg);
        }
        assertEquals("[firstExecute business=2001 value=course, execute business=2001 value=course, "
                + "execute business=2001 value=course]", events.toString());
        assertEquals("course", config.getValue1001());

        BokeccInitTask.initBokeccLive();
        Map<String, String> params = RequestParams.buildParams();
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.get("packageName"));
        // ss is height, a star, then width; for example, a screen 1080 wide and 1920 high gives
        // "1920*1080".
        assertEquals(screen.heightPixels + "*" + screen.widthPixels, params.get("ss"));
    }
}
