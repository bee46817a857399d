package com.solnovik.exampletest.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSeekBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.solnovik.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start command (README): runs the app in Robolectric as a phone starts it, from the manifest's application and
 * launcher activity, following the activities that the app starts. It takes steps from {@code -Dstart.steps},
 * separated by ';': {@code tap:TEXT}, {@code tap:id/NAME}, {@code type:id/NAME=TEXT}, {@code swipe:id/NAME} (a pager to its next page), {@code back}, {@code wait:SECONDS},
 * {@code relaunch} (close every activity and start the launcher again), {@code view:URI} (a VIEW intent to the launcher).
 * The host acts as a phone: an activity that the manifest doesn't declare can't be started, a bound service hands its
 * own binder, the phone's own apps take a permission request and an APK to install (printed as {@code [host] started}),
 * a disabled view takes no tap, and back closes a dialog first. An activity started for a result hands its result to
 * the one below it (its {@code onActivityResult}) in the step where it finishes. A {@code tap:TEXT} whose text is a
 * clickable span's inside a text view clicks that span; a tap on a rating or seek bar touches it, down and up, at its
 * middle, or with {@code @N} ({@code tap:id/ratingbar@3}) in the middle of its N-th star or step.
 * After the start and each step it prints the activity with the texts on screen and writes a PNG screenshot to
 * {@code -Dstart.out} (default target/start). The backend stand-in runs on loopback first, answering from
 * {@code -Dstart.data} when given (folders separated by ',', the first that holds a file answers), on the port of
 * {@code exampletest.backend}, the setting that points the app at it (set by the build before the app is created).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result (a request code of 0 or more). */
    private final Set<Activity> forResult = new HashSet<>();
    private File out;
    private int shot;
    private Toast toast;
    private Intent launcher;

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data", "");
        int port = URI.create(System.getProperty("exampletest.backend")).getPort();
        List<Path> folders = new ArrayList<>();
        for (String folder : data.split(",")) {
            if (!folder.isEmpty()) {
                folders.add(Paths.get(folder));
            }
        }
        BackendStandIn backend = new BackendStandIn(port, folders, System.out).start();
        out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // As on a phone: an activity that the manifest doesn't declare can't be started, a bound service hands its own
        // binder, and the phone's own apps take a permission request and (the app may install packages) an APK.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        System.setProperty("robolectric.bindRealServices", "true");
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(manager).setCanRequestPackageInstalls(true);
        IntentFilter permissions = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataScheme("content");
        apk.addDataScheme("file");
        apk.addDataType("application/vnd.android.package-archive");
        system(new ComponentName(manager.getPermissionControllerPackageName(), "GrantPermissions"), permissions);
        system(new ComponentName("com.android.packageinstaller", "InstallStart"), apk);
        try {
            launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            open(launcher, -1);
            report("start");
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    run(step.trim());
                    report(step.trim());
                }
            }
        } finally {
            backend.stop();
        }
    }

    /** Declares a phone's own activity that takes intents of the filter. */
    private static void system(ComponentName activity, IntentFilter filter) {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        // A singleTask activity that stands in the stack comes back to the top with the intent (onNewIntent); those above it close.
        if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && stack.stream().anyMatch(c -> c.get().getClass() == type)) {
            while (stack.peek().get().getClass() != type) {
                stack.pop().pause().stop().destroy();
            }
            stack.peek().newIntent(intent);
        } else {
            stack.push(Robolectric.buildActivity(type, intent).setup());
            if (requestCode >= 0) {
                forResult.add(current());
            }
        }
        settle();
    }

    private Activity current() {
        return stack.peek().get();
    }

    /**
     * Runs what is due on the main looper, then follows started and finished activities: the app's own open in the order
     * started, the last on top; one that another app takes (the package installer) is printed as the host records it.
     */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
            started.push(next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            Intent intent = next.intent;
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(current().getPackageName())) {
                open(intent, next.requestCode);
            } else {
                System.out.println("[host] started " + intent);
            }
        }
        if (started.isEmpty() && current().isFinishing() && stack.size() > 1) {
            Activity closed = stack.pop().pause().stop().destroy().get();
            // One started for a result hands its result to the activity below, which started it (its onActivityResult).
            if (forResult.remove(closed)) {
                ShadowActivity result = shadowOf(closed);
                shadowOf(current()).receiveResult(closed.getIntent(), result.getResultCode(), result.getResultIntent());
            }
            stack.peek().resume();
            settle();
        }
    }

    private void run(String step) throws ClassNotFoundException, InterruptedException {
        if (step.equals("back")) {
            if (dialog() != null) {
                dialog().onBackPressed();
            } else {
                current().onBackPressed();
            }
        } else if (step.startsWith("view:")) {
            // The host (a browser, a push) hands the app a VIEW intent for the URI: the launcher activity takes it.
            open(new Intent(launcher).setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(step.substring(5))), -1);
        } else if (step.equals("relaunch")) {
            // The user leaves the app and starts it again from the launcher; what the app stored stays.
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
            }
            open(launcher, -1);
        } else if (step.startsWith("wait:")) {
            // The app's timers and requests run on their own threads: real time passes along with the looper's.
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(step.substring(5)) * 1000);
            while (System.currentTimeMillis() < end) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } else if (step.startsWith("tap:")) {
            String[] target = step.substring(4).split("@(?=\\d+$)", 2);
            View view = find(target[0]);
            ClickableSpan link = link(view, target[0]);
            while (link == null && !(view instanceof AbsSeekBar) && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (link != null) {
                link.onClick(view);
            } else if (view instanceof AbsSeekBar) {
                // A bar takes a finger's touch, down and up, at its middle or in the middle of its N-th part (a rating bar's N-th star,
                // a seek bar's N-th of its max steps).
                AbsSeekBar bar = (AbsSeekBar) view;
                int steps = bar instanceof RatingBar ? ((RatingBar) bar).getNumStars() : bar.getMax();
                float part = target.length > 1 ? Integer.parseInt(target[1]) - 0.5f : steps / 2f;
                float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * part / steps;
                long now = SystemClock.uptimeMillis();
                bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
                bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
            } else if (view.isEnabled()) {
                view.performClick();
            } else {
                System.out.println("[" + step + "] disabled: the tap does nothing");
            }
        } else if (step.startsWith("swipe:")) {
            // The user swipes a pager (a banner, a tab's pages) on to its next page.
            View pager = pager(find(step.substring(6)));
            if (pager instanceof ViewPager) {
                ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getCurrentItem() + 1);
            } else if (pager instanceof ViewPager2) {
                ((ViewPager2) pager).setCurrentItem(((ViewPager2) pager).getCurrentItem() + 1);
            } else {
                throw new IllegalStateException("no pager at " + step.substring(6) + " on " + current().getClass().getName());
            }
        } else if (step.startsWith("type:")) {
            String[] target = step.substring(5).split("=", 2);
            View view = find(target[0]);
            // A compound field (a layout holding its edit text) takes the text in its first text view.
            (view instanceof TextView ? (TextView) view : textViews(view, new ArrayList<>()).get(0)).setText(target[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** The dialog that the current activity shows last, if any: one of an activity below it or finishing is not on screen. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == current() && !current().isFinishing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The window on top: a dialog that the app shows, else a popup window that it shows, else the current activity's. */
    private View root() {
        if (dialog() != null) {
            return dialog().getWindow().getDecorView();
        }
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = windows.length - 1; i >= 0; i--) {
            View view = WindowManagerGlobal.getInstance().getRootView(windows[i]);
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL && view.isShown()) {
                return view;
            }
        }
        return current().getWindow().getDecorView();
    }

    private View find(String name) {
        View root = root();
        if (name.startsWith("id/")) {
            int id = current().getResources().getIdentifier(name.substring(3), "id", current().getPackageName());
            // Where several views have the id (a pager's pages), the one on screen.
            View found = id == 0 ? null : onScreen(root, id);
            if (found != null || id != 0 && (found = root.findViewById(id)) != null) {
                return found;
            }
        }
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (name.contentEquals(view.getText()) || link(view, name) != null) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + name + " on " + current().getClass().getName());
    }

    /** The clickable span in view's text whose text is name (a link inside a text), if any. */
    private static ClickableSpan link(View view, String name) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (name.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    return span;
                }
            }
        }
        return null;
    }

    /** The first view with the id under view that shows on screen. */
    private static View onScreen(View view, int id) {
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first pager at or under view. */
    private static View pager(View view) {
        if (view instanceof ViewPager || view instanceof ViewPager2 || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pager(((ViewGroup) view).getChildAt(i));
            if (found instanceof ViewPager || found instanceof ViewPager2) {
                return found;
            }
        }
        return null;
    }

    /** The visible text views under view, in drawing order. */
    private List<TextView> textViews(View view, List<TextView> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add((TextView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    textViews(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    private void report(String step) throws IOException {
        View root = root();
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        File png = new File(out, String.format("%02d.png", shot++));
        System.out.println("[" + step + "] " + current().getClass().getName() + (current().isFinishing() ? " (finishing)" : "") + " " + texts + " -> " + png);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
