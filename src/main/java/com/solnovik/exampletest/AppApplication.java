package com.solnovik.exampletest;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam;
import com.solnovik.exampletest.client.interceptor.ktHeaderInterceptor;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.startup.BokeccInitTask;
import com.solnovik.exampletest.startup.BuglyInitTask;
import com.solnovik.exampletest.startup.FriendInitTask;
import com.solnovik.exampletest.startup.JPushInitTask;
import com.solnovik.exampletest.startup.TokenInitTask;
import com.solnovik.exampletest.startup.UmengInitTask;
import com.solnovik.exampletest.startup.sort.task.TaskDispatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The application's own code. SampleApplication names this class by string and hands every
 * lifecycle call on to it, so the Application object itself is the one Tinker created.
 */
public class AppApplication extends DefaultApplicationLike {

    private static Application instance;
    private static Context context;

    /**
     * Course tag colours by tag name, and by tag name plus "_bg" for the background. Tags not in
     * the map use the adapter's default colours.
     */
    public static Map<String, String> tagColorMap = new HashMap<>();
    /**
     * Essay answers kept by question id until the whole paper is submitted.
     */
    public static Map<String, EssayWriteAnswerParam> sCacheEssayWrite = new HashMap<>();
    public static boolean isTrainee;
    /**
     * Reset to 0 on logout.
     */
    public static int userState;
    /**
     * 1 selects the alternate training module list.
     */
    public static int appMode;

    public AppApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                          long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    static {
        // Refresh layouts pull and auto-refresh only with a header, and load more (and tell that there is no more) only
        // with a footer; the app's lists get a plain header and the library's classic footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = getApplication();
        context = instance.getApplicationContext();
        initHttp();
        initStartupTasks();
    }

    /**
     * The Kotlin client (KtApi) starts from the build's API address and sends the app's headers
     * with every request.
     */
    private void initHttp() {
        KtRetrofitClient.Companion.getInstance().init(context, config -> {
            config.setBaseUrl(BuildConfig.API_URL);
            config.setInterceptor(new ktHeaderInterceptor());
            return Unit.INSTANCE;
        });
    }

    /**
     * The SDK tasks check the privacy consent themselves, so before consent only the parts that
     * need none run. FirstActivity starts the rest once the user agrees.
     */
    private void initStartupTasks() {
        new TaskDispatcher()
                .addTask(new FriendInitTask())
                .addTask(new UmengInitTask())
                .addTask(new JPushInitTask())
                .addTask(new BokeccInitTask())
                .addTask(new TokenInitTask())
                .addTask(new BuglyInitTask())
                .start();
    }

    public static Application getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    private final ViewModelStore appViewModelStore = new ViewModelStore();

    /**
     * Hands out the app-wide view models (BaseDBActivity's appViewModel and eventViewModel); they
     * live as long as the application.
     */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(appViewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
    }
}
