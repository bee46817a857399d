/*
 * Lets the user pick up to five provinces from three grids filled with data from the server, then
 * submits the chosen ids. initView asks the presenter for the province groups, and the answer
 * arrives in returnRegisterThird, which builds one adapter per group. Taps come back through
 * onProvinceSelected, which toggles membership in the shared selectBeans list and redraws all
 * three grids. The Next button runs next(), which posts the ids as JSON and opens
 * StatusThirdActivity when the reply's state is 1. submitDisposable holds the running submit so
 * that onDestroy can cancel it.
 */
package com.solnovik.exampletest.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.prepare.model.PrepareModel;
import com.solnovik.exampletest.prepare.presenter.PreparePresenter;
import com.solnovik.exampletest.bean.login.SelectBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.adapter.login.ProvinceAdapter1;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseProvinceActivity extends BaseActivity<PreparePresenter> implements PrepareConstract.View, ProvinceAdapter1.OnProvinceSelectListener {

    /**
     * One adapter per grid, assigned only in returnRegisterThird on success; onProvinceSelected
     * notifies all three, so all of them must exist before any tap arrives.
     */
    private ProvinceAdapter1 multipleItemAdapter;
    private ProvinceAdapter1 multipleItemAdapter1;
    private ProvinceAdapter1 multipleItemAdapter2;
    @BindView(R.id.rv_a_f)
    RecyclerView rvAF;
    @BindView(R.id.rv_h_n)
    RecyclerView rvHN;
    @BindView(R.id.rv_q_z)
    RecyclerView rvQZ;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Current selection across all three grids, in tap order, never more than five entries.
     */
    private List<SelectBean> selectBeans = new ArrayList<>();
    /**
     * String form of the selected ids, cleared and refilled from selectBeans on every submit.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Set in onSubscribe of the submit request and disposed in onDestroy.
     */
    private Disposable submitDisposable;

    /**
     * Does nothing for a null activity; starts this screen without asking for a result.
     */
    public static void show(Activity activity){
        if(activity == null){
            return;
        }
        activity.startActivity(new Intent(activity,ChooseProvinceActivity.class));
    }

    /**
     * Returns the "province" string-list extra, or null when the intent is null or has no such
     * extra.
     */
    public static ArrayList<String> getProvince(Intent it){
        if(it != null){
            return it.getStringArrayListExtra("province");
        }
        return null;
    }

    @Override
    protected void initView() {


        LogUtil.i("ChooseProvinceActivity","initView = "+ getIntent().toString());

        // Sends an empty JSON object as the body; the reply is delivered to returnRegisterThird.
        mPresenter.registerThird(Constants.Find_refer_province_list, "{}",true);


    }

    /**
     * Maps each AF entry to an unselected SelectBean carrying the server id and name, keeping the
     * order; a null list throws NullPointerException.
     */
    public List<SelectBean> getMultipleItemData1(List<RegisterThird.DataBean.SelectListBean.AFBean> data) {

        List<SelectBean> selectBeans = new ArrayList<>();
        for(int i=0; i<data.size(); i++){
            selectBeans.add(new SelectBean(data.get(i).getId_(), data.get(i).getName_(), false));
        }
        return selectBeans;
    }

    /**
     * Same mapping as getMultipleItemData1, for the HN group.
     */
    public List<SelectBean> getMultipleItemData2(List<RegisterThird.DataBean.SelectListBean.HNBean> data) {

        List<SelectBean> selectBeans = new ArrayList<>();
        for(int i=0; i<data.size(); i++){
            selectBeans.add(new SelectBean(data.get(i).getId_(), data.get(i).getName_(), false));
        }
        return selectBeans;

    }

    /**
     * Same mapping as getMultipleItemData1, for the QZ group.
     */
    public List<SelectBean> getMultipleItemData3(List<RegisterThird.DataBean.SelectListBean.QZBean> data) {

        List<SelectBean> selectBeans = new ArrayList<>();
        for(int i=0; i<data.size(); i++){
            selectBeans.add(new SelectBean(data.get(i).getId_(), data.get(i).getName_(), false));
        }
        return selectBeans;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_province;
    }

    @Override
    protected PreparePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter(new PrepareModel(),this);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        // The id check keeps next() tied to the Next button even if this handler is bound to more
        // views.
        if(view.getId() == R.id.btn_next){
            next();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the submit observer from touching loading state
        // or starting an activity after this screen is gone.
        if (submitDisposable != null) {
            submitDisposable.dispose();
            submitDisposable = null;
        }
        super.onDestroy();
    }

    private void next(){
        // With nothing selected, the request is never sent.
        if(selectBeans.isEmpty()){
            T.showShort("请先选择省份");
            return;
        }

        RetrofitClient retrofit= RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
        ApiService netService = retrofit.create(ApiService.class);

        // rebuild the id list so a retried submit does not send duplicates
        strings.clear();
        for(int i = 0; i < selectBeans.size(); i++){
            strings.add(selectBeans.get(i).getId()+"");
        }

        // Ids become strings through the +"" above, so ids 3 and 17 are sent as
        // {"serial_number_list_":["3","17"]}.
        JSONArray jsonArray = new JSONArray(strings);

        JSONObject jsonObject=new JSONObject();
        try {

            jsonObject.put("serial_number_list_",jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is sent as the request body with a UTF-8 JSON media type.
        RequestBody stringBody = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"),jsonObject.toString());


        // The map returns each result unchanged; observeOn is applied last, so the observer's
        // callbacks run on the main thread.
        netService.insert_refer_province(Constants.Insert_refer_province,stringBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping d lets onDestroy cancel the request; the loading state stays until
                // onError or onComplete hides it.
                submitDisposable = d;
                showLoading();
            }

            @Override
            public void onNext(BaseResult result) {

                // State 1 means success and moves on to StatusThirdActivity without finishing this
                // screen; any other state shows the server's message.
                if(result.getState() == 1){
                    StatusThirdActivity.show(ChooseProvinceActivity.this,false);
                }else{
                    T.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading state is hidden here, because onComplete does not run
                // after onError.
                hideLoading();
                showError(e.getMessage());

            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });

    }


    /**
     * Left empty: this screen requests only registerThird, whose answer is handled in
     * returnRegisterThird.
     */
    @Override
    public void returnRegisterFirst(RegisterFirst bean) {

    }

    @Override
    public void returnInsertFirst(BaseResult bean) {

    }

    @Override
    public void returnRegisterSecond(RegisterSecond bean) {

    }

    @Override
    public void returnInsertSecond(BaseResult bean) {

    }

    @Override
    public void returnRegisterThird(RegisterThird bean) {
        // On any state other than 1, only the message is shown and the grids stay without
        // adapters, so no taps can arrive.
        if(bean.getState() == 1){
            // Each grid lays out its provinces four to a row.
            rvAF.setLayoutManager(new GridLayoutManager(this, 4));
            rvHN.setLayoutManager(new GridLayoutManager(this, 4));
            rvQZ.setLayoutManager(new GridLayoutManager(this, 4));

            multipleItemAdapter = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData1(bean.getData().getSelect_list().getAF()));
            multipleItemAdapter1 = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData2(bean.getData().getSelect_list().getHN()));
            multipleItemAdapter2 = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData3(bean.getData().getSelect_list().getQZ()));


            rvAF.setAdapter(multipleItemAdapter);
            rvHN.setAdapter(multipleItemAdapter1);
            rvQZ.setAdapter(multipleItemAdapter2);

            // Listeners are attached only after all three adapters exist, so onProvinceSelected
            // never notifies a null adapter.
            multipleItemAdapter.setListener(this);
            multipleItemAdapter1.setListener(this);
            multipleItemAdapter2.setListener(this);
        }else{
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void onProvinceSelected(View view, int serialNumber, SelectBean selectBean) {
        // Toggle through contains and remove, which use SelectBean's equals: a selected bean is
        // removed; an unselected bean is added while fewer than five are chosen; with five chosen,
        // a sixth tap only shows a message and changes nothing.
        if (selectBeans.contains(selectBean)) {
            selectBeans.remove(selectBean);
            selectBean.setSelected(false);
        } else {
            if (selectBeans.size() < 5) {
                selectBeans.add(selectBean);
                selectBean.setSelected(true);
            } else {
                T.shortLong("最多选择5个");
            }
        }
        // All three grids are refreshed because the tapped bean may belong to any of them.
        multipleItemAdapter.notifyDataSetChanged();
        multipleItemAdapter1.notifyDataSetChanged();
        multipleItemAdapter2.notifyDataSetChanged();
    }
}
