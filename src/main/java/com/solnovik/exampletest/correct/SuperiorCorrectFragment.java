/*
 * Shows a list of correction records. initView asks the presenter for the correcting list with
 * page 1, page size 10 and status 3, and returnCorrectRecodeBean fills the RecyclerView from a
 * successful response. Tapping a row opens DtCorrectDetailActivity2 for that row's id, and the
 * row's update time decides which mode it opens in. The other contract callbacks have empty
 * bodies, so only the list response changes the screen.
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

public class SuperiorCorrectFragment extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.OnChooseListener, DtCorrectConstract.View {



    @BindView(R.id.rv_index)
    RecyclerView rvIndex;

    /**
     * Paging and filter values sent with the single list request in initView. Nothing in this
     * class changes them, so the request always asks for the first page.
     */
    private int page_number =1;
    private int page_size = 10;
    private int status_ = 3;
    /**
     * Returns a new fragment on each call with no argument bundle, so every request parameter
     * comes from the field defaults.
     */
    public static SuperiorCorrectFragment getInstance() {
        return new SuperiorCorrectFragment();
    }

    @Override
    protected void initView(View root) {
        // The values are put as strings ("1", "10", "3") by concatenating with an empty string,
        // not as JSON numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", page_number+"");
            jsonObject.put("page_size", page_size+"");
            jsonObject.put("status_", status_+"");
        } catch (JSONException e) {
            e.printStackTrace();

        }
        mPresenter.get_Correcting_List(Constants.Find_app_correcting_list,jsonObject.toString());
    }

    @Override
    public void onSelected(DtCorrectingConditionLayout curLayout) {

    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctRecodeBean) {
        // State 1 counts as success. Any other state passes the response message to T.showShort
        // and leaves the list as it was.
        if(correctRecodeBean.getState()==1){
            // Every successful response builds a new layout manager and a new adapter, replacing
            // whatever the list showed before.
            rvIndex.setLayoutManager(new LinearLayoutManager(getContext()));
            SuperiorCorrectAdapter1 superiorCorrectAdapter = new SuperiorCorrectAdapter1();
            superiorCorrectAdapter.setData(correctRecodeBean.getData().getRows());
            rvIndex.setAdapter(superiorCorrectAdapter);

            superiorCorrectAdapter.setClickListener(new MyClickListener<CorrectReCodeBean.DataBean.RowsBean>() {
                @Override
                public void onMyItemClick(CorrectReCodeBean.DataBean.RowsBean dataBean) {
                    // A non-zero update time opens the detail in mode 1 and zero opens mode 2, so
                    // update_time_ 0 gives show(context, id, 2, 3). The last argument, 3, becomes
                    // the status_ that DtCorrectDetailActivity2 sends with its details request.
                    if(new Long(dataBean.getUpdate_time_()).intValue() !=0){
                        DtCorrectDetailActivity2.show(getContext(),dataBean.getId_(),1,3);
                    }else {
                        DtCorrectDetailActivity2.show(getContext(),dataBean.getId_(),2,3);

                    }
                }

                @Override
                public void onMyItemLongClick(CorrectReCodeBean.DataBean.RowsBean dataBean) {

                }
            });
        }else{
            T.showShort(correctRecodeBean.getMsg());
        }
    }

    @Override
    public void returnPaperList(PaperListBean paperListBean) {

    }

    @Override
    public void returnSearchListBeanList(SearchListBean searchListBean) {

    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean paperAnswerListBean) {

    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {

    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean insertCorrectBean) {

    }

    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_corrrect_list;
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Builds a new presenter over a new DtCorrectModel and passes this fragment as the
        // contract view.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }
}
