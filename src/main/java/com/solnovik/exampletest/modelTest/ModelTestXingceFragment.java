/*
 * Shows a list of exam papers for a fixed pair of exam type ids different from the other list
 * fragment. initView sends one request for page 1 of size 10 with an empty area id through
 * XinCePresenter. returnAutilList handles the reply: on state 1 it shows the empty status for an
 * empty first page and installs a new adapter over the data. Tapping an item logs the paper id and
 * opens CxeBasisTrainingSplashActivity with that id, a fixed title string and -1. Any other state
 * shows the server message as an error.
 */
package com.solnovik.exampletest.modelTest;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.xingce.alltrue.adapter.ActualListAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_Constract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_Model;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCePresenter;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.CxeBasisTrainingSplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelTestXingceFragment extends BaseFragment<XinCePresenter> implements XinCe_Constract.View {

    @BindView(R.id.rv_actual)
    RecyclerView rvActual;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Never changed in this class, so every request and every empty check uses page 1.
     */
    private int page_number = 1;
    private int page_size = 10;
    private ActualListAdapter1 actualListAdapter1;
    /**
     * Replaced by the server list on each successful reply and read by the click listener. It may
     * be null if the reply has no data.
     */
    private List<XinCeTestListBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected XinCePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCePresenter(new XinCe_Model(), this);
    }

    @Override
    protected void initView(View mView) {
        // Values are constant strings and ints. A JSONException only prints its trace, and the
        // object built so far is still sent.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("area_id_", "");

            jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
            jsonObject.put("exam_two_type_", "00000000000000000001001700060000");
            jsonObject.put("page_number", page_number);
            jsonObject.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply returns asynchronously through returnAutilList.
        mPresenter.getAulistList(Constants.Real_question_message, jsonObject.toString());
    }

    @Override
    public void returnAutilList(final XinCeTestListBean xinceteslistbean) {
        // Only state 1 counts as success; every other state shows the server message in the error
        // view.
        if (xinceteslistbean.getState() == 1){
            dataBeans = xinceteslistbean.getData();
            if (page_number == 1){
                // A null data list skips the empty view but is still handed to the adapter below.
                if (dataBeans != null && dataBeans.size() == 0){
                    multipleStatusView.showEmpty();
                }
            }
            // A new adapter and layout manager replace the previous ones on each successful reply.
            actualListAdapter1 = new ActualListAdapter1(R.layout.item_actual, dataBeans);
            rvActual.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvActual.setAdapter(actualListAdapter1);
            actualListAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped item's id is logged and then passed on. Example: tapping position
                    // 0 opens the splash screen with the first item's id and -1 as the last
                    // argument.
                    LogUtil.i("quanzhenId",dataBeans.get(position).getId_());
                    CxeBasisTrainingSplashActivity.show(getActivity()
                            ,dataBeans.get(position).getId_()
                            ,"行测全真题库"
                            ,-1);
                }
            });
        }else {
            multipleStatusView.showError(xinceteslistbean.getMsg());
        }

    }

    @Override
    public void returnProvinceList(ProvinceListBean provinceListBean) {

    }

    /**
     * No arguments are needed, so the bundle is left empty.
     */
    public static ModelTestXingceFragment newInstance() {
        Bundle args = new Bundle();

        ModelTestXingceFragment fragment = new ModelTestXingceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_actual_list1;
    }
}
