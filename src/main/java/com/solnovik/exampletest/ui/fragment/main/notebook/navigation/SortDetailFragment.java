/*
 * Shows a vertical list of 23 hard-coded NavigationBean entries for the host NavigationActivity,
 * and keeps list position and host selection in step. A tap marks the item checked in the adapter
 * and reports its position to the host through changePosition. In the other direction, the host
 * calls setData(index) to bring entry index to the top of the list. When that entry is below the
 * visible area, the scroll runs in two stages: scrollToPosition first, then a correction in the
 * scroll listener driven by the shared move flag and mIndex. check() only passes events on to the
 * listener supplied by setListener.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.SortdetailAdapter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements CheckListener only to relay check events to another listener.
 */
public class SortDetailFragment extends BaseFragment implements CheckListener {
    // 在onAttach中赋值,获取Activity
    private NavigationActivity navigationActivity;
    public static String currentTag = "0";
    private SortdetailAdapter sortdetailAdapter;

    // 下标
    private int mIndex = 0;
    // 移动选中
    private boolean move = false;
    // 自定义监听器--复选框
    private CheckListener checkListener;
    /**
     * initView dereferences this field, so it must be bound before initView runs.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    /** 布局管理器*/
    private LinearLayoutManager mManager;
    private List<NavigationBean> navigationBeanList = new ArrayList<>();


    /**
     * The host must be a NavigationActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 获取导航管理器页面
        navigationActivity = (NavigationActivity) activity;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created; the fragment keeps all its state itself.
        return null;
    }

    @Override
    protected void initView(View view) {
        // 添加监听器--滚动
        mRv.addOnScrollListener(new RecyclerViewListener());
        // 布局管理器
        mManager = new LinearLayoutManager(getActivity());
        // 添加数据
        navigationBeanList.add(new NavigationBean("1","言语理解"));
        navigationBeanList.add(new NavigationBean("2","数量关系"));
        navigationBeanList.add(new NavigationBean("3","常识判断"));
        navigationBeanList.add(new NavigationBean("4","判断推理"));
        navigationBeanList.add(new NavigationBean("5","资料分析"));
        navigationBeanList.add(new NavigationBean("6","综合分析"));
        navigationBeanList.add(new NavigationBean("7","言语理解"));
        navigationBeanList.add(new NavigationBean("8","数量关系"));
        navigationBeanList.add(new NavigationBean("9","常识判断"));
        navigationBeanList.add(new NavigationBean("10","判断推理"));

        navigationBeanList.add(new NavigationBean("11","资料分析"));
        navigationBeanList.add(new NavigationBean("12","综合分析"));
        navigationBeanList.add(new NavigationBean("13","常识判断"));
        navigationBeanList.add(new NavigationBean("14","判断推理"));
        navigationBeanList.add(new NavigationBean("15","资料分析"));
        navigationBeanList.add(new NavigationBean("16","综合分析"));

        navigationBeanList.add(new NavigationBean("17","判断推理"));
        navigationBeanList.add(new NavigationBean("18","资料分析"));
        navigationBeanList.add(new NavigationBean("19","综合分析"));
        navigationBeanList.add(new NavigationBean("20","常识判断"));
        navigationBeanList.add(new NavigationBean("21","判断推理"));
        navigationBeanList.add(new NavigationBean("22","资料分析"));
        navigationBeanList.add(new NavigationBean("23","综合分析"));

        // The adapter receives this list with the item layout, so adapter position p is list index
        // p; for example, position 0 has id "1" and position 22 has id "23".
        sortdetailAdapter = new SortdetailAdapter(R.layout.item_sort_list,navigationBeanList);
        // recyclerview-item-click
        sortdetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The same zero-based position goes to the adapter's checked state and to the host, so
            // both agree on the selected entry.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 选中状态
                sortdetailAdapter.setCheckedPosition(position);
                // 选中下标
                navigationActivity.changePosition(position);
            }
        });

        // 绑定adapter
        mRv.setLayoutManager(mManager);
        mRv.setAdapter(sortdetailAdapter);
    }


    /** 设置监听器*/
    public void setListener(CheckListener checkListener) {
        // This must be called before check() is triggered, otherwise check() throws
        // NullPointerException on the null listener.
        this.checkListener = checkListener;
    }

    /** 设置数据
     * 移动到指定的位置*/
    public void setData(int index) {
        //  获取当前下标
        mIndex = index;
        // 设置静止
        mRv.stopScroll();
        // 滚动方法
        smoothMoveToPosition(index);
    }

    /**
     * Picks one of three strategies from the visible range. Suppose items 3..9 are visible. For
     * n=2, which is at or above the first item, scrollToPosition brings it in aligned to the top.
     * For n=6, child 6-3=3 is laid out, so scrolling by its top offset (say 240 px) moves it to
     * the top edge. For n=15, scrollToPosition only makes it visible near the bottom, so move is
     * set for the listener to finish.
     */
    private void smoothMoveToPosition(int n) {
        // 可视区第一个
        int firstItem = mManager.findFirstVisibleItemPosition();
        // 可视区最后一个
        int lastItem = mManager.findLastVisibleItemPosition();
        Log.d("first--->",String.valueOf(firstItem));
        Log.d("last--->",String.valueOf(lastItem));

        if (n <= firstItem) {
            mRv.scrollToPosition(n);
        } else if (n <= lastItem) {
            Log.d("pos---->",String.valueOf(n)+"VS"+firstItem);
            // Child views are indexed from the first visible item, so subtracting firstItem turns
            // an adapter position into a child index.
            int top = mRv.getChildAt(n - firstItem).getTop();
            Log.d("top---->",String.valueOf(top));
            mRv.scrollBy(0, top);
        } else {
            // 直接移动到当前位置
            mRv.scrollToPosition(n);
            // This flag tells the scroll listener that a second positioning step is still owed for
            // mIndex.
            move = true;
        }
    }


    /**
     * This is a pure relay, so the result depends entirely on the listener set by setListener.
     */
    @Override
    public void check(int n, boolean checked) {
        // 接口
        checkListener.check(n, checked);
    }



    /** 类-监听滚动事件*/
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {
        /**
         * Whichever of the two callbacks sees move first does the correction and clears the flag,
         * so the correction happens only once per setData call.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 判断是否移动动作结束
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                // If the target item is not among the laid-out children, n falls outside the range
                // below and no correction is made.
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                Log.d("n---->",String.valueOf(n));
                if (n >= 0 && n < mRv.getChildCount()) {
                    // 获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mRv.getChildAt(n).getTop();
                    Log.d("top--->",String.valueOf(top));
                    // 进行第二次定位
                    mRv.smoothScrollBy(0, top);
                }
            }
        }

        /**
         * scrollToPosition normally triggers onScrolled right after layout, so this usually
         * applies an immediate scrollBy before the idle state is reached.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 移动动作未完成时再次定位
            if (move) {
                move = false;
                //先从列表头部到当前项中间遍历有多少item，然后计算当前项的上边距
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                // The same range guard applies here, because getChildAt only covers children that
                // are currently laid out.
                if (n >= 0 && n < mRv.getChildCount()) {
                    int top = mRv.getChildAt(n).getTop();
                    mRv.scrollBy(0, top);
                }
            }
        }
    }
}
