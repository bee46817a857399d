package com.solnovik.exampletest.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionalEvaluationUpdateActivity1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** What the app's tests share: a data folder for the backend stand-in, waiting for the app's threads, finding a text. */
public final class AppTests {

    /** What SmartRefreshLayout shows in place of a content view that its layout doesn't hold. */
    public static final String EMPTY_REFRESH = "The content view in SmartRefreshLayout is empty. Do you forget to add it in xml layout file?";

    private AppTests() {
    }

    /**
     * Starts the backend stand-in on the port of the setting that points the app at it, answering from data (of several
     * folders, the first that holds a request's file).
     */
    public static BackendStandIn startBackend(File... data) throws Exception {
        int port = URI.create(System.getProperty("exampletest.backend")).getPort();
        return new BackendStandIn(port, Arrays.stream(data).map(File::toPath).collect(Collectors.toList()), System.out).start();
    }

    /** Writes one answer of the backend stand-in: the file for a request path under the data folder. */
    public static void write(File root, String path, String json) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Lets real time pass for the app's threads while running the main looper, until found gives a value. */
    public static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The shown text view under view whose text is text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where view stands from the top of the screen, to tell what a screen shows above what. */
    public static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /** The optional evaluation's first module started, as its screen starts it: its paper, on screen with its question. */
    public static XinCeTestDetailActivity openOptionalEvaluationPaper() throws InterruptedException {
        AppRouter.openOptionalEvaluationUpdate(RuntimeEnvironment.getApplication());
        Activity pick = Robolectric.buildActivity(OptionalEvaluationUpdateActivity1.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        pick.findViewById(R.id.as_iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.btn_start).performClick();
        Intent paperIntent = waitFor(() -> shadowOf(pick).getNextStartedActivity());
        XinCeTestDetailActivity paper = Robolectric.buildActivity(XinCeTestDetailActivity.class, paperIntent).setup().visible().get();
        waitFor(() -> findText(paper.getWindow().getDecorView(), "坚守"));
        return paper;
    }
}
