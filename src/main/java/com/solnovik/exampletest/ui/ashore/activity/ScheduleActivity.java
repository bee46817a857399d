/*
 * Hosts a two-tab pager for one interview class: a catalog tab and a details tab, both built with
 * the class id read from the launching intent. The catalog fragment also receives this activity's
 * Handler and sends it message codes that show or hide the toolbar's right-hand upgrade action,
 * optionally opening a goods detail page. initData must run before onResume's refresh can do
 * anything, because it creates catalogFragment; after that, each resume reloads the schedule. Back
 * either opens the main screen or behaves normally, depending on a flag passed at launch.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.solnovik.exampletest.ui.ashore.fragment.ScheduleCatalogFragment;
import com.solnovik.exampletest.ui.ashore.fragment.ScheduleIntroductionFragment;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.solnovik.exampletest.R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.solnovik.exampletest.R.id.toolbar_right)
    TextView toolbar_right;
    /**
     * Tab labels, matched by index to fragments: the catalog comes first, the details second.
     */
    private String[] titles = {"目录", "详情"};
    private List<Fragment> fragments = new ArrayList<>();
    private TrainingPagerAdapter pagerAdapter;
    private String interviewClassId;
    private boolean returnCourseFirst;
    private ScheduleCatalogFragment catalogFragment;
    /**
     * Message 1000 shows the upgrade action and, when its bundle carries jump = true, opens the
     * goods detail page for interviewUpClassCommodityId; 1001 hides the action; other codes are
     * ignored. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1000:

                toolbar_right.setVisibility(View.VISIBLE);
                Bundle data = msg.getData();
                if (data != null) {
                    boolean jump = data.getBoolean("jump");
                    String commodityId = data.getString("interviewUpClassCommodityId");
                    if (jump) {
                        GoodsDetailActivity1.start(this, commodityId, ScheduleActivity.class.getSimpleName());
                    }
                }

                break;
            case 1001:
                toolbar_right.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return false;
    });

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_course_schedule;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    private void initViewPager() {
        // Added in the same order as titles, so index 0 is the catalog tab.
        catalogFragment = ScheduleCatalogFragment.newInstance(interviewClassId, handler);
        fragments.add(catalogFragment);
        fragments.add(ScheduleIntroductionFragment.newInstance(interviewClassId));
        pagerAdapter = new TrainingPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Asks the catalog fragment to show its loading state; before initViewPager runs there is no
     * fragment and the click does nothing.
     */
    private void onToolbarRightClick(View view) {

        if (catalogFragment != null) {
            catalogFragment.showLoading(true);
        }
    }

    public static void start(Context context, String courseName, String interviewClassId, boolean returnCourseFirst) {
        // A null context starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, ScheduleActivity.class);
            intent.putExtra("courseName", courseName);
            intent.putExtra("interviewClassId", interviewClassId);
            // This key must stay identical to the one read in initData, or the flag falls back to
            // false.
            intent.putExtra("returnCoureseFirst", returnCourseFirst);
            context.startActivity(intent);
        }
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onBackPressed() {
        // When launched with returnCourseFirst true, back opens the main screen with message type
        // 1000 instead of finishing normally.
        if (returnCourseFirst) {
            MainActivity.startWithMsgType(this, "1000");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null only before initData has run; afterwards each return to the screen reloads the
        // schedule.
        if (catalogFragment != null) {
            catalogFragment.loadSchedule();
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The field's default of false is the fallback when the extra is absent.
        returnCourseFirst = getIntent().getBooleanExtra("returnCoureseFirst", returnCourseFirst);
        toolbar_title.setText(
                getIntent().getStringExtra("courseName")
        );
        interviewClassId = getIntent().getStringExtra("interviewClassId");
        // Needs interviewClassId set first, since both fragments are built with it.
        initViewPager();
        toolbar_right.setText(getResources().getString(com.solnovik.exampletest.R.string.ashore_course_schedule_upgrade));
        toolbar_right.setTextColor(getResources().getColor(com.solnovik.exampletest.R.color.color_fd7c2c));
        toolbar_right.setOnClickListener(this::onToolbarRightClick);
    }
}
