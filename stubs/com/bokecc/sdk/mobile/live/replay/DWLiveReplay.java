/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

/**
 * The replay client, with no live service behind it: a login with its account, room or recording missing fails as
 * the service would refuse it; any other login opens the recording, whose player draws nothing. The listener is
 * answered on the caller's thread.
 */
public class DWLiveReplay {

    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private DWLiveReplayLoginListener loginListener;
    private ReplayLoginInfo loginInfo;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps what the next {@link #startLogin()} uses.
     */
    public synchronized void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo info) {
        this.loginListener = listener;
        this.loginInfo = info;
    }

    /**
     * Logs in with the parameters set before.
     */
    public void startLogin() {
        DWLiveReplayLoginListener listener;
        ReplayLoginInfo info;
        synchronized (this) {
            listener = loginListener;
            info = loginInfo;
        }
        startLogin(info, listener);
    }

    public void startLogin(ReplayLoginInfo info, DWLiveReplayLoginListener listener) {
        if (listener == null) {
            return;
        }
        if (info == null || isEmpty(info.getUserId()) || isEmpty(info.getRoomId()) || isEmpty(info.getRecordId())) {
            listener.onException(new DWLiveException(
                    "login params are incomplete: userId, roomId and recordId are needed"));
            return;
        }
        listener.onLogin(new TemplateInfo());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
