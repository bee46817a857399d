/*
 * Robolectric tests of the delivery address screens against a backend that serves JSON from the
 * test's temporary folder and from stubs/server/data. A file written into the temporary folder
 * under the same path replaces the shared answer, which both the hyphen test and the rewrite of
 * the list in the middle of the first test rely on. Results pass between screens by hand: the test
 * reads the finishing screen's result code and intent from its shadow and hands them to the
 * caller's receiveResult, because each screen is built on its own. shown and orderOfTheCart come
 * from MallCheckoutTest.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.orderOfTheCart;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Delivery addresses: the served list, edit and delete from each row, a new address, one chosen for the order. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {

    /**
     * Holds the answer files that take the place of the shared ones for this test only.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started before each test and stopped after it.
     */
    private BackendStandIn backend;

    @Before
    public void startStandIn() throws Exception {
        // The temporary folder is given first and stubs/server/data second, a path relative to the
        // working directory.
        backend = startBackend(folder.getRoot(), new File("stubs/server/data"));
    }

    @After
    public void stopStandIn() {
        // ButterKnife re-enables clicks from the main looper after each click; let it, for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void eachRowEditsOrDeletesItsAddressAndANewOneIsSent() throws Exception {
        DeliveryAddressManagerActivity list = Robolectric.buildActivity(DeliveryAddressManagerActivity.class).setup().get();
        // The shared list answer includes Wang Fang; shown waits for the text to appear.
        assertNotNull(shown(list, "Wang Fang"));

        ((TextView) list.findViewById(R.id.rvList).findViewById(R.id.tv_edit)).performClick();
        // Edit starts the add-or-edit screen with the row's address, read back through that
        // screen's own intent helper; the test expects the first row to be addr-1.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOrEditDeliveryAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("addr-1", AddOrEditDeliveryAddressActivity.getAddressFromIntent(edit).getId());

        // findViewById on the RecyclerView returns the first matching descendant, so edit and
        // delete both act on the first row.
        list.findViewById(R.id.rvList).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确认删除该地址？"));
        // Confirming sends a delete request naming addr-1, which is polled because the request is
        // asynchronous.
        findText(confirm.getWindow().getDecorView(), "确认删除").performClick();
        assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /mall-goods/app/v1/address/delete")
                && r.contains("addr-1")).findFirst().orElse(null)));

        // iv_button starts the add screen; its intent is kept as adding so that the result can be
        // routed back to the list later.
        list.findViewById(R.id.iv_button).performClick();
        Intent adding = shadowOf(list).getNextStartedActivity();
        AddOrEditDeliveryAddressActivity add = Robolectric.buildActivity(AddOrEditDeliveryAddressActivity.class, adding).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add_new_address).performClick();
        // Saving with every field empty only shows the toast for the missing name.
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2100); // the user types: @SingleClick takes one tap of a view in 2 s
        ((TextView) add.findViewById(R.id.et_receiver)).setText("Zhao Lei");
        ((TextView) add.findViewById(R.id.et_contact_info)).setText("13900000003");
        ((TextView) add.findViewById(R.id.tv_area)).setText("Zhejiang-Hangzhou-Xihu");
        ((TextView) add.findViewById(R.id.tv_detail_address)).setText("3 Lake Road");
        // Area and detail are sent joined by a hyphen as the address field: Zhejiang-Hangzhou-Xihu
        // plus 3 Lake Road gives Zhejiang-Hangzhou-Xihu-3 Lake Road.
        add.findViewById(R.id.tv_add_new_address).performClick();
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /mall-goods/app/v1/address/create")
                && r.contains("\"address\":\"Zhejiang-Hangzhou-Xihu-3 Lake Road\"") && r.contains("Zhao Lei")).findFirst().orElse(null)) != null);

        // The saved address comes back in the list's answer, as a server that stored it gives it: the list, handed the
        // add screen's result, asks for it again and shows it.
        write(folder.getRoot(), "mall-goods/app/v1/addresses.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"addr-2\",\"name\":\"Wang Fang\",\"mobile\":\"13800000002\",\"address\":\"Beijing-Beijing-Haidian-2 Example Street\"},"
                + "{\"id\":\"addr-3\",\"name\":\"Zhao Lei\",\"mobile\":\"13900000003\",\"address\":\"Zhejiang-Hangzhou-Xihu-3 Lake Road\"}]}");
        // The add screen finishes after the create request succeeds; waiting for that makes its
        // result code and intent final.
        assertNotNull(waitFor(() -> add.isFinishing() ? add : null));
        // The result is delivered by hand under the original intent, after which the list requests
        // its addresses again and shows the new name.
        shadowOf(list).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertNotNull(shown(list, "Zhao Lei"));
    }

    @Test
    public void editingAnAddressWhoseDetailHasAHyphenKeepsTheDetailWhole() throws Exception {
        // The detail Building 3-101 holds a hyphen of its own, so the address has four hyphens;
        // the edit screen must take the first three parts as the area and keep the rest whole.
        write(folder.getRoot(), "mall-goods/app/v1/addresses.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"addr-1\",\"name\":\"Li Ming\",\"mobile\":\"13800000001\",\"address\":\"Guangdong-Shenzhen-Nanshan-Building 3-101\",\"isDefault\":1}]}");
        DeliveryAddressManagerActivity list = Robolectric.buildActivity(DeliveryAddressManagerActivity.class).setup().get();
        assertNotNull(shown(list, "Li Ming"));

        ((TextView) list.findViewById(R.id.rvList).findViewById(R.id.tv_edit)).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddOrEditDeliveryAddressActivity editing = Robolectric.buildActivity(AddOrEditDeliveryAddressActivity.class, edit).setup().get();
        assertEquals("Guangdong-Shenzhen-Nanshan", ((TextView) editing.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("Building 3-101", ((TextView) editing.findViewById(R.id.tv_detail_address)).getText().toString());
    }

    @Test
    public void anAddressChosenFromTheOrderShowsOnIt() throws Exception {
        // The order screen comes from MallCheckoutTest's helper.
        ConfirmOrderActivity1 order = orderOfTheCart();

        // Tapping the address area starts the list; building the list from that intent puts it in
        // the mode where a tap returns a choice.
        order.findViewById(R.id.ll_address).performClick();
        Intent choose = shadowOf(order).getNextStartedActivity();
        DeliveryAddressManagerActivity list = Robolectric.buildActivity(DeliveryAddressManagerActivity.class, choose).setup().get();
        assertNotNull(shown(list, "Wang Fang"));
        ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(1).findViewById(R.id.content_view).performClick();
        // In this mode, tapping a row's content finishes the list at once, with the chosen address
        // as its result.
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The second row's full address, from the shared answers, must now appear on the order.
        assertNotNull(findText(order.getWindow().getDecorView(), "Beijing-Beijing-Haidian-2 Example Street"));
    }

    @Test
    public void anAddressTappedOnTheOlderListIsReadBackFromTheResult() throws Exception {
        // The older list reads another answer shape, with state 1 and keys ending in an
        // underscore.
        write(folder.getRoot(), "app_user/ass/find_receiving_address.json", "{\"state\":1,\"msg\":\"ok\",\"data\":["
                + "{\"id_\":\"5\",\"name_\":\"Sun Li\",\"phone_\":\"13700000005\",\"address_\":\"Shanghai-Pudong-5 River Road\",\"is_default_\":\"0\"}]}");
        UMShareAPI.get(RuntimeEnvironment.getApplication()); // the share SDK holds the context that this list's swipe buttons read
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // showForResult starts the older list from caller, whose shadow then yields the intent.
        com.solnovik.exampletest.shopping.DeliveryAddressManagerActivity.showForResult(caller);
        com.solnovik.exampletest.shopping.DeliveryAddressManagerActivity list = Robolectric.buildActivity(
                com.solnovik.exampletest.shopping.DeliveryAddressManagerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.rv_list).setVisibility(View.VISIBLE); // the layout it shares with the newer list hides its list
        assertNotNull(shown(list, "Sun Li"));
        ((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.content_view).performClick();
        assertTrue(list.isFinishing());
        // The chosen address is read back from the result intent through the older list's own
        // static helper.
        assertEquals("Sun Li", com.solnovik.exampletest.shopping.DeliveryAddressManagerActivity.getReceiptAddress(shadowOf(list).getResultIntent()).getName_());
    }
}
