/*
 * Shows one correction's detail list. initData reads the id, status and login name that start()
 * put into the launching intent, turns them into a JSON request body and asks DtCorrectPresenter
 * to load paper parsing data. The presenter answers through the CorrectContract.View2 callbacks.
 * Only onPaperParsing acts on its result, filling the RecyclerView or showing a toast; every other
 * callback is left empty.
 */
package com.solnovik.exampletest.ui.correct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.adapter.correct.CorrectDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批改详情
 */
public class DtCorrectDetailActivity2 extends BaseActivity<DtCorrectPresenter> implements CorrectContract.View2 {
    /**
     * Read from the "id_" extra and sent to the server as "correcting_id_".
     */
    private String correctingId;

    /**
     * Assigned by DtCorrectDetailActivity2_ViewBinding, using the id from the imported library R
     * class.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Replaced with a new adapter each time a successful, non-empty parsing result arrives.
     */
    CorrectDetailAdapter adapter;
    public final static int DETAIL_TYPE = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Defaults to 0 when the launching intent has no "type" extra.
     */
    private int status;

    private String loginName;

    /**
     * Returns without launching anything when context is null. The extra keys written here must
     * match the ones initData reads.
     */
    public static void start(Context context, String correctingId, int status, String loginName) {
        if (context == null) return;
        Intent intent = new Intent(context, DtCorrectDetailActivity2.class);
        intent.putExtra("id_", correctingId);
        intent.putExtra("type", status);
        intent.putExtra("loginname", loginName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_correcting_detail2;
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }


    /**
     * Runs the whole load: it sets up the toolbar, copies the three extras into fields and sends
     * one request; nothing is shown until onPaperParsing is called.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("批改详情");
        correctingId = getIntent().getStringExtra("id_");
        status = getIntent().getIntExtra("type", 0);
        loginName = getIntent().getStringExtra("loginname");
        // getStringExtra gives null for a missing extra, and JSONObject.put with a null value
        // removes the key, so a missing id or login name is simply left out of the body.
        JSONObject jData = new JSONObject();
        try {
            jData.put("correcting_id_", correctingId);
            // Status is sent as a string, so a status of 2 becomes "2".
            jData.put("status_", "" + status);
            jData.put("login_name_", loginName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response comes back asynchronously in onPaperParsing.
        presenter.loadPaperParsing(ApiConstants.PAPER_PARSING, jData.toString());
    }

    /**
     * Required by CorrectContract.View2; this screen does nothing with the result.
     */
    @Override
    public void onSaveResult(BaseResult baseData) {

    }

    @Override
    public void onWaitingPeople(CorrectWaitePeople body) {

    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean result) {

    }

    /**
     * A state of 1 means success. A non-empty list is shown, an empty list shows the server
     * message in a short toast, and any other state shows it in a long toast.
     */
    @Override
    public void onPaperParsing(PaperParsingBean resultBaseData) {
        if (resultBaseData.getState() == 1) {
            if (resultBaseData.getData().size() != 0) {
                adapter = new CorrectDetailAdapter(com.solnovik.exampletest.R.layout.item_detail_correct, resultBaseData.getData());
                recyclerView.setAdapter(adapter);
                // The layout manager is attached after the adapter, and nested scrolling is turned
                // off for the list.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setNestedScrollingEnabled(false);
            } else {
                ToastUtils.showShortToast(resultBaseData.getMsg());
            }
        } else {
            ToastUtils.showLongToast(resultBaseData.getMsg());
        }
    }

    @Override
    public void onCancelResult(BaseResult baseData) {

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean result) {

    }

    @Override
    public void onGoodsList(List<GoodsBean> result) {

    }

    @Override
    public void onPaperList(PaperListBean result) {

    }

    @Override
    public void onSearchResult(SearchListBean result) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onAliPay(AliPayBean result) {

    }

    @Override
    public void onWechatPay(WechatPayBean bean) {

    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean result) {

    }
}
