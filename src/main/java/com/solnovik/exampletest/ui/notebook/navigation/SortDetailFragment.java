/*
 * Shows a fixed list of 23 entries in a vertical RecyclerView and can bring any entry to the top
 * of the list. initView builds the data, adapter and layout manager. A tapped row is marked
 * selected in the adapter, and its position is reported to the host NavigationActivity captured in
 * onAttach. The public scrollToPosition records the target and either scrolls at once or, when the
 * target lies below the visible rows, sets a pending flag that the inner scroll listener consumes
 * on its next callback. initView must run before scrollToPosition, since the layout manager is
 * created there.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.navigation.SortdetailAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类详情列表，支持滚动到指定位置（锚点跳转）。
 * 目标项在可见项下方时先用scrollToPosition()，滚动后再用scrollBy()把目标项移到顶部。
 */
public class SortDetailFragment extends BaseFragment implements ItemStateListener {


    /**
     * Stays null until setListener is called; onItemStateChanged dereferences it without a check.
     */
    private ItemStateListener listener;//通过setListener设置

    /**
     * Created in initView; every scroll method reads it, so none of them may run earlier.
     */
    private LinearLayoutManager layoutManager;

    public static String defaultSort = "0";
    /**
     * Host activity, cast in onAttach; the item click handler reports to it.
     */
    private NavigationActivity activity;
    private SortdetailAdapter adapter;

    /**
     * Adapter position of the last scrollToPosition request, read by the scroll listener to find
     * the target's child view.
     */
    private int targetPosition = 0;
    /**
     * True only between a jump to a target below the visible rows and the next scroll callback
     * that aligns it.
     */
    private boolean pendingScroll=false;

    private List<NavigationBean> navigationItems = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Second step of a pending jump: once scrollToPosition has brought the target into view, this
     * finds the child at index targetPosition minus the first visible position and scrolls by that
     * child's top offset, moving it to the top. For example, a first visible position of 12 and a
     * target of 18 give child 6; if its top is 540, the list scrolls by 540 pixels. Whichever
     * callback sees the flag first clears it, so the alignment runs at most once per request.
     */
    private class  ScrollSyncListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int index = targetPosition - firstVisibleItem;
                // The index is checked against the attached children; if the target is not among
                // them, the alignment is skipped and the flag stays cleared.
                if (index >= 0 && index < mRv.getChildCount()) {
                    int top = mRv.getChildAt(index).getTop();
                    mRv.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (pendingScroll) {
                pendingScroll = false;
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int index = targetPosition - firstVisibleItem;
                if (index >= 0 && index < mRv.getChildCount()) {
                    int top = mRv.getChildAt(index).getTop();
                    // scrollBy moves at once here, while the idle path above animates with
                    // smoothScrollBy; a LinearLayoutManager stops at the end of the list, so the
                    // last rows may not reach the top.
                    mRv.scrollBy(0, top);
                }
            }
        }
    }

    public void setListener(ItemStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        // The listener is attached before the layout manager, but it only acts once a scroll
        // request has set pendingScroll.
        mRv.addOnScrollListener(new ScrollSyncListener());
        layoutManager = new LinearLayoutManager(getActivity());
        NavigationBean navigationBean;
        // Entries use ids 1 to 23 in order, so adapter position p holds the entry with id p plus
        // one; titles repeat.
        navigationBean = new NavigationBean("1", "言语理解");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("2", "数量关系");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("3", "常识判断");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("4", "判断推理");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("5", "资料分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("6", "综合分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("7", "言语理解");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("8", "数量关系");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("9", "常识判断");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("10", "判断推理");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("11", "资料分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("12", "综合分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("13", "常识判断");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("14", "判断推理");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("15", "资料分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("16", "综合分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("17", "判断推理");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("18", "资料分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("19", "综合分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("20", "常识判断");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("21", "判断推理");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("22", "资料分析");
        navigationItems.add(navigationBean);
        navigationBean = new NavigationBean("23", "综合分析");
        navigationItems.add(navigationBean);
        adapter = new SortdetailAdapter(R.layout.item_sort_list, navigationItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with SortDetailFragment.this because the callback parameter named
                // adapter shadows the field; activity must have been set by onAttach, or the
                // report throws.
                SortDetailFragment.this.adapter.setSelectedPosition(position);
                activity.onDetailChanged(position);
            }
        });
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

    }

    /**
     * Stops any fling first, so the visible range read in scrollIntoView is not still changing
     * during the calculation.
     */
    public void scrollToPosition(int position){
        targetPosition = position;
        mRv.stopScroll();
        scrollIntoView(position);
    }
    /** RecyclerView移动到指定位置 */
    private void scrollIntoView(int position) {
        // With no rows laid out, both positions are RecyclerView.NO_POSITION (-1), so any
        // non-negative target falls to the last branch.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        String msg;
                msg=String.valueOf(firstVisibleItem);
                msg=String.valueOf(lastVisibleItem);
        // A target at or above the first visible row is brought to the top edge by
        // scrollToPosition alone.
        if (position <= firstVisibleItem) {

            mRv.scrollToPosition(position);
        } else if (position <= lastVisibleItem) {

            msg=String.valueOf(position)+"VS"+String.valueOf(firstVisibleItem);
            int top = mRv.getChildAt(position - firstVisibleItem).getTop();
            mRv.scrollBy(0, top);
        } else {
            // For a target below the visible rows, scrollToPosition only makes it visible, at the
            // bottom edge, so the listener finishes the move.
            mRv.scrollToPosition(position);
            // 滚动后在监听中再把目标项移到顶部
            pendingScroll = true;
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (NavigationActivity) activity;
    }

    @Override
    public void onItemStateChanged(int startPosition, boolean isClick) {
        listener.onItemStateChanged(startPosition, isClick);
    }



}
