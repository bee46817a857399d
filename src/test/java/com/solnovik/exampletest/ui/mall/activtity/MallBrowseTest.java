/*
 * Drives the mall's search, category and goods screens in Robolectric against a backend that
 * serves the sample data folder, in one test with a temporary folder placed alongside it. Each
 * test checks the screens by the texts they show and the backend by the request lines it recorded.
 * A click that opens a screen only records a started intent, which the test passes to
 * Robolectric.buildActivity to make that screen. waitFor keeps polling until a check gives a
 * non-null value. Each test that starts a backend idles the main looper and stops the backend in
 * finally.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.mall.activtity.MallCheckoutTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.client.RetrofitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

/** Browsing the mall: a category's goods, a goods' detail, and buying a chosen type goes to the order. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

    /**
     * A fresh folder for each test; the paging test writes a response here so that the backend's
     * answer for that path changes for that test only.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Picks the second category, opens a goods item and buys one of its types; the order screen
     * must receive exactly that type, one piece.
     */
    @Test
    public void aCategorysGoodsOpenTheirDetailAndTheChosenTypeIsOrdered() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // setup() runs create through resume, so the first category's goods start loading
            // here.
            MallSearchListActivity1 search = Robolectric.buildActivity(MallSearchListActivity1.class).setup().get();
            // Waiting for a first-category title makes sure the list has loaded before the
            // category is switched.
            assertNotNull(shown(search, "Interview course"));
            ((View) shown(search, "Courses").getParent()).performClick();
            // A recorded request is the path followed by its JSON body, so matching category "2"
            // shows that the switch sent a new query.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.contains("mall_search_by_category {\"category\":\"2\"")).findFirst().orElse(null)));
            ((View) shown(search, "Essay practice book").getParent().getParent()).performClick();

            // Under Robolectric the click only records the intent, so the detail screen is built
            // from it by hand.
            Intent detail = shadowOf(search).getNextStartedActivity();
            // goods-1 is the id that the sample data gives this title, so the row is mapped to the
            // right goods.
            assertEquals("goods-1", GoodsDetailActivity1.getCommodityId(detail));
            GoodsDetailActivity1 goods = Robolectric.buildActivity(GoodsDetailActivity1.class, detail).setup().get();
            // The paid-count text arrives with the detail data, so buying waits until the data is
            // there.
            assertNotNull(shown(goods, "12人已付款"));
            // Runs work posted to the main looper, such as the click re-enabling described in
            // MallCheckoutTest, so that the buy click is not dropped.
            shadowOf(Looper.getMainLooper()).idle();
            goods.findViewById(R.id.btn_buy).performClick();
            // The type chooser is a panel window, not an activity, so it is found as the newest
            // root view whose window type is TYPE_APPLICATION_PANEL.
            View chooser = waitFor(() -> {
                String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
                View top = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
                return ((WindowManager.LayoutParams) top.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL ? top : null;
            });
            findText(chooser, "Paper edition with answers").performClick();
            findText(chooser, "确定").performClick();
            // The chosen goods reach the order screen as a parcelable list under dataBeanList,
            // read from the detail screen's next started intent.
            List<ShoppingCartBean.DataBean> ordered = shadowOf(goods).getNextStartedActivity().getParcelableArrayListExtra("dataBeanList");
            assertEquals("type-3", ordered.get(0).getCommodity_type_id_());
            // One entry with quantity 1: buying from the detail orders a single piece of the
            // chosen type.
            assertTrue(ordered.size() == 1 && ordered.get(0).getNumber_() == 1);
        } finally {
            // Idling before stopping lets queued UI work finish while the backend can still
            // answer.
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    /**
     * A list opened with a search word must query by type.
     */
    @Test
    public void theSearchListOpensForASearchedWord() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The extras are the search word under "history" and type 0.
            Intent searched = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MallSearchListActivity.class)
                    .putExtra("history", "Essay").putExtra("type", 0);
            MallSearchListActivity list = Robolectric.buildActivity(MallSearchListActivity.class, searched).setup().get();
            assertNotNull(list.findViewById(R.id.rv_list));
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.contains("mall_search_by_type")).findFirst().orElse(null)));
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    /**
     * A second page with one row must be appended once below the two rows of the first page.
     */
    @Test
    public void aCategorysNextPageIsAddedOnceBelowTheFirst() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot(), new File("stubs/server/data"));
        try {
            MallSearchListActivity1 search = Robolectric.buildActivity(MallSearchListActivity1.class).setup().get();
            assertNotNull(shown(search, "Interview course"));
            // Written after the first page has shown, so only the next-page request reads this
            // one-row response.
            write(folder.getRoot(), "app_user/course/mall_search_by_category.json", "{\"state\":1,\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"total\":2,\"rows\":["
                    + "{\"id_\":\"goods-3\",\"title_\":\"Mock test pack\",\"path_\":\"\",\"o_price_\":990,\"payment_number_\":3}]}}");
            SmartRefreshLayout list = search.findViewById(R.id.smart_refresh_layout);
            // autoLoadMore returns whether it started a load, so waitFor calls it again until a
            // load begins.
            assertNotNull(waitFor(() -> list.autoLoadMore() ? true : null));
            BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_list)).getAdapter();
            // It waits for more than two rows and then asserts exactly three: two from the first
            // page plus the one written row, so an append that ran twice would show four.
            assertNotNull(waitFor(() -> goods.getData().size() > 2 ? true : null));
            assertEquals(3, goods.getData().size());
            // The next-page request must carry page_number "2".
            assertTrue(backend.requests().stream().anyMatch(r -> r.contains("mall_search_by_category") && r.contains("\"page_number\":\"2\"")));
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    /** What a client is asked for in the test below. */
    interface Probe {
        /**
         * A relative path, so the request URL is the client's base URL followed by probe.
         */
        @GET("probe")
        Call<ResponseBody> probe();
    }

    /**
     * Checks that a client made for one base URL keeps that URL after another client is created,
     * and that logging out cancels the calls that client enqueued.
     */
    @Test
    public void eachMallClientKeepsItsOwnBaseUrlAndItsLogoutCancelsItsOwnCalls() throws Exception {
        // The port comes from the exampletest.backend system property, which must be set;
        // URI.create fails on null.
        int port = URI.create(System.getProperty("exampletest.backend")).getPort();
        try (ServerSocket silent = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) { // takes the call, never answers
            // The first client is kept so the test can later check that creating the second left
            // it unchanged.
            RetrofitClient first = RetrofitClient.getInstance(org.robolectric.RuntimeEnvironment.getApplication(), "http://203.0.113.10:9092/first/");
            Call<ResponseBody> call = first.create(Probe.class).probe();
            // The callbacks are empty because the call only needs to be in flight when logout
            // runs.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> c, Throwable t) {
                }
            });
            // Asks for a client with a different base URL, which must not change the client
            // already held.
            RetrofitClient.getInstance(org.robolectric.RuntimeEnvironment.getApplication(), "http://203.0.113.10:9092/second/");
            // The request is built but not sent: base path /first/ plus probe gives /first/probe.
            assertEquals("/first/probe", first.create(Probe.class).probe().request().url().encodedPath());
            first.exitLogin();
            // isCanceled is true once cancel has been requested on the call, so this proves
            // exitLogin reached this client's call.
            assertTrue(call.isCanceled());
        }
    }
}
