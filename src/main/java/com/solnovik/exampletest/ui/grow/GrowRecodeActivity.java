/*
 * Shows one list that merges stored test records with five-node entries, newest first, and opens a
 * detail screen chosen by each entry's type. initData wires up the toolbar, adapter and click
 * handling, then chains two asynchronous loads. Records are queried first, converted to
 * FiveNodeBean and appended. Only inside that callback are the nodes listed, appended, sorted and
 * the adapter refreshed. The list field is filled in place, so the single refresh at the end shows
 * both sources together, and the tv_share button opens the chart screen.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.grow.FiveNodeBeanAdapter;
import com.solnovik.exampletest.base.BaseActivity;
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
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GrowRecodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FiveNodeBeanAdapter recodeAdapter;
    /**
     * The same list instance is handed to the adapter when it is created; it is only appended to
     * and re-sorted in place, never replaced.
     */
    private List<FiveNodeBean> fiveNodeBeans = new ArrayList<>();
    private TestRecordRepository recodeRepository;
    /**
     * Assigned only inside the records callback, so it stays null until the first load returns.
     */
    private FiveNodeTask nodeLoader;


    public static void start(Context context) {
        // A null context is ignored silently instead of throwing.
        if (context == null) return;
        context.startActivity(new Intent(context, GrowRecodeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        tv_share.setText("详情");
        recodeRepository = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
        recodeAdapter = new FiveNodeBeanAdapter(R.layout.item_training_item, fiveNodeBeans);
        recyclerView.setAdapter(recodeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch by type: 1 and any unlisted type do nothing; 2 opens the material list
                // with the answer flag true; 3 and 4 share ShenlunRecodeActivity, passing 0 for 3
                // and 1 for 4; 5 passes the whole bean to FiveXingCeActivity.
                if (fiveNodeBeans.get(position).getType() == 1) { //type 1 opens nothing
                } else if (fiveNodeBeans.get(position).getType() == 2) {
                    MaterialListActivityUpdate.startWithAnswer(GrowRecodeActivity.this, fiveNodeBeans.get(position).getTrainId(), true);
                } else if (fiveNodeBeans.get(position).getType() == 3 || fiveNodeBeans.get(position).getType() == 4) {
                    ShenlunRecodeActivity.start(GrowRecodeActivity.this, fiveNodeBeans.get(position).getTrainId(), fiveNodeBeans.get(position).getNodeId(), fiveNodeBeans.get(position).getType() == 3 ? 0 : 1);
                } else if (fiveNodeBeans.get(position).getType() == 5) {
                    FiveXingCeActivity.start(GrowRecodeActivity.this, fiveNodeBeans.get(position));
                }
            }
        });
        recodeRepository.queryRecords("", new TestRecodeCallback() {
            @Override
            public void onTestRecodesLoaded(List<TestRecode> recodes) {
                if (recodes != null) {
                    List<FiveNodeBean> beans = new ArrayList<>();
                    for (TestRecode recode : recodes) {
                        // Each record becomes a bean built from its id, test id, type, name and
                        // description, with the two trailing values fixed at zero; the time is
                        // copied separately so the later sort can order records together with
                        // nodes.
                        FiveNodeBean fiveNodeBean = new FiveNodeBean(recode.getId_(), recode.getTestId(), recode.getTestType(), recode.getTestName(), recode.getTestDesc(), 0, 0);
                        fiveNodeBean.setTime(recode.getTime());
                        beans.add(fiveNodeBean);
                    }
                    fiveNodeBeans.addAll(beans);
                }

                // Started inside the records callback, so nodes are appended after records and the
                // sort and refresh run once with both sources present; it still runs when the
                // records came back null.
                nodeLoader = FiveNodeTask.getInstance(new AppExecutors(), FiveNodeRepo.getInstance());
                nodeLoader.listAllNodes(new FiveNodeBeanCallback() {
                    @Override
                    public void onFiveNodesLoaded(List<FiveNodeBean> nodes) {
                        if (nodes.size() != 0) {
                            fiveNodeBeans.addAll(nodes);
                        }
                        // Descending by time, because the arguments to Long.compare are swapped:
                        // entries with times 100 and 200 end up as 200, then 100.
                        Collections.sort(fiveNodeBeans, new Comparator<FiveNodeBean>() {
                            @Override
                            public int compare(FiveNodeBean lhs, FiveNodeBean rhs) {
                                return Long.compare(rhs.getTime(), lhs.getTime());
                            }
                        });
                        for (int i = 0; i < fiveNodeBeans.size(); i++) {
                            LogUtils.logDebugTagged("aaa时间", fiveNodeBeans.get(i).getTime() + "时间");
                        }
                        // This is the only refresh, so nothing appears in the list until both
                        // loads have finished.
                        recodeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFiveNodeLoaded(FiveNodeBean node) {

                    }
                });
            }

            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {

            }
        });
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                GrowChartActivity.start(this);
                break;
        }
    }
}
