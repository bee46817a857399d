/*
 * Lists exam-skill types as tabs, each with a custom tab view, and shows the introduction of the
 * selected type below them. initData sets up the toolbar and asks the presenter for skill types.
 * showSkillTypes is the view callback that builds the pager adapter, the tabs and the tab listener
 * from the list it receives. onNewIntent runs initData again, so reopening the activity requests
 * the types again and rebuilds the tabs.
 */
package com.solnovik.exampletest.ui.preparework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.adapter.preparework.PreparePagerFragmentAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;
import com.solnovik.exampletest.ui.preparework.model.PrepareModel;
import com.solnovik.exampletest.ui.preparework.presenter.PreparePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备考方法
 */

public class PrepareWorkActivity extends BaseActivity<PreparePresenter> implements PrepareContract.PrepareView {

    /**
     * Unqualified R here is the imported com.luck.picture.lib.R, so toolbar_title and toolbar take
     * their ids from that class while the other fields use the app's R.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.solnovik.exampletest.R.id.view_line)
    View view_line;

    @BindView(com.solnovik.exampletest.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.solnovik.exampletest.R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.solnovik.exampletest.R.id.tv_describe)
    TextView tv_describe;

    protected Typeface typeface;


    private PreparePagerFragmentAdapter pagerAdapter;

    /**
     * Kept so that a repeat call of showSkillTypes can remove the previous listener before adding
     * a new one; without that, every reload would stack another listener.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrepareWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String toast){
        super.showToast(toast);
        ToastUtils.showShortToast(toast);
    }

    @Override
    public void showExamSkills(List<ExamSkillBean> beanList) {

    }


    @Override
    public void showSkillTypes(List<ExamSkillTypeBean> skillTypes) {


    // ViewPager适配器
        pagerAdapter = new PreparePagerFragmentAdapter(this, getSupportFragmentManager(), skillTypes);
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
         //设置Tab自定义视图
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(pagerAdapter.createTabView(i));
            }
        }
        // An empty list leaves no tab to select and the description unchanged; otherwise tab 0 is
        // paired with skillTypes index 0.
        if (tabLayout.getTabCount()>0){
            tabLayout.getTabAt(0).select();
            tv_describe.setText(skillTypes.get(0).getIntroduction());
        }
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() indexes skillTypes directly, so the tab order must follow the
                // list order.
                tv_describe.setText(skillTypes.get(tab.getPosition()).getIntroduction());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

    }

    @Override
    protected int getLayoutId() {

        return  com.solnovik.exampletest.R.layout.activity_preparework;
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter(new PrepareModel(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Running initData again requests the skill types anew; showSkillTypes then replaces the
        // adapter and the listener.
        initData();
    }

    @Override
    protected void initData() {

        initToolbar(toolbar);

        toolbar_title.setText("备考方法课");

        view_line.setVisibility(View.GONE);
        JSONObject param = new JSONObject();
        try {
            param.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing here waits for the result; the pager is filled only when showSkillTypes runs.
        presenter.loadSkillTypes();

        // createFromAsset throws if this font file is not in the app's assets.
        typeface = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
    }



}
