package com.solnovik.exampletest.ui.mall.activtity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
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

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Browsing the mall (job 63): a category's goods, a goods' detail, and buying a chosen type goes to the order. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

    @Test
    public void aCategorysGoodsOpenTheirDetailAndTheChosenTypeIsOrdered() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            MallSearchListActivity1 search = Robolectric.buildActivity(MallSearchListActivity1.class).setup().get();
            assertNotNull(shown(search, "Interview course"));
            ((View) shown(search, "Courses").getParent()).performClick();
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.contains("mall_search_by_category {\"category\":\"2\"")).findFirst().orElse(null)));
            ((View) shown(search, "Essay practice book").getParent().getParent()).performClick();

            Intent detail = shadowOf(search).getNextStartedActivity();
            assertEquals("goods-1", GoodsDetailActivity1.getCommodityId(detail));
            GoodsDetailActivity1 goods = Robolectric.buildActivity(GoodsDetailActivity1.class, detail).setup().get();
            assertNotNull(shown(goods, "12人已付款"));
            shadowOf(Looper.getMainLooper()).idle();
            goods.findViewById(R.id.btn_buy).performClick();
            View chooser = waitFor(() -> {
                String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
                View top = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
                return ((WindowManager.LayoutParams) top.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL ? top : null;
            });
            findText(chooser, "Paper edition with answers").performClick();
            findText(chooser, "确定").performClick();
            List<ShoppingCartBean.DataBean> ordered = shadowOf(goods).getNextStartedActivity().getParcelableArrayListExtra("dataBeanList");
            assertEquals("type-3", ordered.get(0).getCommodity_type_id_());
            assertTrue(ordered.size() == 1 && ordered.get(0).getNumber_() == 1);
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }
}
