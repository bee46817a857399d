/*
 * Collects each R.layout name found in the sources under target/build-src. It then inflates every
 * one into a FrameLayout of an AppCompatActivity themed with AppTheme. Failures are gathered
 * instead of stopping the test, so one run reports every broken layout.
 */
package com.solnovik.exampletest.res;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solnovik.exampletest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Each layout that the built code names (in the build's copy of its sources) inflates with its custom views, under
 * the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void eachLayoutThatTheBuiltCodeNamesInflates() throws Exception {
        // A TreeSet drops repeated names and keeps them sorted, so each layout is inflated once
        // and the failures come out in name order.
        Set<String> names = new TreeSet<>();
        // The lookbehind skips android.R.layout references, so only the app's own layout names are
        // collected.
        Pattern layout = Pattern.compile("(?<!android\\.)R\\.layout\\.(\\w+)");
        try (Stream<Path> files = Files.walk(Paths.get("target/build-src"))) {
            // The stream is walked through an Iterable cast so that the checked IOException from
            // readString can be thrown in a plain loop, not inside a lambda.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher found = layout.matcher(Files.readString(file));
                while (found.find()) {
                    names.add(found.group(1));
                }
            }
        }
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                // The name becomes its id by reflection on R.layout; a name with no matching field
                // throws, and it is recorded like a failed inflate.
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (Exception | Error e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes the failure message show every failing name with
        // its error.
        assertEquals(new ArrayList<String>(), failed);
    }
}
