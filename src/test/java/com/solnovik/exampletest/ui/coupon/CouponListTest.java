/*
 * Drives the coupon screens under Robolectric against a backend loaded from the stubs/server/data
 * folder, and checks both the texts that render and the request lines the backend records. One
 * test opens the coupon list and expects a list request for each status 0, 1 and 2. The other
 * walks the coupon page, the order confirmation and the coupon selection in that order. It builds
 * each screen from the intent the one before it started, and ends by finding the chosen coupon's
 * code in the pay request. Each test stops its backend in a finally block, so a failed assertion
 * leaves no server running.
 */
package com.solnovik.exampletest.ui.coupon;

import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.goods.CouponPageActivity;
import com.solnovik.exampletest.ui.goods.GoodsConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Coupons: mine by status; the coupon page's goods, choosing a coupon for it and paying (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    @Test
    public void theTabsShowTheServedCouponsOfTheirStatus() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // setup() takes the activity through create, start and resume before any text is
            // looked up.
            CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
            assertNotNull(shown(coupons, "满300可用"));
            assertNotNull(shown(coupons, "Course coupon"));
            // The request line doubles as the assertion message, so a failure names the status
            // whose query never arrived; for status 2 the expected line ends in "status=2".
            for (int status = 0; status < 3; status++) {
                String request = "GET /mall-goods/app/v1/coupons?status=" + status;
                assertNotNull(request, waitFor(() -> backend.requests().contains(request) ? request : null));
            }
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aChosenCouponLowersThePriceAndGoesWithThePayment() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            CouponPageActivity page = Robolectric.buildActivity(CouponPageActivity.class).setup().get();
            // Tapping the buy text only records an intent. The next line builds the order screen
            // from that intent, so its extras reach GoodsConfirmOrderActivity as the app would
            // pass them.
            shown(page, "立即购买").performClick();
            GoodsConfirmOrderActivity order = Robolectric.buildActivity(GoodsConfirmOrderActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup().get();
            assertNotNull(shown(order, "Written exam foundation course"));
            order.findViewById(R.id.tv_coupon).performClick();
            SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class,
                    shadowOf(order).getNextStartedActivity()).setup().get();
            // The selection screen is expected to list a coupon carrying this marker text
            // alongside the usable one.
            assertNotNull(shown(select, "不可用"));
            ((View) shown(select, "Course coupon").getParent().getParent()).performClick();
            // Picking a coupon is expected to finish the selection screen right away and hand the
            // choice back to the order screen.
            assertTrue(select.isFinishing());
            // After the choice, the order screen must show the lowered total of ¥79.0.
            assertNotNull(shown(order, "¥79.0"));
            order.findViewById(R.id.sb_pay).performClick();
            // The pay request is matched by its path prefix and by the couponCode field in its
            // body, since the other body fields are not fixed here.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /mall-goods/app/v1/order/pay/alipay")
                    && r.contains("\"couponCode\":\"coupon-1\"")).findFirst().orElse(null)));
        } finally {
            backend.stop();
        }
    }
}
