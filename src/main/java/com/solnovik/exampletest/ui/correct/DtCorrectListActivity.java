/*
 * Hosts the essay correction screen: a ViewPager with three tabs, two OptionCorrectFragment pages
 * and one NewDtCorrectFragment page, titled in the same order by titles. The soft keyboard is
 * hidden when the page changes, and on the first back press while it is visible. When the activity
 * receives a new intent with payResult 5, the page currently shown is reset. No presenter is
 * created, so the activity makes no requests of its own.
 */
package com.solnovik.exampletest.ui.correct;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.correct.SdtCorrectingPagerAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.correct.fragment.NewDtCorrectFragment;
import com.solnovik.exampletest.ui.correct.fragment.OptionCorrectFragment;
import com.solnovik.exampletest.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class DtCorrectListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    /**
     * Positions 0, 1 and 2 here must match titles and the index checks in onNewIntent.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OptionCorrectFragment customFragment;
    private OptionCorrectFragment realQuestionFragment;
    private NewDtCorrectFragment newEssayFragment;
    private String[] titles = {"自定义批改", "真题回忆批改", "新申论批改"};

    /**
     * Called once from initData. It fills the fragment list that onNewIntent indexes into, then
     * links the tabs to the pager.
     */
    private void setupViewPager() {
        customFragment = OptionCorrectFragment.newInstance();
        realQuestionFragment = OptionCorrectFragment.newInstance();
        newEssayFragment = NewDtCorrectFragment.newInstance();
        fragments.add(customFragment);
        fragments.add(realQuestionFragment);
        fragments.add(newEssayFragment);
        SdtCorrectingPagerAdapter sdtCorrectingPagerAdapter = new SdtCorrectingPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpMaterialDetail.setAdapter(sdtCorrectingPagerAdapter);
        // Links the tabs and the pager, so picking a tab turns the page and swiping updates the
        // selected tab.
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        vpMaterialDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (KeyboardUtils.isKeyboardShowing(DtCorrectListActivity.this)) {
                    KeyboardUtils.hideActivitySoftInput(DtCorrectListActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller, then closes.
     */
    public void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Holds -10 when the new intent has no "payResult" extra; only 5 triggers a reset.
     */
    private int payResult;

    /**
     * A back press while the keyboard shows only hides it, so closing the screen takes a second
     * press.
     */
    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Android calls this when the running instance is reused with a new intent. For example,
     * payResult 5 with current item 1 clears the inputs of realQuestionFragment, while item 2
     * hides the pay layout of newEssayFragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /**
         * 界面回调过来
         */
        payResult = intent.getIntExtra("payResult", -10);
        if (payResult == 5) {
            Fragment item = fragments.get(vpMaterialDetail.getCurrentItem());
            if (vpMaterialDetail.getCurrentItem() == 0) {
                customFragment.clearInputs();
            } else if (vpMaterialDetail.getCurrentItem() == 1) {
                realQuestionFragment.clearInputs();
            } else if (vpMaterialDetail.getCurrentItem() == 2) {
                newEssayFragment.hidePayLayout();
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_correct_list;
    }

    /**
     * A null presenter means this activity issues no presenter calls.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("申论批改");
        setupViewPager();
    }
}
