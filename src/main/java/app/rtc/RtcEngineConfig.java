package app.rtc;

import android.content.Context;

/**
 * What RtcEngine.createWithConfig builds the engine from.
 */
public class RtcEngineConfig {
    public Context context;
    public String appId;
    public RtcEventHandler2 eventHandler;
}
