package com.solnovik.exampletest.ui.mall.activtity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The cart and the checkout against the sample data folder: both payments answer unpaid; a coupon code typed in its dialog. */
@RunWith(RobolectricTestRunner.class)
public class MallCheckoutTest {

    private BackendStandIn backend;

    @Before
    public void startStandIn() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stopStandIn() {
        // ButterKnife re-enables clicks from the main looper after each click; let it, for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    public static View shown(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> findText(activity.getWindow().getDecorView(), text));
    }

    /** The sample cart, both goods checked, settled: the order confirmation that it opens, with the default address. */
    static ConfirmOrderActivity1 orderOfTheCart() throws InterruptedException {
        ShoppingCartActivity2 cart = Robolectric.buildActivity(ShoppingCartActivity2.class).setup().get();
        assertNotNull(shown(cart, "Interview course"));
        cart.findViewById(R.id.cb_select_all).performClick();
        assertNotNull(shown(cart, "结算(2)"));
        cart.findViewById(R.id.tv_settlement).performClick();
        ConfirmOrderActivity1 order = Robolectric.buildActivity(ConfirmOrderActivity1.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        assertNotNull(shown(order, "Li Ming"));
        return order;
    }

    @Test
    public void theCheckedCartGoesToTheOrderAndBothPaymentsEndUnpaid() throws Exception {
        ConfirmOrderActivity1 order = orderOfTheCart();
        order.findViewById(R.id.tv_confirm_order).performClick();
        assertEquals("支付失败", waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.3/course/mall_order_submit")
                && r.contains("\"address_id_\":\"addr-1\"") && r.contains("\"number_\":2")));

        ((View) findText(order.getWindow().getDecorView(), "微信").getParent()).performClick();
        order.findViewById(R.id.tv_confirm_order).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // ButterKnife's click debouncing is static: its reset runs on the main looper, before the next test's clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCouponCodeTypedInItsDialogIsCheckedAndTakenOffTheOrder() throws Exception {
        ConfirmOrderActivity1 order = orderOfTheCart();

        order.findViewById(R.id.coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog is measured and drawn
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editInput)).setText("SPRING5");
        findText(dialog.getWindow().getDecorView(), "确认").performClick();
        assertNotNull(shown(order, "-¥5.00"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /mall-goods/app/v1/coupon/code?couponNo=SPRING5&")));
    }
}
