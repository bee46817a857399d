/*
 * Shows one exam-skill detail as two pages, a video fragment and an audio fragment, in a lockable
 * HackyViewPager with a tab layout. The three launchers put different extras; initData reads all
 * of them, calls init on the PlayerHelper singleton and builds the pages. onPageSelected keeps
 * currentPosition current, so that dispatchTouchEvent can lock swiping when a gesture starts
 * inside the audio page's top frame. A back press first restores the video orientation and leaves
 * full-screen playback before the activity closes.
 */
package com.solnovik.exampletest.ui.preparework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.preparework.PrepareDetailPagerAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;
import com.solnovik.exampletest.ui.preparework.helper.PlayerHelper;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareVideoFragment;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareVoiceFragment1;
import com.solnovik.exampletest.ui.preparework.model.PrepareModel;
import com.solnovik.exampletest.ui.preparework.presenter.PreparePresenter;
import com.solnovik.exampletest.widget.viewpager.HackyViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 备考方法详情
 */

public class PrepareDetailActivity extends BaseActivity<PreparePresenter> implements PrepareContract.PrepareView {
    private static final String TAG = "PrepareDetailActivity";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    HackyViewPager mViewPager;

    private ExamSkillBean examSkill;
    private String courseContentId;
    private int isNew;

    private PrepareDetailPagerAdapter pagerAdapter;

    private List<Fragment> fragments = new ArrayList<>();

    private PrepareVideoFragment videoFragment;

    private PrepareVoiceFragment1 voiceFragment;

    /**
     * Index of the selected page: 0 is the video fragment and 1 the audio fragment, matching the
     * order in which they are added to fragments. It starts at 0 before any selection event.
     */
    private int currentPosition;

    public static void start(Context context, ExamSkillBean bean) {
        Intent intent = new Intent(context, PrepareDetailActivity.class);
        intent.putExtra("examSkill", bean);
        context.startActivity(intent);
    }

    public static void startWithCourse(Context context, String id,int isNew) {
        Intent intent = new Intent(context, PrepareDetailActivity.class);
        intent.putExtra("course_content_id", id);
        intent.putExtra("isNew",isNew);
        context.startActivity(intent);
    }

    /**
     * The first prepare page's rows open the detail with this flag only (no skill, no course).
     */
    public static void show(Context context, int isNew) {
        Intent intent = new Intent(context, PrepareDetailActivity.class);
        intent.putExtra("isNew", isNew);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_detail;
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {

        return new PreparePresenter(new PrepareModel(), this);
    }

    @Override
    protected void initData() {
        // Only start puts this extra, so it is null after startWithCourse or show, and both
        // fragments are then built with a null skill.
        examSkill = getIntent().getParcelableExtra("examSkill");
        courseContentId = getIntent().getStringExtra("course_content_id");
        // When the launcher did not put the flag, as with start, it reads as 0.
        isNew = getIntent().getIntExtra("isNew",0);
        PlayerHelper.getInstance().init(AppApplication.getContext());
        tabLayout.addTab(tabLayout.newTab().setText("视频模式"));
        tabLayout.addTab(tabLayout.newTab().setText("音频模式"));

        // ViewPager适配器
        initViewPager();
    }

    /**
     * 初始化ViewPager组件
     */
    private void initViewPager() {
         // Both fragments are built from the same examSkill, which may be null.
         videoFragment = PrepareVideoFragment.newInstance(examSkill);
         voiceFragment  = PrepareVoiceFragment1.newInstance(examSkill);
        // The add order fixes the page indexes that dispatchTouchEvent relies on: index 1 must
        // stay the PrepareVoiceFragment1, or the cast there fails.
        fragments.add(videoFragment);
        fragments.add(voiceFragment);
         pagerAdapter= new PrepareDetailPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void showExamSkills(List<ExamSkillBean> list) {

    }

    @Override
    public void showSkillTypes(List<ExamSkillTypeBean> list) {

    }

    //判断触摸点是否落在该FrameLayout内
    private boolean isTouchInsideFrame(View view, MotionEvent event) {
        // A null view, or any view that is not a FrameLayout, counts as outside.
        if (view != null && view instanceof FrameLayout) {
            final int location[] = {0, 0};
            view.getLocationInWindow(location);
            // Activity-level events carry window coordinates, which is why the frame's corner
            // comes from getLocationInWindow. Bounds are strict, so an edge counts as outside: a
            // frame at (0, 200) that is 1080 by 600 spans y 200 to 800, so y 500 is inside and y
            // 800 is not.
            int left = location[0], top = location[1], right = left + view.getWidth(), bottom = top + view.getHeight();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (currentPosition == 1) {//防止ViewPager滑动的代码
            // The lock is decided once per gesture, on ACTION_DOWN, and holds until the next down;
            // only the audio page changes it, so on the video page the pager keeps the last lock
            // state.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
               FrameLayout frameLayout= ((PrepareVoiceFragment1) fragments.get(currentPosition)).getFlTop();
                if (isTouchInsideFrame(frameLayout,ev)){
                    mViewPager.setLocked(true);
                }else{
                    mViewPager.setLocked(false);
                }
            }
        }
        // The event is always dispatched; setting the lock flag is the only change made here.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Orientation is restored before the GSYVideoManager.backFromWindowFull check, so it runs even when that check ends the
        // back handling.
        if (videoFragment!=null) {
            if (videoFragment.getOrientationUtils() != null) {
                videoFragment.getOrientationUtils().backToProtVideo();
            }
        }
        // When GSYVideoManager.backFromWindowFull returns true, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finish() does not go through onBackPressed, so this button skips the orientation
                // and GSYVideoManager.backFromWindowFull steps.
                finish();
                break;
        }
    }
}
