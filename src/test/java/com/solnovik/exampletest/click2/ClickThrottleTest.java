/*
 * Sets two click listeners against each other. NoDoubleClickListener lets the first tap through
 * and drops a second tap that comes at once. ThrottledClickListener calls back only on the
 * repeated tap.
 */
package com.solnovik.exampletest.click2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {

    /**
     * JUnit makes a new instance for each test, so calls starts at zero in both.
     */
    private int calls;

    @Test
    public void aSecondTapWithinTwoSecondsIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                calls++;
            }
        });
        view.performClick();
        // The second tap comes with no clock advance between the two, well inside the two-second
        // window, so it is dropped.
        view.performClick();
        assertEquals(1, calls);
    }

    @Test
    public void aRepeatedTapWithinThreeSecondsIsReported() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                calls++;
            }
        });
        view.performClick();
        // A single tap does not reach onThrottledClick; the second tap, right after it, does.
        assertEquals(0, calls);
        view.performClick();
        assertEquals(1, calls);
    }
}
