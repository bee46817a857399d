/*
 * Shows a paged, pull-to-refresh list that merges test records and five-node entries, keeping only
 * types 1 and 5. loadPage fetches a page of test records, then requests the same page of nodes
 * from inside that callback, so the two loads run one after the other. Both results go into one
 * list, which is sorted newest first and then either replaces the shared data list or is appended
 * to it. The adapter is created once and opens the detail screen only for type 5 entries. The
 * refresh and load-more listeners move the page field and call loadPage again.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.grow.FiveNodeBeanAdapter1;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveNodeBeanCallback;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.dao2.FiveNodeRepo;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.permission.repository.FiveNodeTask;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.ui.grow.FiveXingCeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class XingceFragment extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Sent to both sources, so one page merges up to two batches of entries before type filtering.
     */
    int pageSize = 10;
    FiveNodeBeanAdapter1 adapter;
    FiveNodeTask model;
    private TestRecordRepository presenter9;
    /**
     * Starts at 1; refresh resets it to 1 and load-more increments it before loading.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter; refresh replaces its contents and load-more appends to
     * it.
     */
    List<FiveNodeBean> data = new ArrayList<>();
    public static XingceFragment newInstance() {
        XingceFragment fragment = new XingceFragment();
        return fragment;
    }


    // 这里要加载两次数据

    public void loadPage(int page) {
        // Filled for this one request: records first, then nodes, then sorted and moved into data.
        List<FiveNodeBean> list = new ArrayList<>();
        presenter9 = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
        presenter9.queryRecordsPage(page, pageSize, "", new TestRecodeCallback() {

            @Override
            public void onTestRecodesLoaded(List<TestRecode> records) {
                if (records != null) {

                    for (TestRecode dataBean:records){
                        // Each record becomes a FiveNodeBean with the last two constructor
                        // arguments set to 0, and it takes the record's time so it sorts with the
                        // nodes.
                        FiveNodeBean fiveNodeBean = new FiveNodeBean(dataBean.getId_(),dataBean.getTestId(),dataBean.getTestType(),dataBean.getTestName(),dataBean.getTestDesc(),0,0);
                        fiveNodeBean.setTime(dataBean.getTime());
                        // Only types 1 and 5 are kept, which is the complement of
                        // ShenlunFragment's filter.
                        if (fiveNodeBean.getType()==1||fiveNodeBean.getType()==5){
                            list.add(fiveNodeBean);
                        }
                    }
                }
                model = FiveNodeTask.getInstance(new AppExecutors(), FiveNodeRepo.getInstance());

                // The node query starts only after the records arrive, so records are always added
                // first.
                model.listNodes(page,pageSize, new FiveNodeBeanCallback() {

                    @Override
                    public void onFiveNodesLoaded(List<FiveNodeBean> nodes) {
                        for (FiveNodeBean dataBean:nodes){
                            if (dataBean.getType()==1||dataBean.getType()==5){
                                list.add(dataBean);
                            }
                        }

                        // Larger times come first, so times 300, 100, 200 become 300, 200, 100;
                        // sorting covers this page only.
                        Collections.sort(list, new Comparator<FiveNodeBean>() {
                            @Override
                            public int compare(FiveNodeBean o1, FiveNodeBean o2) {
                                return Long.compare(o2.getTime(), o1.getTime());
                            }
                        });

                        // The captured loadPage parameter decides between replacing and appending,
                        // not the field.
                        if (page==1){
                            // The adapter, layout manager and click handler are set up only on the
                            // first load.
                            if (adapter == null) {
                                data.clear();
                                data.addAll(list);
                                adapter=new FiveNodeBeanAdapter1(R.layout.item_training_item, data);
                                recycleView.setAdapter(adapter);
                                recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Only type 5 entries open the detail screen, which
                                        // receives the whole bean; type 1 taps do nothing.
                                        if (data.get(position).getType()!=1){
                                            if (data.get(position).getType()==5) {
                                                FiveXingCeActivity.start(getActivity(), data.get(position));
                                            }
                                        }
                                    }
                                });
                            }else{
                                // Refresh with an existing adapter replaces the contents and stops
                                // the refresh indicator.
                                data.clear();
                                data.addAll(list);
                                adapter.setNewData(data);
                                refresh_layout.finishRefresh();
                            }

                        }else{
                            // Later pages are appended after the current entries, and the
                            // load-more indicator is stopped.
                            data.addAll(list);
                            adapter.notifyDataSetChanged();
                            refresh_layout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFiveNodeLoaded(FiveNodeBean fiveNodeBean) {

                    }
                });
            }

            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {

            }
        });
    }
    @Override
    protected void initView(View view) {

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from page 1.
                page=1;
                loadPage(page);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the load, so the next request asks for the
                // following page.
                page++;
                loadPage(page);
            }
        });

        // The first load uses page 1 once both listeners are registered.
        loadPage(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        // No presenter is used; data comes straight from the repositories in loadPage.
        return null;
    }
}
