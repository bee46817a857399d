/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

/**
 * The live-room client, with no live service behind it: a login with its account or room missing fails as the service
 * would refuse it; any other login enters the room, whose player draws nothing. The listener is answered on the
 * caller's thread.
 */
public class DWLive {

    private static final DWLive INSTANCE = new DWLive();

    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps what the next {@link #startLogin()} uses.
     */
    public synchronized void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        this.loginListener = listener;
        this.loginInfo = info;
    }

    /**
     * Logs in with the parameters set before.
     */
    public void startLogin() {
        DWLiveLoginListener listener;
        LoginInfo info;
        synchronized (this) {
            listener = loginListener;
            info = loginInfo;
        }
        startLogin(info, listener);
    }

    public void startLogin(LoginInfo info, DWLiveLoginListener listener) {
        if (listener == null) {
            return;
        }
        if (info == null || isEmpty(info.getUserId()) || isEmpty(info.getRoomId())) {
            listener.onException(new DWLiveException("login params are incomplete: userId and roomId are needed"));
            return;
        }
        listener.onLogin(new TemplateInfo(), new Viewer(), new RoomInfo(), new PublishInfo());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
