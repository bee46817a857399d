/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

/**
 * Told how a replay login ended.
 */
public abstract class DWLiveReplayLoginListener {

    public abstract void onLogin(TemplateInfo templateInfo);

    public abstract void onException(DWLiveException exception);
}
