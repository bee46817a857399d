package com.solnovik.exampletest.ui.friend.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.solnovik.exampletest.ui.friend.activity.huanxing.CallManager;
import com.solnovik.exampletest.ui.friend.activity.chat.helper.manager.InviteManager;
import com.solnovik.exampletest.ui.friend.activity.chat.helper.sdk.ChatSdkInitializer;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DemoHelper {

    protected static final String TAG = "DemoHelper";
    private Context context;
    private UserSession session = null;
    private static DemoHelper instance;
    /**
     * 全局线程池
     */
    private ExecutorService executor = null;

    /**
     * 在后台线程池中执行任务
     */
    public void execute(Runnable runnable) {
        // The executor is created in the constructor; the cached pool adds threads as tasks
        // arrive, with no upper bound.
        executor.execute(runnable);
    }

    protected Handler mainHandler = null;
    private String currentUser;

    private DemoHelper() {
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Synchronized so two threads calling this first at the same time still share one instance.
     */
    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * init must have run first, since session stays null until then. The first non-null name is
     * cached, so later changes in the session are not seen.
     */
    public String getCurrentUser() {
        if (currentUser == null) {
            currentUser = session.getCurrentUserName();
        }
        return currentUser;
    }

    public UserSession getSession() {
        return session;
    }


    private InviteManager inviteManager;

    public InviteManager getInviteManager() {
        if (inviteManager == null) {
            inviteManager = new InviteManager();

        }
        return inviteManager;
    }

    /**
     * 初始化会话、SDK 和邀请管理
     */
    public void init(Context context) {
        session = new UserSession(context);
        this.context = context;
        ChatSdkInitializer.init(context);
        getInviteManager().init(context);
    }

    private EaseNotifier notifier;

    /**
     * Vibrates and plays the notification tone for a new message (init must have run first).
     */
    public EaseNotifier getNotifier() {
        if (notifier == null) {
            notifier = new EaseNotifier(context);
        }
        return notifier;
    }

    /**
     * The contact with the given user name (callers ask for the names that the chat server lists as contacts).
     */
    public EaseUser getContact(String username) {
        return getUserInfo(username);
    }

    /**
     * The contacts kept in memory, by user name.
     */
    public Map<String, EaseUser> getContactList() {
        return CallManager.getInstance().getContacts();
    }

    /**
     * The chat user with the given user name, with the profile saved for a contact.
     */
    public EaseUser getUserInfo(String username) {
        return CallManager.getInstance().getUserInfo(username);
    }

    private Activity foregroundActivity;

    /**
     * The screen in the foreground (a screen binds itself in onResume and unbinds in onPause).
     */
    public void bindActivity(Activity activity) {
        foregroundActivity = activity;
    }

    public void unbindActivity(Activity activity) {
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    /**
     * Logs out of the chat server.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
