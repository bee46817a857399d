/*
 * Shows the details of one correction as a list. initView sets up the toolbar, reads the record id
 * and type1 from the launch intent, and requests the correcting details with type1 as the status.
 * returnPaperParsingBean fills the source and topic headers from the first record and hands the
 * whole record list to a CorrectDetailAdapter. The other contract callbacks do nothing.
 */
package com.solnovik.exampletest.correct.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.adapter.correct.CorrectDetailAdapter;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.correct.model.DtCorrectModel;
import com.solnovik.exampletest.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DtCorrectDetailActivity2 extends BaseActivity<DtCorrectPresenter> implements DtCorrectConstract.View {
    public static final int CORRECTING = 2;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String id_;
    private List<Map<Integer, Integer>> mapList = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the "type1" extra with a default of 0, and sent as the status_ of the details
     * request.
     */
    private int type1;

    /**
     * A null context returns without starting anything. The id, correctingType and type1 go into
     * the "id_", "type" and "type1" extras, and initView reads back "id_" and "type1".
     */
    public static void show(Context context, String id, int correctingType, int type1) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DtCorrectDetailActivity2.class);
        intent.putExtra("id_", id);
        intent.putExtra("type", correctingType);
        intent.putExtra("type1", type1);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // The toolbar is set up before its title view gets its fixed text.
        setToolBar(toolbar);
        toolbarTitle.setText("批改详情");
        id_ = getIntent().getStringExtra("id_");
        type1 = getIntent().getIntExtra("type1",0);


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correcting_id_", id_);
            // The status is sent as a string: the fragment's type1 of 3 becomes "3", and a missing
            // extra gives "0".
            jsonObject.put("status_", type1 + "");
        } catch (JSONException e) {
            e.printStackTrace();

        }
        mPresenter.getPaperParsingBean(Constants.Find_app_correcting_details, jsonObject.toString());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_correcting_detail2;
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }


    /**
     * Replaced by a new adapter on each successful, non-empty response.
     */
    CorrectDetailAdapter correctDetailAdapter;

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctRecodeBean) {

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
        // State 1 with data fills the screen. An empty data list passes the message to
        // T.shortLong, and any other state passes it to T.showShort.
        if (paperParsingBean.getState() == 1) {
            if (paperParsingBean.getData().size() != 0) {
                // The headers come from element 0, while the adapter below receives every element
                // of the list.
                tvSources.setText(paperParsingBean.getData().get(0).getExam_title_());
                tvTopic.setText(paperParsingBean.getData().get(0).getRequire_title_());

                // The adapter gets the response's full data list together with the
                // item_detail_correct row layout.
                correctDetailAdapter = new CorrectDetailAdapter(R.layout.item_detail_correct, paperParsingBean.getData());
                recyclerView.setAdapter(correctDetailAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Turning off nested scrolling means the list does not take part in nested
                // scrolling with any scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);

            } else {
                T.shortLong(paperParsingBean.getMsg());
            }
        } else {
            T.showShort(paperParsingBean.getMsg());
        }
    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean insertCorrectBean) {

    }

    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }
}
