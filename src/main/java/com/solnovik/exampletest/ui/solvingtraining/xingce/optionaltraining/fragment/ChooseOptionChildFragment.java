/*
 * One page inside a parent ChooseOptionFragment that loads the evaluation methods for a serial
 * number and lets the user set a count per method. newInstance stores the serial number in the
 * arguments. onFragmentFirstVisible reads it back, starts the presenter's loadMethods and shows
 * the loading state, and showMethods then fills the list. Count changes are recorded in
 * checkedNumbers by method id and reported to the parent, which also supplies the allowed count,
 * so the fragment works only when hosted by a ChooseOptionFragment. clearSelection zeroes the
 * beans, the map and the adapter total together.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionalEvaluationContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter.OptionalEvaluationMethodAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter.OptionalEvaluationPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class ChooseOptionChildFragment extends BaseFragment<OptionalEvaluationPresenter> implements OptionalEvaluationContract.OptionalEvaluationView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private  String serialNumber;
    private OptionalEvaluationMethodAdapter optionAdapter;
    /**
     * Maps method id to chosen count. A count that drops to zero stays as an entry with value 0,
     * and only clearSelection empties the map.
     */
    private HashMap<String,Integer> checkedNumbers =new HashMap<>();

    public static ChooseOptionChildFragment newInstance(String serialNumber) {

        ChooseOptionChildFragment ChooseOptionChildFragment =  new ChooseOptionChildFragment();
        Bundle bundle = new Bundle();
        // onFragmentFirstVisible reads this key back.
        bundle.putString("serialNumber",serialNumber);
        ChooseOptionChildFragment.setArguments(bundle);
        return ChooseOptionChildFragment;
    }

    /**
     * Does nothing until the first showMethods call has created the adapter. Beans are zeroed
     * before resetSelection redraws, so every counter rebinds at zero.
     */
    public void clearSelection() {

        if (optionAdapter!= null){
            List<OptionalEvaluationMethodBean> data = optionAdapter.getData();
            for (OptionalEvaluationMethodBean bean:data){
                bean.setNum(0);
            }
            checkedNumbers.clear();
            optionAdapter.resetSelection();
        }
    }

    /**
     * Returns the field itself, so later count changes show through the caller's reference.
     */
    public HashMap<String, Integer> getCheckedNumbers() {
        return checkedNumbers;
    }

    @Override
    public void showToast(String msg) {
        // After the toast, showError replaces the content state, so the view always ends on its
        // error state.
        super.showToast(msg);
        multipleStatusView.showContent();
        multipleStatusView.showError();
    }

    @Override
    public void showModules(List<OptionalEvaluationModuleBean> lists) {

    }

    @Override
    public void showMethods(List<OptionalEvaluationMethodBean> lists) {

        multipleStatusView.showContent();
        // With a null list the loading state is still replaced by content, but the list keeps its
        // earlier data.
        if (lists != null) {

            // The adapter and its listeners are created once. Later loads only swap the data and
            // keep the same listeners and checkedNumbers.
            if (optionAdapter == null){

                optionAdapter = new OptionalEvaluationMethodAdapter(lists);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recycleView.setLayoutManager(mLayoutManager);
                recycleView.setAdapter(optionAdapter);

                recycleView.setNestedScrollingEnabled(false);

                optionAdapter.setOnAddBeforeItemClickListener(new OptionalEvaluationMethodAdapter.OnAddBeforeItemClickListener() {
                    @Override
                    public int getAllowedCount() {
                      // Casts the parent fragment. It throws ClassCastException if hosted
                      // elsewhere, and NullPointerException if there is no parent.
                      return  ((ChooseOptionFragment)getParentFragment()).getSelectedCount();

                    }

                    @Override
                    public void onExceedLimit(int maxAllowedCount) {
                        // Long toast saying that at most maxAllowedCount questions can be chosen.
                        ToastUtils.showLongToast(String.format("最多只能选择%s道题", maxAllowedCount));
                    }
                });

                optionAdapter.setOnChangeItemNumListener(new OptionalEvaluationMethodAdapter.OnChangeItemNumListener() {
                    @Override
                    public void onNumChanged(OptionalEvaluationMethodBean bean) {

                        // The map is updated before the parent is told, so it already holds the
                        // new count when updateSelectedCount runs.
                        checkedNumbers.put(bean.getMethodId(),bean.getNum());
                        ((ChooseOptionFragment)getParentFragment()).updateSelectedCount();
                    }
                });
            }else {
                // The adapter's running total is not reset here, so it carries over to the new
                // data.
                optionAdapter.setNewData(lists);
            }

        }
    }

    @Override
    public void showBigTopics(List<XinCeTestDetailListBean.DataBean.BigTopicListBean> lists, int topicCount, String totalCount) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optionchild;
    }

    @Override
    protected OptionalEvaluationPresenter createPresenter(@Nullable Bundle data) {
        return new OptionalEvaluationPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View view) {
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LogUtils.logDebugTagged("sssswww","onFragmentFirstVisible");
        // getArguments is non-null only when the fragment was built through newInstance. Any other
        // construction would throw NullPointerException here.
        serialNumber = getArguments().getString("serialNumber");
        presenter.loadMethods(serialNumber,false);
        multipleStatusView.showLoading();
    }

    /**
     * Null until the fragment has first become visible.
     */
    public String getSerialNumber() {
        return serialNumber;
    }
}
