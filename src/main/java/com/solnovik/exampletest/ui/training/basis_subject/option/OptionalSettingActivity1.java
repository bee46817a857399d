/*
 * Lets the user pick option-training settings and saves them as a JSON string. initView sends a
 * request; on a successful reply setAdapter builds three lists, for question counts, methods and
 * sources, each with a header. Tapping tv_share reads the current choices back out of the three
 * adapters, builds a JSON object, stores it in SPUtil under "optionSetting" and closes the screen.
 * The adapters stay null until a reply with state 1 arrives, so the click handler checks each one
 * and leaves out any section that is missing or empty. The subscription is kept so onDestroy can
 * cancel a pending request.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.OptionalSettingAdapter2;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.OptionalSettingAdapter3;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.OptionalSettingAdapter4;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionalSettingActivity1 extends BaseActivity {

    @BindView(R.id.rv_optional2)
    RecyclerView rvOptional2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_optional1)
    RecyclerView rv_optional1;
    @BindView(R.id.rv_optional3)
    RecyclerView rvOptional3;

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // The toolbar is set up before the request so the screen is usable while loading.
        setToolBar(toolbar);
        // Asynchronous: the three lists stay empty until the reply is handled in onNext.
        sendData();
        // tv_share is reused as the confirm button; its click is handled in onViewClicked.
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("完成");
    }

    private void sendData() {
        // Builds the API client against a fixed base address.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(),
                "https://203.0.113.10:9092").create(ApiService.class);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        // The request body is an empty JSON object; the settings do not depend on any client
        // input.
        String json = "{}";
        RequestBody body = RequestBody.create(contentType, json);
        // The map step passes the bean through unchanged; observeOn(mainThread) makes onNext run
        // on the main thread, which setAdapter needs because it touches views.
        apiService.optional_settings(Constants.Optional_settings, body)
                .map(new Function<OptionalBean, OptionalBean>() {
                    @Override
                    public OptionalBean apply(OptionalBean bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OptionalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose a request that is still running.
                        disposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(OptionalBean bean) {
                        // Only state 1 builds the lists; any other state shows the server's msg,
                        // and the loading indicator is still hidden in onComplete.
                        if (bean.getState() == 1) {
                            setAdapter(bean);
                        } else {
                            T.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onComplete is not called after onError, so the loading
                        // indicator must also be hidden here.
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
     * Null until setAdapter runs; onViewClicked checks each one for null before reading the
     * selections.
     */
    OptionalSettingAdapter2 optionalSettingAdapter2;
    OptionalSettingAdapter3 optionalSettingAdapter3;
    OptionalSettingAdapter4 optionalSettingAdapter4;
    private Disposable disposable;

    /**
     * Builds the three lists the same way: a header from optionsettingheader with its own
     * description, a data list from bean.getData(), and an adapter with the header added and a
     * vertical layout.
     */
    private void setAdapter(OptionalBean bean) {
        //设置题量
        View header = LayoutInflater.from(this).inflate(R.layout.optionsettingheader, null, false);
        TextView desc = header.findViewById(R.id.tv_desc);
        desc.setText("题量选择（默认10题，可不选择）");
        // Assumes getData() is non-null once state is 1; a null would throw here on the main
        // thread.
        choice_serial_list = bean.getData().getChoice_serial_list();
        optionalSettingAdapter2 = new OptionalSettingAdapter2(R.layout.item_option_setting, choice_serial_list);
        optionalSettingAdapter2.addHeaderView(header);

        rv_optional1.setLayoutManager(new LinearLayoutManager(this));
        rv_optional1.setAdapter(optionalSettingAdapter2);

        //设置方法
        View header1 = LayoutInflater.from(this).inflate(R.layout.optionsettingheader, null, false);
        TextView desc1 = header1.findViewById(R.id.tv_desc);
        desc1.setText("方法选择（可不选择，系统自动推荐）");
        method_list = bean.getData().getMethod_list();
        optionalSettingAdapter3 = new OptionalSettingAdapter3(R.layout.item_option_setting, method_list);
        optionalSettingAdapter3.addHeaderView(header1);

        rvOptional2.setLayoutManager(new LinearLayoutManager(this));
        rvOptional2.setAdapter(optionalSettingAdapter3);
        //设置来源
        View header2 = LayoutInflater.from(this).inflate(R.layout.optionsettingheader, null, false);
        TextView desc2 = header2.findViewById(R.id.tv_desc);
        desc2.setText("来源选择（可不选择，系统自动推荐）");
        source_list = bean.getData().getSource_list();
        optionalSettingAdapter4 = new OptionalSettingAdapter4(R.layout.item_option_setting, source_list);
        optionalSettingAdapter4.addHeaderView(header2);

        rvOptional3.setLayoutManager(new LinearLayoutManager(this));
        rvOptional3.setAdapter(optionalSettingAdapter4);


    }


    /**
     * These lists are the adapters' backing data, kept so the response stays reachable after
     * setAdapter.
     */
    private List<OptionalBean.DataBean.ChoiceSerialListBean> choice_serial_list;

    private List<OptionalBean.DataBean.MethodListBean> method_list;
    private List<OptionalBean.DataBean.SourceListBean> source_list;

    /**
     * Unlike OptionalSettingActivity.show there is no null check, so the context must be non-null.
     */
    public static void show(Context context) {

        Intent intent = new Intent(context, OptionalSettingActivity1.class);
        context.startActivity(intent);
    }


    @OnClick({ R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Collects only the sections that have data, so with no reply yet the saved string
                // is "{}".
                JSONObject jsonObject = new JSONObject();
                //"choice_serial_list":[{"number_":"1","serial_number_":"33"}],
                if (optionalSettingAdapter2 != null && optionalSettingAdapter2.getDataBeans().size() != 0) {
                    JSONArray choice_serial_list = new JSONArray();

                    // Each count entry becomes an object whose number_ is turned into a string by
                    // the + "" concatenation.
                    for (OptionalBean.DataBean.ChoiceSerialListBean dataBean : optionalSettingAdapter2.getDataBeans()) {
                        JSONObject j = new JSONObject();
                        try {

                            j.put("number_", dataBean.getNumber_() + "");
                            j.put("serial_number_", dataBean.getSerial_number_());
                            choice_serial_list.put(j);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    try {
                        jsonObject.put("choice_serial_list", choice_serial_list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                ///"method_list" : ["5", "3"],
                if (optionalSettingAdapter3 != null && optionalSettingAdapter3.getMap().size() > 0) {
                    JSONArray problem_id = new JSONArray();
                    Iterator<Integer> ids = optionalSettingAdapter3.getMap().values().iterator();
                    while (ids.hasNext()) {
                        problem_id.put(ids.next() + "");
                    }

                    try {
                        jsonObject.put("method_list", problem_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //    "source":"1"

                if (optionalSettingAdapter4 != null && optionalSettingAdapter4.getDataBeans().size() > 0) {
                    try {
                        // The source is sent as a 1-based string: a selected position of 0 is
                        // stored as "1".
                        jsonObject.put("source", "" + (optionalSettingAdapter4.getSelect_position() + 1));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                LogUtil.e("xxxxxxxxxxxxzas", jsonObject.toString());
                // Overwrites any earlier value under "optionSetting" before the screen closes.
                SPUtil.getInstance().put("optionSetting",jsonObject.toString());
                finish();
                break;
        }


    }

    @Override
    protected void onDestroy() {
        // Cancelling the request keeps onNext from building adapters on a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_optional_setting;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
