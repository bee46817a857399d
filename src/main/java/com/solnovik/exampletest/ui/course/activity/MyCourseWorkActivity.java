/*
 * Hosts five CourseWorkListFragment pages in one container and switches between them from a
 * horizontal type list; the screen has no presenter. initData fills the fragment list and then
 * shows page 0. switchFragment hides the current page, adds the chosen page the first time it is
 * shown, shows it, commits, and records its index in currentIndex.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.adapter.course.ScheduleCourseTypeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.ui.fragment.CourseWorkListFragment;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourseWorkActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_type)
    RecyclerView rvType;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Starts at 0, so the first switch to page 0 hides a fragment that has not been added yet and
     * then adds and shows it.
     */
    private int currentIndex;
    /**
     * The index in this list is the page position that switchFragment and the type list use.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * For example, switching from 0 to 2 hides fragment 0, adds fragment 2 under the tag
     * "fragment2" if it is not already added, shows it, commits and sets currentIndex to 2. Each
     * page is added at most once and later switches only hide and show it. The position must lie
     * within the list, which holds 0 to 4 after initData.
     */
    private void switchFragment(int position) {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.hide(fragments.get(currentIndex));
        if (fragments.get(position) != null) {
            if (!fragments.get(position).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(position).getTag()) == null) {
                fm.add(R.id.fl_container, fragments.get(position), "fragment" + position);
            }
            fm.show(fragments.get(position)).commit();
        }
        currentIndex = position;
    }

    private void initTypeList() {
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseItemClickAdapter courseTypeAdapter = new ScheduleCourseTypeAdapter();
        rvType.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setItemClickListener(new ItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item) {
                // The clicked Integer is used directly as the fragment index.
                switchFragment(item);
            }

            @Override
            public void onItemLongClick(Integer item) {

            }
        });
    }

    private void selectFirstTab() {
        switchFragment(0);
    }

    private void initTitleBar() {
        tvTitle.setText(getResources().getString(R.string.my_course));
        tvTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.search);
    }

    /**
     * A null context returns without starting anything.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent starter = new Intent(context, MyCourseWorkActivity.class);
        context.startActivity(starter);
    }


    /**
     * Only the iv_left case is handled, and it goes back.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initData() {
        initTitleBar();
        initTypeList();
        // One list for each of the five course types, in the type list's order.
        fragments.add(CourseWorkListFragment.getInstance(0, "language"));
        fragments.add(CourseWorkListFragment.getInstance(1, "count"));
        fragments.add(CourseWorkListFragment.getInstance(2, "language"));
        fragments.add(CourseWorkListFragment.getInstance(3, "data"));
        fragments.add(CourseWorkListFragment.getInstance(4, "general"));
        // This must run after the fragments are added, because switchFragment indexes the list.
        selectFirstTab();
    }
}
