/*
 * Shows mall goods in swipeable pages, one per category. initData sets up the toolbar and requests
 * the category list. When the presenter returns a state of 1, showCategoryList fills two parallel
 * lists with each category's title and serial number. It then gives the ViewPager2 a
 * FragmentStateAdapter that creates a FragmentRecommend for each serial number, and attaches a
 * TabLayoutMediator that labels each tab from the title at the same position. Any other state
 * shows the server message as a toast.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.fragment.FragmentRecommend;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class MallSearchUpdateActivity extends
        BaseActivity<ShoppingSearchPresenter>
        implements CourseBuyContract.View2 {
    /**
     * R here is the imported library R class, so the toolbar ids resolve through it, while the tab
     * layout and pager use the app's R explicitly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(com.solnovik.exampletest.R.id.viewpager2)
    ViewPager2 viewPager2;
    /**
     * serialNumbers and titles are filled in the same loop, so index i in both refers to the same
     * category. They are appended to on each successful category load and never cleared.
     */
    private List<String> serialNumbers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MallSearchUpdateActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The presenter gets this activity as its view, so category results arrive in
     * showCategoryList.
     */
    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_mall_search_listupdate;
    }


    @Override
    public void showCourseBuyInfo(CourseBuyBean bean) {
    }


    @Override
    public void showItemDetail(ShoppingItemBean bean) {

    }

    @Override
    public void showCategoryList(ShoppingCategoryBean categoryBean) {
        if (categoryBean.getState() == 1) {
            // Categories keep the server's order, and that order sets both page order and tab
            // order.
            for (ShoppingCategoryBean.DataBean dataBean : categoryBean.getData()) {
                titles.add(dataBean.getContent_());
                serialNumbers.add(dataBean.getSerial_number_());
            }
            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Each page is a fresh fragment for the serial number at its position, so getItemCount
            // and createFragment both read serialNumbers. The adapter must be set before the mediator
            // below is attached, because attach throws without one.
            viewPager2.setAdapter(new FragmentStateAdapter(this) {
                                      @Override
                                      public int getItemCount() {
                                          return serialNumbers.size();
                                      }

                                      @NonNull
                                      @Override
                                      public Fragment createFragment(int position) {
                                          return FragmentRecommend.newInstance(serialNumbers.get(position));
                                      }
                                  }
            );
            /*****   关联左右联动   ****/
            new TabLayoutMediator(tab_layout, viewPager2, true,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setText(titles.get(position));
                        }
                    }).attach();
        } else {
            // On a non-1 state no pager or tabs are set up, so the screen stays without pages.
            ToastUtils.showLongToast(categoryBean.getMsg());
        }
    }

    @Override
    protected void initData() {
        // The toolbar is set up before the category request, so it is in place whatever the
        // answer.
        initToolbar(toolbar);

        // Sends an empty JSON object as the request body.
        mPresenter.loadCategories(ApiConstants.MALL_CATEGORY_LIST, "{}");
    }
}
