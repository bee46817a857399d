/*
 * Taps the exit button of a ClockStopDialog and the first button of a VerticalSingleDialog twice
 * each, with no time between the taps. Each callback should run only once, whichever mechanism
 * throttles the button.
 */
package com.solnovik.exampletest.click;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.clock.dialog.ClockStopDialog;
import com.solnovik.exampletest.widget.dialog.VerticalSingleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleClickTest {

    private int exits;
    private int firsts;

    @Test
    public void aSecondTapOnASingleClickButtonIsIgnoredWhetherTheAspectOrTheClassItselfThrottles() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ClockStopDialog stop = new ClockStopDialog(activity);
        // The exit listener is a Kotlin function type, so the Java lambda has to return Unit.
        stop.setOnExitListener(() -> { exits++; return kotlin.Unit.INSTANCE; });
        stop.show();
        stop.findViewById(R.id.sb_exit).performClick();
        // The second performClick follows the first at once, with no clock advance between them,
        // so it falls inside the throttle window.
        stop.findViewById(R.id.sb_exit).performClick();
        assertEquals(1, exits);

        VerticalSingleDialog single = new VerticalSingleDialog(activity);
        single.setCallback(() -> firsts++);
        single.showWithText("x");
        single.findViewById(R.id.tv_first).performClick();
        // Here too the second tap comes straight after the first and must not reach the callback.
        single.findViewById(R.id.tv_first).performClick();
        assertEquals(1, firsts);
    }
}
