package com.solnovik.exampletest.ui.coupon;

import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solnovik.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** My coupons (job 67): each of the three tabs asks for its status and shows the served coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    @Test
    public void theTabsShowTheServedCouponsOfTheirStatus() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
            assertNotNull(shown(coupons, "满300可用"));
            assertNotNull(shown(coupons, "Course coupon"));
            for (int status = 0; status < 3; status++) {
                String request = "GET /mall-goods/app/v1/coupons?status=" + status;
                assertTrue(request, backend.requests().contains(request));
            }
        } finally {
            backend.stop();
        }
    }
}
