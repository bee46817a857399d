/*
 * Hosts five course-work list fragments in one container and switches between them from a
 * horizontal type strip. initView sets up the title bar, then wires the strip's adapter so a
 * tapped item's Integer goes to changeFragment, then builds the fragment list and shows index 0.
 * The fragment list and currentTabIndex are shared state: changeFragment hides the fragment at
 * currentTabIndex, shows the one at the new position and records it. Fragments are added lazily
 * under the tag "fragment" plus their index, which initFragment uses to find instances the
 * FragmentManager restored after recreation.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.adapter.ScheduleCourseTypeAdapter;
import com.solnovik.exampletest.ui.course.ui.fragment.CourseWorkListFragment;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourseWorkActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Indexed by tab position 0 to 4; an index outside that range makes changeFragment throw from
     * List.get.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Position of the fragment currently shown; it starts at 0, matching the first
     * changeFragment(0) call.
     */
    private int currentTabIndex;

    /**
     * Returns silently on a null context instead of throwing.
     */
    public static void show(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, MyCourseWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {
        initTitle();
        initCourse();
        initFragment();
    }

    private void initFragment() {
        fragmentsList.add(CourseWorkListFragment.getInstance(0, "language"));
        fragmentsList.add(CourseWorkListFragment.getInstance(1, "count"));
        fragmentsList.add(CourseWorkListFragment.getInstance(2, "language"));
        fragmentsList.add(CourseWorkListFragment.getInstance(3, "data"));
        fragmentsList.add(CourseWorkListFragment.getInstance(4, "general"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After recreation the FragmentManager re-adds the fragments it saved, so the fresh
        // instances are swapped for the restored ones found by tag; otherwise changeFragment would
        // add a second copy into the container. Each restored fragment is hidden so that only the
        // tab chosen next is visible.
        for (int i = 0; i < fragmentsList.size(); i++) {
            Fragment restored = fm.findFragmentByTag("fragment" + i);
            if (restored != null) {
                fragmentsList.set(i, restored);
                transaction.hide(restored);
            }
        }
        transaction.commit();
        changeFragment(0);
    }


    private void initCourse() {
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ScheduleCourseTypeAdapter courseTypeAdapter = new ScheduleCourseTypeAdapter();
        rvType.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setClickListener(new MyClickListener<Integer>() {
            @Override
            public void onMyItemClick(Integer integer) {
                // The clicked Integer is used directly as the fragment index, so the adapter's
                // item values must line up with the five entries in fragmentsList.
                changeFragment(integer);
            }

            @Override
            public void onMyItemLongClick(Integer integer) {

            }
        });
    }

    //选择TOPIC
    private void changeFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hide and show happen in one transaction, so selecting the tab already shown (for example
        // 2 to 2) hides and then shows it, leaving it visible.
        transaction.hide(fragmentsList.get(currentTabIndex));     //隐藏上一个Frag
        if (fragmentsList.get(position) != null) {                //取得当前的Frag
            // A fragment is added only when neither the instance nor its tag is known to the
            // manager; for example, the first tap on position 3 adds it with tag "fragment3", and
            // later taps only show it.
            if (!fragmentsList.get(position).isAdded()            //判断此Fragment是否被Add过
                    && fm.findFragmentByTag(fragmentsList.get(position).getTag()) == null) {
                transaction.add(R.id.fl_container, fragmentsList.get(position), "fragment" + position);    //当前Frag未被add过
            }
            transaction.show(fragmentsList.get(position)).commit();
        }
        // Recorded after the commit so that the next call knows which fragment to hide.
        currentTabIndex = position;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

    private void initTitle() {
        tvTitle.setText(getResources().getString(R.string.my_course));
        tvTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.search);
    }

    /**
     * The left arrow goes through onBackPressed, so the normal back handling of the activity and
     * its fragments still applies.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }
}
