/*
 * Shows a paged list of beginner trainings for one type string passed in the arguments, and sets
 * it up on first visibility rather than in initView. onFirstVisible reads the type, requests the
 * first page, wires load-more and attaches the adapter. The presenter calls back showTrainings,
 * and a tap on an exam routes by that exam's second-level type id. showMessage4 opens the
 * topic-by-task screen for a task id.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment1;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;
import com.solnovik.exampletest.ui.training.adapter.NewBieTrainingAdapter;
import com.solnovik.exampletest.ui.training.presenter.TrainingListPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewBieTrainingFragment extends BaseFragment1<TrainingListPresenter> implements ExamListContract.ExamListView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private NewBieTrainingAdapter newBieAdapter;

    /**
     * Read from the arguments in onFirstVisible and reused for every later page request.
     */
    private String trainingType;

    public static NewBieTrainingFragment newInstance(String type) {
        NewBieTrainingFragment newBieTrainingFragment = new NewBieTrainingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newBieTrainingFragment.setArguments(bundle);
        return newBieTrainingFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newbietraining;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Dispatches on the exam's second-level type id. Three of the four listed ids open the
     * training splash with the training bean's id, and one opens the material list with the exam's
     * id and title. Any other id, or an original object that is not an ExamBean, does nothing.
     */
    private void onExamClick(BoTrainingBean boTrainingBean) {
        if (boTrainingBean.getOriginalObj() instanceof ExamBean) {
            ExamBean examBean = (ExamBean) boTrainingBean.getOriginalObj();
            String examTwoType = examBean.getExamTwoType();
            if ("00000000000000000001001700030000".equals(examTwoType)) {
                AppRouter.openCxeBasisTrainingSplash(getActivity(), boTrainingBean.getId(), "",
                        "6", false, true);
            } else if ("00000000000000000001001700090000".equals(examTwoType)) {
                AppRouter.openMaterialListUpdate(getActivity(), examBean.getExamId(), examBean.getTitle(), "");
            } else if ("00000000000000000001001700020000".equals(examTwoType)) {
                AppRouter.openCxeBasisTrainingSplash(getActivity(), boTrainingBean.getId(), "",
                        "6", false, true);
            } else if ("00000000000000000001001700010000".equals(examTwoType)) {
                AppRouter.openCxeBasisTrainingSplash(getActivity(), boTrainingBean.getId(), "",
                        "6", false, true);
            }
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Expects the arguments that newInstance sets; without them, getArguments returns null and
        // this line throws.
        trainingType = getArguments().getString("type");
        // Passing true asks for the first page, which showTrainings treats as a replace.
        presenter.loadNoviceList(true, trainingType);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Later pages pass false, so showTrainings appends them to the rows already shown.
                presenter.loadNoviceList(false, trainingType);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNoviceList(false, trainingType);
            }
        });
        // Pull-to-refresh is turned off, so the user's gesture does not trigger the refresh
        // listener set above.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newBieAdapter = new NewBieTrainingAdapter();
        // The position indexes the adapter's current data, the same list that showTrainings
        // replaces or appends to.
        newBieAdapter.setOnItemClickListener((adapter, view, position) ->
                onExamClick(newBieAdapter.getData().get(position)));
        recyclerView.setAdapter(newBieAdapter);

    }

    @Override
    protected TrainingListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TrainingListPresenter(this);
    }

    /**
     * isRefresh true replaces the data: an empty list shows an empty layout and leaves the
     * adapter unchanged. isRefresh false appends. hasMore is passed straight to the refresh
     * layout.
     */
    @Override
    public void showTrainings(List<BoTrainingBean> list, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            if (list.size() == 0) {
                // Inflated against the recycler's parent for layout params but not attached.
                View inflate = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)this.recyclerView.getParent(), false);
                ((TextView) inflate.findViewById(R.id.empty_view_tv)).setText("暂无内容，小的正在准备中…");
                if (multipleStatusView != null) {
                    multipleStatusView.showEmpty(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            } else {
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
                newBieAdapter.setNewData(list);
            }
        } else {
            // The load-more animation is ended only on the append path; a refresh response does
            // not call finishLoadMore.
            refreshLayout.finishLoadMore();
            newBieAdapter.addData(list);
        }

        if (hasMore) {
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showBigTopics(String str, String str2, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> list, int i, int i2, String str3, int i3) {

    }

    /**
     * A null task id shows a toast instead of opening the screen; an empty string is still passed
     * on.
     */
    @Override
    public void showMessage4(String str) {
        if (str != null) {
            AppRouter.openDoTopicByTask(getActivity(), str);
        } else {
            ToastUtils.showLongToast("任务id不能为空");
        }
    }


}
