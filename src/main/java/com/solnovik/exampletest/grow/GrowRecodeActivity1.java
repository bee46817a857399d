/*
 * Shows the user's recorded tests under two tabs, each backed by its own fragment. initView first
 * loads test records from one local repository, and inside that callback it loads FiveNodeBean
 * records from a second one. Both sets are split by type: types 1 and 5 go to mFiveNodeBeans,
 * which feeds XingceFragment, and every other type goes to mFiveNodeBeans1, which feeds
 * ShenlunFragment. The tabs are built right away, but the fragments exist only after both loads
 * finish. Until then the tab listener ignores selections, and initTab later puts the first
 * fragment on screen.
 */
package com.solnovik.exampletest.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.grow.fragment.ShenlunFragment;
import com.solnovik.exampletest.grow.fragment.XingceFragment;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveNodeBeanSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveNodeBeanRespository;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.grow.GrowChartActivity;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GrowRecodeActivity1 extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.home_tabLayout)
    TabLayout tabLayout;
    /**
     * Gets the type 1 and 5 test records, then every bean from the second repository, and is
     * sorted newest-first once both loads are in.
     */
    private List<FiveNodeBean> fiveNodeBeans = new ArrayList<>();
    /**
     * Gets copies of the test records whose type is neither 1 nor 5.
     */
    private List<FiveNodeBean> fiveNodeBeans1 = new ArrayList<>();
    /**
     * Index into fragments of the fragment currently shown. It starts at 0, which matches the tab
     * that initTab shows.
     */
    private int currentTabIndex;
    /**
     * Holds XingceFragment at index 0 and ShenlunFragment at index 1, matching the tab positions.
     * It stays empty until the second load's callback runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private XingceFragment xingceFragment;
    private ShenlunFragment shenlunFragment;
    /**
     * A null context does nothing; otherwise the activity starts with no extras.
     */
    public static void show(Context context){
        if(context==null){
            return;
        }
        Intent intent = new Intent(context,GrowRecodeActivity1.class);
        context.startActivity(intent);
    }
    private TestRecodeRepository testRecodeRepository;
    private FiveNodeBeanRespository fiveNodeBeanRespository;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_growrecode;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
    /**
     * These two lists collect beans from both loads in arrival order and are handed to the
     * fragments. Test records are added first and node beans appended after them.
     */
    List<FiveNodeBean> mFiveNodeBeans = new ArrayList<>();
    List<FiveNodeBean> mFiveNodeBeans1 = new ArrayList<>();
    @Override
    protected void initView() {
        setToolBar(toolbar);
        tv_share.setText("详情");
        tv_share.setVisibility(View.GONE);
        testRecodeRepository = TestRecodeRepository.getInstance(new AppExecutors(), LocalTestRecodeDataSource.getInstance());
        testRecodeRepository.findTestRecodeList("", new LoadTestRecodeCallback() {

            @Override
            public void onTestRecodeListLoaded(List<TestRecode> testRecodeList) {
                if (testRecodeList != null) {
                    for (TestRecode testRecode : testRecodeList) {
                        // The last two constructor arguments are always 0. Only type 1 and 5 beans
                        // get the record's time copied; the others are built without it.
                        FiveNodeBean fiveNodeBean = new FiveNodeBean(testRecode.getId_(), testRecode.getTestId(), testRecode.getTestType(), testRecode.getTestName(), testRecode.getTestDesc(), 0, 0);
                        if (fiveNodeBean.getType() == 1 || fiveNodeBean.getType() == 5) {
                            fiveNodeBean.setTime(testRecode.getTime());
                            mFiveNodeBeans.add(fiveNodeBean);
                        }else {
                            mFiveNodeBeans1.add(fiveNodeBean);
                        }
                    }
                    fiveNodeBeans.addAll(mFiveNodeBeans);
                    fiveNodeBeans1.addAll(mFiveNodeBeans1);
                }
                // The second repository is queried only inside the first callback. That nesting
                // guarantees the test records are already in mFiveNodeBeans/mFiveNodeBeans1 before
                // any node beans are appended.
                fiveNodeBeanRespository = FiveNodeBeanRespository.getInstance(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                fiveNodeBeanRespository.getFiveNodeBeanList(new LocalFiveNodeBeanCallBack(){
                    @Override
                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> nodeBeanList) {

                        // nodeBeanList is dereferenced without a null check; the size test only
                        // skips addAll for an empty list.
                        if (nodeBeanList.size() != 0) {
                            fiveNodeBeans.addAll(nodeBeanList);
                        }
                        // Orders fiveNodeBeans by time, largest first. Equal times compare as 0.
                        // The lists passed to the fragments are not reordered by this.
                        Collections.sort(fiveNodeBeans, new Comparator<FiveNodeBean>() {
                            @Override
                            public int compare(FiveNodeBean o1, FiveNodeBean o2) {
                                if(o2.getTime()-o1.getTime()>0){
                                    return 1;
                                }else if(o2.getTime()==o1.getTime()){
                                    return 0;
                                }else {
                                    return -1;
                                }
                            }
                        });
                        // Applies the same type rule as the test-record loop. For example, records
                        // of types 1 and 2 plus node beans of types 5 and 3 leave mFiveNodeBeans
                        // as [1, 5] and mFiveNodeBeans1 as [2, 3].
                        for(FiveNodeBean fiveNodeBean:nodeBeanList){
                            if (fiveNodeBean.getType() == 1 || fiveNodeBean.getType() == 5) {
                                mFiveNodeBeans.add(fiveNodeBean);
                            }else {
                                mFiveNodeBeans1.add(fiveNodeBean);
                            }
                        }
                        // The fragments are created only here, after both loads, with the split
                        // lists that are not sorted.
                        xingceFragment =XingceFragment.getInstance(mFiveNodeBeans);
                        shenlunFragment =ShenlunFragment.getInstance(mFiveNodeBeans1);
                        fragments.add(xingceFragment);
                        fragments.add(shenlunFragment);
                        // The tab listener only touches fragments when the position changes, and
                        // currentTabIndex is already 0. initTab is therefore what first adds and
                        // shows fragment 0.
                        initTab();
                    }

                    @Override
                    public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {

                    }
                });
            }

            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {

            }
        });

        //头部的tab
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_cxe_solve_training_type, null);
        TextView tv1 = view1.findViewById(R.id.tv_tag);
        tv1.setText("行测");
        TabLayout.Tab tabViewWithBadge1 = tabLayout.newTab().setTag(XingceFragment.class.getName());
        tabViewWithBadge1.setCustomView(view1);
        tabLayout.addTab(tabViewWithBadge1);

        View view2 = LayoutInflater.from(this).inflate(R.layout.item_cxe_solve_training_type, null);
        TextView tv2 = view2.findViewById(R.id.tv_tag);
        tv2.setText("申论");
        TabLayout.Tab tabViewWithBadge2 = tabLayout.newTab().setTag(ShenlunFragment.class.getName());
        tabViewWithBadge2.setCustomView(view2);
        tabLayout.addTab(tabViewWithBadge2);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e("zzwwww","第一个"+currentTabIndex+"第二个"+tab.getPosition());
                // The fragments are not built until both loads finish.
                if (fragments.size() <= tab.getPosition()) {
                    return;
                }
                // Reselecting the current position does nothing. A change hides the current
                // fragment, adds the target if needed and shows it, all in one transaction.
                if (currentTabIndex != tab.getPosition()) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(fragments.get(currentTabIndex));
                    if (fragments.get(tab.getPosition()) != null) {
                        // Fragments added here are tagged with the full class name, while initTab
                        // tags fragment 0 with the simple name. The isAdded check is what keeps
                        // fragment 0 from being added a second time.
                        if (!fragments.get(tab.getPosition()).isAdded() && fm.findFragmentByTag(fragments.get(tab.getPosition()).getClass().getName()) == null) {
                            fragmentTransaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        }
                        fragmentTransaction.show(fragments.get(tab.getPosition())).commit();
                    } else {
                        fragmentTransaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        fragmentTransaction.show(fragments.get(tab.getPosition())).commit();
                    }

                }
                // Updated only after the early return, so selections made before the fragments
                // exist leave it at 0.
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Position 0 equals currentTabIndex, so selecting it makes no fragment change.
        tabLayout.getTabAt(0).select();

    }
    /**
     * Adds XingceFragment to homeContent under its simple class name the first time; on later
     * calls it only shows it. It must run after fragments are built, since xingceFragment is null
     * before that.
     */
    private void initTab() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (!xingceFragment.isAdded() && getFragmentManager().findFragmentByTag(xingceFragment.getClass().getSimpleName()) == null) {

            fragmentTransaction.add(R.id.homeContent, xingceFragment, XingceFragment.class.getSimpleName()).show(xingceFragment);


        } else {
            fragmentTransaction.show(xingceFragment);
        }
        fragmentTransaction.commit();

    }

    /**
     * tv_share is set to GONE in initView, so this runs only if that view is made visible again.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_share) {
            GrowChartActivity.start(this);
        }
    }
}
