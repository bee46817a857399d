/*
 * Shows a screen with two tabs of question categories, each tab being a grid fragment. On setup
 * the activity builds two category groups locally, five entries each with a content label and a
 * serial number. It wraps each group in a ChoosePatternFragment with index 0 or 1 and hands the
 * fragments and group titles to ChoosePatternTabAdapter on the ViewPager, which the TabLayout then
 * mirrors. showCategories builds the same tab structure from a PatternCategoryBean when the
 * presenter delivers one; initData fills the tabs from the local groups only.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ChoosePatternActivity extends BaseActivity<ChoosePatternPresenter> implements ChoosePatternContract.ChoosePatternViewContract {

    /**
     * These fields are assigned by ChoosePatternActivity_ViewBinding, so they must stay
     * non-private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.top_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * A null context is ignored instead of failing.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ChoosePatternActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pattern;
    }

    /**
     * The presenter gets a fresh model and this activity as its view.
     */
    @Override
    protected ChoosePatternPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ChoosePatternPresenter(new ChoosePatternModel(), this);
    }

    /**
     * Only the left icon is wired to this handler; any other id falls through to the empty
     * default.
     */
    @OnClick({
            R.id.iv_left
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the title visible and sets it from the string resource, then fills the tabs from the
     * built-in groups.
     */
    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.choose_pattern));

        buildDefaultCategories();
    }

    /**
     * Entry order matters because the fragment assigns tile backgrounds by position. The first
     * entry of the index-0 group gets the first index-0 drawable, and so on for all five in each
     * group. Each serial number stays with its content label and travels with the bean to the
     * explanation screen when a tile is tapped.
     */
    private void buildDefaultCategories() {
        PatternCategoryBean.DataBean dataBean = new PatternCategoryBean.DataBean();
        dataBean.setCategory("常规题型");
        List<PatternCategoryBean.DataBean.CategoryListBean> categoryListBeans = new ArrayList<>();
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean
                = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("人际关系题");
        categoryListBean.setSerialNumber("00000000000000000001002300010000");
        categoryListBeans.add(categoryListBean);

        // The same variable is reassigned to a new bean before each entry, so each list element is
        // a distinct object.
        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("应急应变题");
        categoryListBean.setSerialNumber("00000000000000000001002300020000");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("组织计划题");
        categoryListBean.setSerialNumber("00000000000000000001002300030000");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("综合分析题");
        categoryListBean.setSerialNumber("00000000000000000001002300040000");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("解决问题题");
        categoryListBean.setSerialNumber("00000000000000000001002300050000");
        categoryListBeans.add(categoryListBean);

        dataBean.setCategoryList(categoryListBeans);

        PatternCategoryBean.DataBean sdataBean = new PatternCategoryBean.DataBean();
        sdataBean.setCategory("特殊题型");

        // A new list for the second group, so the first group keeps exactly its five entries.
        categoryListBeans = new ArrayList<>();
        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("情景模拟题");
        categoryListBean.setSerialNumber("00000000000000000001002300080001");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("认知题");
        categoryListBean.setSerialNumber("00000000000000000001002300100001");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("演讲题");
        categoryListBean.setSerialNumber("00000000000000000001002300090001");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("漫画题");
        categoryListBean.setSerialNumber("00000000000000000001002300060001");
        categoryListBeans.add(categoryListBean);

        categoryListBean = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean.setContent("寓言故事题");
        categoryListBean.setSerialNumber("00000000000000000001002300070001");
        categoryListBeans.add(categoryListBean);

        sdataBean.setCategoryList(categoryListBeans);
        // Titles are added in the same order as the fragments below, because the tab adapter pairs
        // them by position.
        List<String> titles = new ArrayList<>();
        titles.add(dataBean.getCategory());
        titles.add(sdataBean.getCategory());

        List<Fragment> fragments = new ArrayList<>();
        // Index 0 selects the first drawable set in the fragment; any other value selects the
        // second.
        fragments.add(ChoosePatternFragment.newInstance(dataBean, 0));
        fragments.add(ChoosePatternFragment.newInstance(sdataBean, 1));

        ChoosePatternTabAdapter adapter = new ChoosePatternTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        // setupWithViewPager runs after setAdapter so the tabs are created from the adapter's page
        // titles. MODE_FIXED keeps both tabs visible at once without scrolling.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * The titles are fixed to the two group names and pair by position with the fragments, so the
     * data is expected to hold those two groups in that order. indexOf returns the position of the
     * first equal element; with two distinct beans that gives 0 and then 1.
     */
    @Override
    public void showCategories(PatternCategoryBean patternCategoryBean) {
        List<PatternCategoryBean.DataBean> categoryBeans = patternCategoryBean.getData();
        List<String> titles = new ArrayList<>();
        titles.add("常规题型");
        titles.add("特殊题型");

        List<Fragment> fragments = new ArrayList<>();
        for (PatternCategoryBean.DataBean bean : categoryBeans) {
            fragments.add(ChoosePatternFragment.newInstance(bean, categoryBeans.indexOf(bean)));
        }
        ChoosePatternTabAdapter adapter = new ChoosePatternTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

}
