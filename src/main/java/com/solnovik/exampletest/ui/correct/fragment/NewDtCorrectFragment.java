/*
 * Runs a screen where the user narrows down an exam paper, views its essay answers and submits it
 * for correction, with the presenter making each network call and reporting back through the View2
 * callbacks here. initView asks for search options. onSearchResult fills the type, province and
 * year lists, preselects the first entry of each and wires the condition layouts to onChoose. The
 * start button requests papers for the current selection. Picking a paper loads its answers.
 * Confirming the order checks the queue first, and the dialog then sends the correction request.
 * The selection fields are the state those requests read.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.correct.CorrectTopicAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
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
import com.solnovik.exampletest.ui.correct.DtCorrectListActivity;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.HorizontalTextLayout;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the click target of every condition layout (onChoose) and the presenter's view,
 * so all UI state changes for the flow happen in this class.
 */
public class NewDtCorrectFragment extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.ConditionListener, CorrectContract.View2 {

    private static final String TAG = "NewDtCorrectFragment";
    @BindView(R.id.exam_type)
    DtCorrectingConditionLayout examType;
    @BindView(R.id.exam_province)
    DtCorrectingConditionLayout examProvince;
    @BindView(R.id.exam_years)
    DtCorrectingConditionLayout examYears;
    @BindView(R.id.exam_classification)
    DtCorrectingConditionLayout examClassification;
    @BindView(R.id.btn_start)
    TextView btnStart;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.correcting_type)
    DtCorrectingConditionLayout correctingType;
    @BindView(R.id.vtl_correcting_info)
    HorizontalTextLayout vtlCorrectingInfo;
    @BindView(R.id.vtl_correcting_range)
    HorizontalTextLayout vtlCorrectingRange;
    @BindView(R.id.vtl_correcting_type)
    HorizontalTextLayout vtlCorrectingType;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    @BindView(R.id.ll_new_correct)
    LinearLayout llNewCorrect;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_long_time)
    TextView tv_long_time;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    /**
     * The host activity, set in onAttach; onSaveResult calls finishWithResult on it, so a
     * successful save only works while the fragment is attached.
     */
    private DtCorrectListActivity listActivity;
    /**
     * These start empty, but onSearchResult and onPaperList replace them with whatever the
     * response holds, which may be null; onChoose checks for null before opening a picker.
     */
    private List<SearchListBean.DataBean.ProvincesBean> provinces = new ArrayList<>();
    private List<SearchListBean.DataBean.TestTypeBean> testTypes = new ArrayList<>();
    private List<String> years = new ArrayList<>();
    private List<PaperListBean.DataBean> papers = new ArrayList<>();
    /**
     * The current selection, preset to the first option by onSearchResult and overwritten by the
     * pickers; the start button sends testType, areaId and year.
     */
    private String testType;
    private int areaId;
    private String year;
    /**
     * Set only when a paper is picked in showPaperPicker; the queue dialog's submit sends it as
     * exam_id_.
     */
    private String examId;

    public static NewDtCorrectFragment newInstance() {
        return new NewDtCorrectFragment();
    }

    @Override
    public void onWechatPay(WechatPayBean data) {
        // A state of 1 marks success in every response handled here; otherwise the server message
        // is shown as a toast.
        if (data.getState() == 1) {
            // Copies each field of order_link into the pay parameters one to one before the
            // request is sent from the current activity.
            new WxPayHelper.PayParams()
                    .setAppId(data.getData().getOrder_link().getAppid())
                    .setPartnerId(data.getData().getOrder_link().getPartnerid())
                    .setPrepayId(data.getData().getOrder_link().getPrepayid())
                    .setPackageValue(data.getData().getOrder_link().getPackageX())
                    .setSign(data.getData().getOrder_link().getSign())
                    .setNonceStr(data.getData().getOrder_link().getNoncestr())
                    .setTimeStamp(data.getData().getOrder_link().getTimestamp())
                    .build()
                    .sendPay(getActivity(), "YOUR_WECHAT_APP_ID");
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    /**
     * Called only for a successful answers response; it reveals the answer block that onPaperList
     * hides and gives the list a fresh adapter each time, so answers from an earlier paper are
     * replaced.
     */
    private void showPaperAnswer(PaperAnswerListBean bean) {
        llNewCorrect.setVisibility(View.VISIBLE);
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        CorrectTopicAdapter1 correctTopicAdapter = new CorrectTopicAdapter1();
        rvTopic.setAdapter(correctTopicAdapter);
        correctTopicAdapter.setItems(bean.getData().getEssay_answer());
        // Mirrors the chosen correcting type into the summary row, the same copy onChoose makes
        // when that layout is tapped.
        vtlCorrectingType.setData(correctingType.getData());
        // The expected result date is DateUtils' formatting of seven days from the current time,
        // not a value returned by the server.
        tv_long_time.setText("预计将在 " + DateUtils.formatDaysFromNow(7) + " 前收到批改结果");

    }

    /**
     * Called from the Alipay callback once the result code reports success.
     */
    public void hidePayLayout() {
        ll_pay.setVisibility(View.GONE);
    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean data) {

    }

    @Override
    public void onGoodsList(List<GoodsBean> data) {

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean data) {
        if (data.getState() == 1) {
            showPaperAnswer(data);
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void onSubmitResult(BaseResult data) {

    }

    /**
     * On success the host activity is asked to finish with a result, which ends this screen as
     * well.
     */
    @Override
    public void onSaveResult(BaseResult data) {
        if (data.getState() == 1) {
            ToastUtils.showLongToast("提交成功");
            listActivity.finishWithResult();
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void onPaperParsing(PaperParsingBean data) {

    }

    /**
     * Delegates to the base class and then also shows a long toast with the same message.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onCancelResult(BaseResult data) {

    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean data) {

    }

    @Override
    public void onAliPay(AliPayBean data) {
        if (data.getState() == 1) {
            // The builder is given the order string from order_link, and the outcome arrives later
            // as a result code in the callback.
            new AliPayHelper.AliPayBuilder().build().pay(getActivity(), data.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String returnPayResult) {
                    LogUtils.logDebugTagged(TAG, "returnPayResult:" + returnPayResult);
                    // "9000" means the payment succeeded
                    if (returnPayResult.equals("9000")) {
                        // On success the pay area is hidden so the order cannot be paid a second
                        // time from this screen.
                        hidePayLayout();
                        ToastUtils.showLongToast("支付成功");
                    } else {
                        ToastUtils.showLongToast("支付失败");
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void onWaitingPeople(CorrectWaitePeople data) {
        if (data.getState() == 1) {
            // The data is the number of people ahead in the queue, shown inside the dialog text.
            showQueueDialog(data.getData());
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    /**
     * The left button only closes the dialog; the right button sends the correction request with
     * the chosen paper and the trimmed title.
     */
    private void showQueueDialog(String data) {
        HorizontalDialog dialog = new HorizontalDialog(getActivity());
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                JSONObject params = new JSONObject();
                try {
                    // Concatenating with an empty string makes the value a string in the JSON.
                    params.put("exam_id_", "" + examId);
                    params.put("title_", et_title.getText().toString().trim());
                    // The dialog is not dismissed here.
                    presenter.queryCorrectState(params.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.showContent("前面有" + data + "人等待批改", "", "放弃", "提交");
    }

    /**
     * Dispatches on the tapped layout's id. Four of the layouts open a single-column picker. The
     * correcting type layout only copies its value into the summary row.
     */
    @Override
    public void onChoose(DtCorrectingConditionLayout dtCorrectingConditionLayout) {
        switch (dtCorrectingConditionLayout.getId()) {
            case R.id.exam_type:
                // These lists can be null after a response without that field, so the picker is
                // skipped rather than fed a null list.
                if (testTypes != null) {
                    showTestTypePicker(examType, testTypes);
                }
                break;
            case R.id.exam_province:
                if (provinces != null) {
                    showProvincePicker(examProvince, provinces);
                }
                break;
            case R.id.exam_years:
                if (years != null) {
                    showYearPicker(examYears, years);
                }
                break;
            case R.id.exam_classification:
                if (papers != null) {
                    showPaperPicker(examClassification, papers);
                }
                break;
            case R.id.correcting_type:
                vtlCorrectingType.setData(correctingType.getData());
                break;
        }
    }

    /**
     * Each picker passes only the first-level list to setPicker, so options1 is the index of the
     * chosen item in items. The label goes to the layout, and the matching id goes to a selection
     * field.
     */
    private void showTestTypePicker(DtCorrectingConditionLayout layout, List<SearchListBean.DataBean.TestTypeBean> items) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String data = items.get(options1).getContent_();
                // The serial number, not the shown text, is what the start button sends as
                // test_type_.
                testType = items.get(options1).getSerial_number_();
                layout.setData(data);
            }
        }).build();
        pickerView.setPicker(items, null, null);
        pickerView.show();
    }

    private void showProvincePicker(DtCorrectingConditionLayout layout, List<SearchListBean.DataBean.ProvincesBean> items) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String data = items.get(options1).getName_();
                // areaId keeps the province id for the next paper search; the name is only shown.
                areaId = items.get(options1).getId_();
                layout.setData(data);
            }
        }).build();
        pickerView.setPicker(items, null, null);
        pickerView.show();
    }

    private void showYearPicker(DtCorrectingConditionLayout layout, List<String> items) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For years the shown text and the value sent are the same string.
                year = items.get(options1);
                layout.setData(year);
            }
        }).build();
        pickerView.setPicker(items, null, null);
        pickerView.show();
    }

    /**
     * Choosing a paper immediately requests its answers, so onPaperAnswers follows each pick.
     */
    private void showPaperPicker(DtCorrectingConditionLayout layout, List<PaperListBean.DataBean> items) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String data = items.get(options1).getTitle_();
                // examId must be set before the request below and before the queue dialog, both of
                // which read it.
                examId = items.get(options1).getId_();
                layout.setData(data);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("exam_id_", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.loadPaperAnswers(ApiConstants.PAPER_ANSWERS, jsonObject.toString());
            }
        }).build();
        pickerView.setPicker(items, null, null);
        pickerView.show();
    }

    /**
     * Whatever the outcome, the answer block is hidden, so a new search drops answers shown for a
     * previous paper until a paper is picked again.
     */
    @Override
    public void onPaperList(PaperListBean data) {
        if (data.getState() == 1) {
            papers = data.getData();
            // A null or empty list hides the paper chooser and shows the error text instead, so
            // the user cannot open an empty picker.
            if (papers == null || papers.size() == 0) {
                examClassification.setVisibility(View.GONE);
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("抱歉,没有该试卷");
            } else {
                tv_error.setVisibility(View.GONE);
                examClassification.setVisibility(View.VISIBLE);
                // The chooser is reset to a prompt, but the title rows already show the first
                // paper, even though examId stays unset until a pick is made.
                examClassification.setData("请选择试卷");
                tv_Title.setText(papers.get(0).getTitle_());
                vtlCorrectingInfo.setData(papers.get(0).getTitle_());
            }
        } else {
            // On failure the server message is shown both in the error text and as a toast.
            tv_error.setText(data.getMsg());
            tv_error.setVisibility(View.VISIBLE);
            examClassification.setVisibility(View.GONE);
            ToastUtils.showLongToast(data.getMsg());
        }
        llNewCorrect.setVisibility(View.GONE);
    }

    /**
     * Runs once after initView's search. Each list's first item becomes the default selection, so
     * the start button works without any picker being opened; an empty or null list leaves that
     * field unchanged.
     */
    @Override
    public void onSearchResult(SearchListBean data) {
        if (data.getState() == 1) {
            provinces = data.getData().getProvinces();
            testTypes = data.getData().getTest_type_();
            years = data.getData().getYears();
            examType.setName(getResources().getString(R.string.exam_type));
            if (testTypes != null && testTypes.size() != 0) {
                examType.setData(testTypes.get(0).getContent_());
                testType = testTypes.get(0).getSerial_number_();
            }

            examProvince.setName(getResources().getString(R.string.exam_province));
            if (provinces != null && provinces.size() != 0) {
                examProvince.setData(provinces.get(0).getName_());
                areaId = provinces.get(0).getId_();
            }

            examYears.setName(getResources().getString(R.string.exam_years));
            if (years != null && years.size() != 0) {
                examYears.setData(years.get(0));
                year = years.get(0);
            }
            examClassification.setName("选择考卷");

            correctingType.setName(getResources().getString(R.string.correcting_type));

            // Listeners are attached only after a successful search, so before that, taps on the
            // layouts do nothing here.
            examType.setChooseListener(this);
            examProvince.setChooseListener(this);
            examYears.setChooseListener(this);
            examClassification.setChooseListener(this);
            correctingType.setChooseListener(this);
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_dt_correct;
    }

    @Override
    protected void initView(View view) {
        // An empty JSON object is sent, so the search applies no filter.
        presenter.searchPapers(ApiConstants.SEARCH, "{}");
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is given this fragment as its view, which is how every on... callback
        // above gets called.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DtCorrectListActivity; any other activity makes this cast throw
        // ClassCastException.
        listActivity = (DtCorrectListActivity) activity;
    }

    @OnClick({R.id.btn_start, R.id.tv_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                JSONObject params = new JSONObject();
                try {
                    // areaId is an int, so for example 12 is sent as the string "12".
                    params.put("test_type_", "" + testType);
                    params.put("area_id_", "" + areaId);
                    // If year is still null, org.json's put removes the key instead of storing a
                    // value.
                    params.put("year_", year);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.loadPaperList(ApiConstants.PAPER_LIST, params.toString());
                break;
            case R.id.tv_confirm_order:
                // The title is trimmed first, so a title of only spaces counts as empty and stops
                // the order.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入标题");
                } else {
                    // Only the queue check is sent here; the correction request waits for the
                    // dialog's submit button.
                    presenter.loadWaitingPeople("{}");
                }
                break;
        }
    }
}
