/*
 * Drives the points screens under Robolectric against a backend started from the files under
 * stubs/server/data, and checks both what the screens render and which requests reached the
 * backend. The @Before method starts a fresh backend for each test and @After stops it, so
 * backend.requests() holds only that test's calls. The first test follows the points screen to the
 * detail screen through the intent its button started. The second builds the coupon screen
 * directly with an "integral" extra to cover the zero-points and enough-points cases.
 */
package com.solnovik.exampletest.ui.exchange;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Points and exchanging them for a coupon: nothing in the app starts the points screen, so it is opened here. */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {

    private BackendStandIn backend;

    @Before
    public void startStandIn() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stopStandIn() {
        backend.stop();
    }

    /**
     * Searches only the latest dialog's decor view. With no dialog yet, the lambda yields null
     * instead of failing and leaves the outcome to waitFor, so a dialog opened after a click can
     * still be found. Once another dialog opens, text in an earlier one is no longer seen.
     */
    private static View dialogText(String text) throws InterruptedException {
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
        });
    }

    @Test
    public void theServedPointsAreExchanged() throws Exception {
        IntegralExchangeActivity points = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        assertNotNull(shown(points, "360"));
        assertNotNull(shown(points, "Wang Fang"));
        points.findViewById(R.id.btn_integral_exchange).performClick();
        // The detail screen is built from the intent the points screen recorded as started, so it
        // gets whatever extras the button click put on it.
        IntegralExchangeDetailActivity detail = Robolectric.buildActivity(IntegralExchangeDetailActivity.class,
                shadowOf(points).getNextStartedActivity()).setup().get();
        assertNotNull(shown(detail, "Essay corrected"));
        detail.findViewById(R.id.iv_exchange).performClick();
        assertNotNull(dialogText("兑换成功"));
        // Log entries are compared as exact "METHOD path" strings, so any extra query parameter on
        // this call would make the match fail.
        assertNotNull(backend.requests().stream().filter(r -> r.equals("POST /mall-goods/app/v1/point/exchange")).findFirst().orElse(null));
    }

    @Test
    public void aCouponIsExchangedOnlyForEnoughPoints() throws Exception {
        // With an integral of 0, the exchange tap must stop at the insufficient-points dialog and
        // go no further.
        ExchangeCouponActivity poor = Robolectric.buildActivity(ExchangeCouponActivity.class,
                new Intent().putExtra("integral", 0)).setup().get();
        shown(poor, "兑换").performClick();
        assertNotNull(dialogText("您的积分不足或已用完！"));

        ExchangeCouponActivity coupons = Robolectric.buildActivity(ExchangeCouponActivity.class,
                new Intent().putExtra("integral", 360)).setup().get();
        shown(coupons, "兑换").performClick();
        // With 360 points a confirmation dialog comes first; its confirm button has to be found
        // and tapped before the success text can appear.
        dialogText("确定").performClick();
        assertNotNull(dialogText("优惠券已经充入你的账户"));
        // Unlike the points exchange, the coupon's id travels as a query parameter, and it must
        // match exactly.
        assertNotNull(backend.requests().stream().filter(r -> r.equals("POST /mall-goods/app/v1/point/coupon/exchange?id=exchange-1")).findFirst().orElse(null));
    }
}
