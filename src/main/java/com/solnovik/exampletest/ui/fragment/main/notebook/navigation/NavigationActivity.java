/*
 * Shows five fixed categories in a RecyclerView and adds a SortDetailFragment and a
 * SortDetailShowFragment to their own containers. Row taps and the detail fragment's check
 * callbacks both go through setChecked. setChecked highlights a row in the adapter and may pass an
 * index to the detail fragment. It then stores the position in ItemHeaderDecoration's static tag
 * and scrolls the row toward the list's vertical centre.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.NavigationAdapter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity implements CheckListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    private NavigationAdapter mNavigationAdapter;
    private List<NavigationBean> navigationBeanList = new ArrayList<>();

    private SortDetailFragment mSortDetailFragment;

    private LinearLayoutManager linearLayoutManager;
    private SortDetailShowFragment sortDetailShowFragment;
    /**
     * Set by a tap; the next check with a false flag clears it instead of re-highlighting the row.
     */
    private boolean isMoved;

    /**
     * Returns without starting anything when context is null.
     */
    public static void show(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("导航");
        navigationBeanList.add(new NavigationBean("1","模块"));
        navigationBeanList.add(new NavigationBean("2","时间"));
        navigationBeanList.add(new NavigationBean("3","方法"));
        navigationBeanList.add(new NavigationBean("4","错误次数"));
        navigationBeanList.add(new NavigationBean("5","难度系数"));
        mNavigationAdapter = new NavigationAdapter(R.layout.item_sort_list, navigationBeanList);
        rv_sort.setAdapter(mNavigationAdapter);
        linearLayoutManager=new LinearLayoutManager(this);
        rv_sort.setLayoutManager(linearLayoutManager);
        // A tap sets isMoved and calls setChecked, whose scroll branch stores the position as the
        // current tag.
        mNavigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isMoved=true;
                setChecked(position, true);
            }
        });

        createFragment();
        createFragment1();
    }

    /**
     * Adds the detail fragment to lin_fragment with an empty argument bundle and this activity as
     * listener, so calls reaching check go on to setChecked.
     */
    public void createFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        mSortDetailFragment = new SortDetailFragment();
        Bundle bundle=new Bundle();
        mSortDetailFragment.setArguments(bundle);
        mSortDetailFragment.setListener(this);
        transaction.add(R.id.lin_fragment, mSortDetailFragment);
        transaction.commit();
    }

    public void createFragment1() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        sortDetailShowFragment = new SortDetailShowFragment();
        Bundle bundle=new Bundle();
        sortDetailShowFragment.setArguments(bundle);
        transaction.add(R.id.show_fragment, sortDetailShowFragment);
        transaction.commit();
    }

    @Override
    public void check(int position, boolean is) {
        setChecked(position, is);
    }

    /**
     * Both branches store the position as a decimal string in the static tag and end in
     * moveToCenter; only the scroll branch pushes an index to the detail fragment.
     */
    private void setChecked(int position, boolean isScroll){
        Log.d("p-------->",""+position);
        String pos = "0";
        if(isScroll){
            mNavigationAdapter.setCheckedPosition(position);
            // The loop leaves n equal to position, so the fragment receives twice the position:
            // position 3 gives n = 3 and setData(6), position 0 gives 0.
            int n=0;
            for(int i=0;i<position;i++){
                n++;
            }
            mSortDetailFragment.setData(n+position);
            pos=String.valueOf(position);
            ItemHeaderDecoration.setCurrentTag(pos);//作为每组开头的那个position
        }else{
            // A pending tap already highlighted its row through the scroll branch, so this
            // callback only clears the flag; otherwise the highlight follows the reported
            // position.
            if(isMoved){
                isMoved=false;
            }else{
                mNavigationAdapter.setCheckedPosition(position);
            }
            pos=String.valueOf(position);
            ItemHeaderDecoration.setCurrentTag(pos);//作为每组开头的那个position
        }

        moveToCenter(position);
    }

    /**
     * 将指定选项居中
     * @param position
     */
    private void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的位置以便于计算距离顶部的高度，从而进行移动居中
        View childAt = rv_sort.getChildAt(position - linearLayoutManager.findFirstVisibleItemPosition());
        // getChildAt returns null for an index outside the attached children, so a row that is not
        // laid out causes no scroll.
        if (childAt != null) {
            // Scrolling by the row's top minus half the list height moves its top to the middle:
            // top 600 in an 800-pixel list gives y = 200, leaving the top at 400; a row above the
            // middle gives a negative y and scrolls up.
            int y = (childAt.getTop() - rv_sort.getHeight() / 2);
            rv_sort.smoothScrollBy(0, y);
        }
    }

    public void changePosition(int position){

    }
}
