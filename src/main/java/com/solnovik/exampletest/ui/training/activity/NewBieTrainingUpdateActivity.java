/*
 * Shows five subject tabs, each backed by a page in a ViewPager. initData sets the toolbar title
 * and fills tabList with id and name pairs. It passes that list to NewBieTrainingFragmentAdapter
 * and links the TabLayout to the pager. It then replaces each tab's default label with a custom
 * view whose text is read from tabList at the same index, and selects the first tab. The presenter
 * is created with this activity as its view.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;
import com.solnovik.exampletest.ui.training.adapter.NewBieTrainingFragmentAdapter;
import com.solnovik.exampletest.ui.training.presenter.TrainingListPresenter;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class NewBieTrainingUpdateActivity extends BaseActivity<TrainingListPresenter> implements ExamListContract.ExamListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.solnovik.exampletest.R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * The adapter and createTabView both read this list, so tab i in the TabLayout takes its name
     * from entry i here.
     */
    private List<TabClassBean> tabList = new ArrayList<>();
    private NewBieTrainingFragmentAdapter fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_update_newbietraining;
    }

    public View createTabView(int index) {
        // With a null parent, layout attributes on the root of the item layout are not applied.
        View view = LayoutInflater.from(context).inflate(com.solnovik.exampletest.R.layout.item_prepare_tab, null);
        TextView content = view.findViewById(com.solnovik.exampletest.R.id.tab_laber_tv);
        // Throws if index is not below tabList.size().
        content.setText(tabList.get(index).getName());
        return view;
    }

    @Override
    protected TrainingListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TrainingListPresenter(this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("新手特训");

        //配置tablayout
        tabList.add(new TabClassBean("00000000000000000001001800010000", "言语理解"));
        tabList.add(new TabClassBean("00000000000000000001001800020000", "数量关系"));
        tabList.add(new TabClassBean("00000000000000000001001800030000", "判断推理"));
        tabList.add(new TabClassBean("00000000000000000001001800040000", "资料分析"));
        tabList.add(new TabClassBean("00000000000000000001001800050000", "常识判断"));
        // The list is filled before the adapter receives it, so the adapter sees all five entries.
        fragmentAdapter = new NewBieTrainingFragmentAdapter(getSupportFragmentManager(), tabList);
        mViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages. It has to come after
        // setAdapter and before the loop below, or it would replace the custom views.
        tabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Guards getTabAt(0), which would return null on an empty tab strip.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void showBigTopics(String code, String msg, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> data, int pageIndex, int pageSize, String mockVersion, int selectedCount) {

    }

    @Override
    public void showMessage4(String result) {

    }

    @Override
    public void showTrainings(List<BoTrainingBean> data, boolean isFirstPage, boolean hasMore) {

    }
}
