/*
 * Opens the member centre against the sample data and waits for its served texts. It then opens
 * the pay dialog, pays, and checks both the failure toast and the exact purchase request that the
 * backend recorded. The dialog is taken from ShadowDialog.getLatestDialog, so it must be the last
 * dialog shown. The backend is stopped in finally even when a check fails.
 */
package com.solnovik.exampletest.ui.membercenter;

import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import com.solnovik.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The member centre: the served member state, the pay dialog's channel, and Alipay answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    /**
     * The member state reaches the screen from the backend after setup, so each text is waited
     * for.
     */
    @Test
    public void theServedStateShowsAndPayingEndsUnpaid() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
            assertNotNull(shown(center, "120人开通"));
            assertNotNull(shown(center, "立即开通"));
            // shown returns the view that holds the text, and that view is clicked directly.
            shown(center, "开通会员").performClick();
            Dialog pay = ShadowDialog.getLatestDialog();
            findText(pay.getWindow().getDecorView(), "立即支付").performClick();
            // The toast appears only after the purchase reply, so it is polled.
            assertEquals("支付失败", waitFor(ShadowToast::getTextOfLatestToast));
            // Uses equals, not contains: the path and the whole body, with type wencong, must
            // match exactly.
            assertNotNull(backend.requests().stream()
                    .filter(r -> r.equals("POST /app_user/2/vip/member/purchase_membership {\"type\":\"wencong\"}")).findFirst().orElse(null));
        } finally {
            backend.stop();
        }
    }
}
