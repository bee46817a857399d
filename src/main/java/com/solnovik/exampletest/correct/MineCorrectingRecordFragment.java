/*
 * Shows the current user's correcting records in a list. When the view is created, initView builds
 * a paging request as JSON and asks the presenter for the list. The presenter answers through
 * returnCorrectRecodeBean, which fills the RecyclerView and routes item taps to
 * DtCorrectDetailActivity2. The other View callbacks have empty bodies.
 */
package com.solnovik.exampletest.correct;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.correct.activity.DtCorrectDetailActivity2;
import com.solnovik.exampletest.correct.adapter.SuperiorCorrectAdapter1;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.correct.model.DtCorrectModel;
import com.solnovik.exampletest.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.DtCorrectingConditionLayout;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCorrectingRecordFragment extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.OnChooseListener, DtCorrectConstract.View {
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;

    /**
     * First page requested. It is sent once from initView and is never advanced in this class.
     */
    private int page_number = 1;

    private int page_size = 10;

    /**
     * Sent as the "status_" filter. The same value 4 is also passed as the last argument when a
     * row opens DtCorrectDetailActivity2.
     */
    private int status_ =4;
    public static MineCorrectingRecordFragment getInstance() {
        return new MineCorrectingRecordFragment();
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    @Override
    protected void initView(View root) {
        // Each value is put as a String by appending "", so the body holds "page_number":"1",
        // "page_size":"10" and "status_":"4" rather than numbers.
        JSONObject jsonObject=  new JSONObject();
        try {
            jsonObject.put("page_number",page_number+"");
            jsonObject.put("page_size",page_size+"");
            jsonObject.put("status_",status_+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The result comes back through returnCorrectRecodeBean on this fragment.
        mPresenter.get_Correcting_List(Constants.Find_app_correcting_list, jsonObject.toString());

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_corrrect_list;
    }

    @Override
    public void onSelected(DtCorrectingConditionLayout view) {

    }


    @Override
    public void returnSearchListBeanList(SearchListBean searchListBean) {

    }

    @Override
    public void returnPaperList(PaperListBean paperListBean) {

    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean paperAnswerListBean) {

    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean insertCorrectBean) {

    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean bean) {
        // Only state 1 is treated as success; any other state shows the server's message as a
        // short toast and leaves the list untouched.
        if (bean.getState() == 1) {
            // A new layout manager and adapter are created on each successful response, replacing
            // whatever the list showed before.
            rvIndex.setLayoutManager(new LinearLayoutManager(getContext()));
            SuperiorCorrectAdapter1 adapter = new SuperiorCorrectAdapter1();

            adapter.setData(bean.getData().getRows());

            rvIndex.setAdapter(adapter);


            // Taps are resolved per row, so the detail screen receives that row's id and a mode
            // chosen from its update time.
            adapter.setClickListener(new MyClickListener<CorrectReCodeBean.DataBean.RowsBean>() {
                @Override
                public void onMyItemClick(CorrectReCodeBean.DataBean.RowsBean rowsBean) {
                    // not yet updated -> mode 2, otherwise mode 1
                    if (rowsBean.getUpdate_time_() == 0){
                        DtCorrectDetailActivity2.show(getContext(),rowsBean.getId_(),2,4);
                    }else {
                        DtCorrectDetailActivity2.show(getContext(),rowsBean.getId_(),1,4);

                    }


                }

                @Override
                public void onMyItemLongClick(CorrectReCodeBean.DataBean.RowsBean rowsBean) {

                }
            });



        } else {
            T.showShort(bean.getMsg());

        }
    }

    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {

    }
}
