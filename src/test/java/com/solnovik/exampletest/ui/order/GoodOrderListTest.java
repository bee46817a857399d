/*
 * Tests the order screens against the shared stub data. The order list shows the served total,
 * paying sends an Alipay request for order-1 with no success dialog, and the detail screen shows
 * that order as unpaid. It also tests the newer order list's tab count and the page number of its
 * list request. The shown helper is borrowed from the mall checkout test to locate views by text.
 */
package com.solnovik.exampletest.ui.order;

import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.mall.activtity.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** My orders: the served orders, paying one (Alipay answers unpaid, so no success dialog) and its detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodOrderListTest {

    @Test
    public void servedOrdersArePaidUnpaidAndOpenTheirDetail() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            GoodOrderListActivity orders = Robolectric.buildActivity(GoodOrderListActivity.class).setup().get();
            // The total for the served order must be on screen before the buttons on its card are
            // used.
            assertNotNull(shown(orders, "合计：¥99.0"));
            shown(orders, "立即支付").performClick();
            // Requests are filtered by path prefix and by the order id inside the body, so other
            // fields and key order in the body do not matter.
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /mall-goods/app/v1/order/pay/alipay") && r.contains("\"orderId\":\"order-1\"")).findFirst().orElse(null)));
            // Waits, then drains the main looper, so whatever the pay answer posts has run before
            // the test checks that no dialog was opened.
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(null, ShadowDialog.getLatestDialog());

            shown(orders, "查看详情").performClick();
            Intent detail = shadowOf(orders).getNextStartedActivity();
            OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
            // The detail screen is built from the intent queued by 查看详情 and must show the order id
            // and 待付款.
            assertNotNull(shown(order, "order-1"));
            assertNotNull(shown(order, "待付款"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theOrderListShowsItsFourTabs() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
            // The tab layout must hold exactly four tabs once setup finishes.
            assertEquals(4, ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theOrderListAsksForItsPageByNumber() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            Robolectric.buildActivity(OrderListActivity.class).setup();
            String list = waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/user/order_list")).findFirst().orElse(null));
            // The request line is passed as the assertion message, so a failure shows the body
            // that was actually sent.
            assertTrue(list, list.contains("\"page_number\":1"));
        } finally {
            backend.stop();
        }
    }
}
