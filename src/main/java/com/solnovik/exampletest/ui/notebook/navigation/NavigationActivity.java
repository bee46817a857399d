/*
 * Screen with a fixed five-entry category list that hosts two detail fragments. It keeps three
 * things in step: the list highlight, the scroll position of SortDetailFragment and the shared
 * selection in ItemHeaderDecoration. A selection reaches selectItem in one of two ways. A tap on
 * the list passes updateScrollPosition as true. SortDetailFragment calls onItemStateChanged,
 * having been given this activity as its listener. initData must run before either path, because
 * it creates the adapter, layout manager and fragment that selectItem uses.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.navigation.NavigationAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity implements ItemStateListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    private List<NavigationBean> navigationBeans = new ArrayList<>();
    private NavigationAdapter adapter;
    private SortDetailFragment sortDetailFragment;
    private SortDetailShowFragment sortDetailShowFragment;

    private LinearLayoutManager layoutManager;
    /**
     * Set by a list tap. The next selectItem call that arrives with updateScrollPosition false
     * then skips the adapter highlight once and clears the flag.
     */
    private boolean ignoreNextClick;

    /**
     * Scrolls so the row at the given adapter position sits near the vertical middle of the list.
     * The child index is position minus the first visible position, so position 7 with first
     * visible 5 gives child 2. If that row is not laid out, getChildAt returns null and nothing
     * scrolls.
     */
    private void smoothScrollToCenter(int position) {
        View centerView = rv_sort.getChildAt(position - layoutManager.findFirstVisibleItemPosition());
        if (centerView != null) {
            // The offset is the row's top minus half the list height. A row in the upper half
            // gives a negative value and scrolls the list up.
            int offset = centerView.getTop() - (rv_sort.getHeight() / 2);
            rv_sort.smoothScrollBy(0, offset);
        }
    }

    /**
     * updateScrollPosition true means the list started the change, so the detail fragment is
     * moved. False means the detail side reported it, so only the highlight and the shared
     * selection change.
     */
    private void selectItem(int position, boolean updateScrollPosition) {
        String.valueOf(position);

        if (updateScrollPosition) {
            int offset = 0;
            adapter.setSelectedPosition(position);

            // offset grows by one for each item before position
            int i = 0;
            // After the loop, offset equals position, so for position 3 the detail fragment is
            // asked to scroll to 6.
            while (i < position) {
                i++;
                offset += 1;
            }

            sortDetailFragment.scrollToPosition(position + offset);

            ItemHeaderDecoration.setSelectedPosition(String.valueOf(position));
        } else {
            // A pending tap consumes one callback and leaves the adapter highlight as the tap set
            // it.
            if (ignoreNextClick) {
                ignoreNextClick = false;
            } else {
                adapter.setSelectedPosition(position);
            }
            ItemHeaderDecoration.setSelectedPosition(String.valueOf(position));
        }

        // Runs on both branches, so the chosen row is centred whichever side started the change.
        smoothScrollToCenter(position);


    }

    public static void start(Context context) {
        // A null context returns without launching anything.
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle instance) {
        return null;
    }


    public void addSortDetailFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        sortDetailFragment = new SortDetailFragment();
        Bundle args = new Bundle();
        sortDetailFragment.setArguments(args);
        // This registration routes the fragment's onItemStateChanged calls to selectItem.
        sortDetailFragment.setListener(this);
        ft.add(R.id.lin_fragment, sortDetailFragment);
        // The transaction commits asynchronously, but the sortDetailFragment field is assigned at
        // once, so selectItem can reach it before the fragment is attached.
        ft.commit();
    }

    public void addSortDetailShowFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        sortDetailShowFragment = new SortDetailShowFragment();
        Bundle args = new Bundle();
        sortDetailShowFragment.setArguments(args);
        ft.add(R.id.show_fragment, sortDetailShowFragment);
        ft.commit();
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("导航");

        navigationBeans.add(new NavigationBean("1", "模块"));
        navigationBeans.add(new NavigationBean("2", "时间"));
        navigationBeans.add(new NavigationBean("3", "方法"));
        navigationBeans.add(new NavigationBean("4", "错误次数"));
        navigationBeans.add(new NavigationBean("5", "难度系数"));

        adapter = new NavigationAdapter(R.layout.item_sort_list, navigationBeans);
        rv_sort.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        rv_sort.setLayoutManager(layoutManager);

        // A click sets ignoreNextClick and scrolls the detail fragment through selectItem.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ignoreNextClick = true;
                selectItem(position, true);
            }
        });


        // The adapter, layout manager and click listener are all in place before the fragments are
        // added.
        addSortDetailFragment();
        addSortDetailShowFragment();


    }


    @Override
    public void onItemStateChanged(int position, boolean isSelected) {
        selectItem(position, isSelected);
    }

    /**
     * Empty, so detail changes cause no action here.
     */
    public void onDetailChanged(int position) {
    }
}
