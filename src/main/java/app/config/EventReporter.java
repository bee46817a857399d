package app.config;

import android.util.Log;

/**
 * Reports one SDK event, with the current business type and value, to the log.
 */
public class EventReporter {

    private static final String TAG = "EventReporter";

    public EventReporter(String event) {
        ConfigManager config = ConfigManager.getInstance();
        Log.i(TAG, event + " business=" + config.getBusiness() + " value=" + config.getBusinessValue());
    }
}
