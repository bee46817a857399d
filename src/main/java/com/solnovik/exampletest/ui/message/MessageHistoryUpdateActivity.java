/*
 * Message home screen with two tabs, each backed by one MessageFragment. initData builds the
 * fragment list, attaches it to a ViewPager through TrainingPagerAdapter and links the TabLayout
 * to the pager, so the tab labels come from titles. Separately, onResume checks the notification
 * permission. Until a stored flag is set, it offers a dialog that opens the system notification
 * settings.
 */
package com.solnovik.exampletest.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.adapter.moreturn.training.TrainingPagerAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.message.fragment.MessageFragment;
import com.solnovik.exampletest.utils.NotificationSettingsHelper;
import com.solnovik.exampletest.utils.NotificationUtils;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息主页
 */
public class MessageHistoryUpdateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.viewpager)
    ViewPager mViewPager;
    @BindView(com.solnovik.exampletest.R.id.tablayout)
    TabLayout mTabLayout;

    /**
     * Pager pages in tab order, matched by position with titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, kept in step with fragments by position.
     */
    private String[] titles = {"系统消息", "个人消息"};
    private TrainingPagerAdapter pagerAdapter;
    private MessageFragment systemFragment;
    private MessageFragment personalFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageHistoryUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog appears only when notifications are off and the isNotifyMessage flag is not
        // yet true. The flag is written before the dialog shows, so once it is stored, later
        // resumes skip the prompt even if notifications stay off.
        if (!NotificationUtils.isNotificationEnabled() && !PrefsHelper.getDefaultInstance().getBoolean("isNotifyMessage")) {
            PrefsHelper.getDefaultInstance().putBoolean("isNotifyMessage", true);
            HorizontalDialog dialog = new HorizontalDialog(this);
            dialog.setListener(new HorizontalDialog.OnChoiceListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    // The right button opens the notification settings and then dismisses the
                    // dialog; the left button only dismisses it.
                    NotificationSettingsHelper.openNotificationSettings(MessageHistoryUpdateActivity.this);
                    dialog.dismiss();
                }
            });
            dialog.showContent("通知权限", "尚未开启通知权限，点击去开启", "取消", getResources().getString(com.solnovik.exampletest.R.string.confirm));
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("消息列表");

        // The list is still empty when the adapter is built; both fragments are added before
        // setAdapter is called.
        pagerAdapter = new TrainingPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Argument 0 builds the first tab's fragment and 1 the second's.
        systemFragment = MessageFragment.Companion.getInstance(0);
        personalFragment = MessageFragment.Companion.getInstance(1);

        fragments.add(systemFragment);
        fragments.add(personalFragment);

        // With two fragments this limit is 2, so both pages stay created while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The tabs are linked after the adapter is set, so TabLayout creates one tab per page.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_messagelist;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
