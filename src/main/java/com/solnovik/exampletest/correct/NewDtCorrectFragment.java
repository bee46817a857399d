/*
 * Runs the screen for creating a new correcting order. initView requests the search conditions.
 * returnSearchListBeanList stores the lists of provinces, test types and years, preselects the
 * first entry of each, and registers this fragment as listener on the condition layouts.
 * onSelected opens a single-column picker for each condition. The pickers write the shared
 * selection fields that btn_start sends to request the exam list. Picking a paper from that list
 * loads its answer sheet into the order panel. tv_confirm_order checks the title and the payment
 * toggle, then inserts the order, and returnInsertCorrecting starts the Alipay payment with the
 * returned order link.
 */
package com.solnovik.exampletest.correct;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.adapter.correct.CorrectTopicAdapter1;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.correct.model.DtCorrectModel;
import com.solnovik.exampletest.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.widget.DtCorrectingConditionLayout;
import com.solnovik.exampletest.widget.HorizontalTextLayout;
import com.solnovik.exampletest.widget.popwindow.OptionalTypePopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDtCorrectFragment extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.OnChooseListener, DtCorrectConstract.View {


    private static final String TAG = "NewDtCorrectFragment";

    @BindView(R.id.vtl_correcting_type)
    HorizontalTextLayout vtlCorrectingType;
    @BindView(R.id.vtl_correcting_range)
    HorizontalTextLayout vtlCorrectingRange;
    @BindView(R.id.exam_type)
    DtCorrectingConditionLayout examType;
    @BindView(R.id.exam_years)
    DtCorrectingConditionLayout examYears;
    @BindView(R.id.exam_province)
    DtCorrectingConditionLayout examProvince;
    @BindView(R.id.exam_classification)
    DtCorrectingConditionLayout examClassification;
    @BindView(R.id.correcting_type)
    DtCorrectingConditionLayout correctingType;
    @BindView(R.id.btn_start)
    TextView btnStart;
    @BindView(R.id.ll_new_correct)
    LinearLayout llNewCorrect;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    @BindView(R.id.iv_choose1)
    ImageView iv_choose1;
    @BindView(R.id.tv_alipay_number)
    TextView tv_alipay_number;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.vtl_correcting_info)
    HorizontalTextLayout vtlCorrectingInfo;


    @BindView(R.id.tv_long_time)
    TextView tv_long_time;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_error)
    TextView tv_error;


    //下拉列表
    private List<SearchListBean.DataBean.ProvincesBean> provincesBeanList = new ArrayList<>();
    /**
     * Each list field is replaced by the list object in a response, not copied into. They start
     * empty, but a response can set them to null, which onSelected checks before opening a picker.
     */
    private List<SearchListBean.DataBean.TestTypeBean> testTypeBeansList = new ArrayList<>();
    private List<String> years = new ArrayList<>();
    /**
     * Replaced by returnPaperList and read by showType3 when the classification picker opens.
     */
    private List<PaperListBean.DataBean> paperListBeans = new ArrayList<>();


    private OptionalTypePopup optionalTypePopup;

    /**
     * The current selections are shared between the pickers, btn_start and tv_confirm_order.
     * provincesBean_id defaults to 0, and the String fields stay null until a response or picker
     * sets them.
     */
    private String testTypeBean_id;
    private int provincesBean_id;
    private String select_year;
    /**
     * Set only when a paper is picked in showType3. Before that, tv_confirm_order sends the string
     * "null", because null + "" concatenates to "null".
     */
    private String paper_id;


    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    public static NewDtCorrectFragment getInstance() {
        return new NewDtCorrectFragment();
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }


    @Override
    protected void initView(View root) {
        // The request body is an empty JSON object; the response arrives at
        // returnSearchListBeanList.
        mPresenter.getSearchListBeanList(Constants.Find_correcting_conditions, "{}");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_new_dt_correct;
    }

    @Override
    public void onSelected(DtCorrectingConditionLayout view) {
        // Called by a condition layout once returnSearchListBeanList has registered this fragment
        // as its listener; the view id picks the action.
        switch (view.getId()) {
            case R.id.correcting_type:
                // The correcting type opens no picker; its current text is only copied into the
                // summary row.
                vtlCorrectingType.setData(correctingType.getData());
                break;
            case R.id.exam_province:
                if (provincesBeanList != null) {
                    showType1(examProvince, provincesBeanList);
                }

                break;
            case R.id.exam_type:
                if (testTypeBeansList != null) {
                    showType(examType, testTypeBeansList);

                }
                break;

            case R.id.exam_years:
                if (years != null) {
                    showType2(examYears, years);
                }
                break;
            case R.id.exam_classification:
                if (paperListBeans != null) {
                    showType3(examClassification, paperListBeans);

                }


                break;


        }
    }

    private void showType3(DtCorrectingConditionLayout examClassification, List<PaperListBean.DataBean> paperListBeans) {

        // options1 indexes the same list passed to setPicker. A selection stores the paper id,
        // shows the title and at once requests that paper's answer sheet.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = paperListBeans.get(options1).getTitle_();

                paper_id = paperListBeans.get(options1).getId_();
                examClassification.setData(s);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("exam_id_", paper_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The answer sheet arrives at returnPaperAnswerList, which fills the order panel.
                mPresenter.getPaperAnswerList(Constants.Find_answer_paper, jsonObject.toString());

            }
        }).build();

        pvOptions.setPicker(paperListBeans, null, null);//一级选择器
        pvOptions.show();
    }

    private void checkExam() {

        // Enables the start button only when isFilled is true for the type, province and year
        // layouts.
        boolean b = examType.isFilled() && examProvince.isFilled() && examYears.isFilled();
        btnStart.setEnabled(b);

    }


    @OnClick({R.id.btn_start, R.id.iv_choose1, R.id.tv_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.btn_start:


                // Built from the current selections. For example, a test type serial "1", province
                // id 5 and year "2020" give "test_type_":"1", "area_id_":"5", "year_":"2020". A
                // null select_year is put directly, and org.json drops a key whose value is null.
                JSONObject jsonObject1 = new JSONObject();

                try {
                    jsonObject1.put("test_type_", testTypeBean_id + "");
                    jsonObject1.put("area_id_", provincesBean_id + "");
                    jsonObject1.put("year_", select_year);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                mPresenter.getPaperListBean(Constants.Find_exam_list, jsonObject1.toString());


                break;


            case R.id.iv_choose1:

                // The image's selected state is the only record of the payment choice;
                // tv_confirm_order reads it.
                if (iv_choose1.isSelected()) {
                    iv_choose1.setSelected(false);
                } else {
                    iv_choose1.setSelected(true);
                }
                break;
            case R.id.tv_confirm_order:

                // The title is trimmed first, so a title of only whitespace counts as empty and
                // stops the order.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    T.showShort("请输入标题");
                    return;
                }

                if (!iv_choose1.isSelected()) {
                    T.showShort("请选择支付方式");
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("exam_id_", paper_id + "");
                    jsonObject.put("title_", et_title.getText().toString().trim());
                    // The fixed value "2" matches the payment method number that setCorrectData
                    // looks for in method_payment.
                    jsonObject.put("number", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The response arrives at returnInsertCorrecting, which starts payment.
                mPresenter.insert_correcting(Constants.Insert_correcting, jsonObject.toString());


                break;


        }
    }

    @Override
    public void showError(String msg) {
        // Keeps the base class handling and also shows the message as a toast.
        super.showError(msg);
        T.showShort(msg);
    }


    @Override
    public void returnSearchListBeanList(SearchListBean searchListBeanList) {

        if (searchListBeanList.getState() == 1) {
            // The response lists are taken by reference and may be null.
            provincesBeanList = searchListBeanList.getData().getProvinces();
            testTypeBeansList = searchListBeanList.getData().getTest_type_();
            years = searchListBeanList.getData().getYears();


            examType.setName(getResources().getString(R.string.exam_type));
            // The first entry of each non-empty list is preselected, both its text and its id, so
            // btn_start can build a request without any picker being opened.
            if (testTypeBeansList != null && testTypeBeansList.size() != 0) {

                examType.setData(testTypeBeansList.get(0).getContent_());
                testTypeBean_id = testTypeBeansList.get(0).getSerial_number_();

            }
            examProvince.setName(getResources().getString(R.string.exam_province));
            if (provincesBeanList != null && provincesBeanList.size() != 0) {
                examProvince.setData(provincesBeanList.get(0).getName_());
                provincesBean_id = provincesBeanList.get(0).getId_();


            }
            examYears.setName(getResources().getString(R.string.exam_years));
            if (years != null && years.size() != 0) {
                examYears.setData(years.get(0));
                select_year = years.get(0);


            }
            // The paper has no default; it is chosen only after the exam list loads.
            examClassification.setName("选择考卷");

            correctingType.setName(getResources().getString(R.string.correcting_type));

            // The order panel stays hidden until setCorrectData shows it.
            llNewCorrect.setVisibility(View.GONE);


            // Listeners are registered only here, after the lists are stored, so onSelected cannot
            // run before the condition data exists.
            examType.setChooseListener(this);
            examProvince.setChooseListener(this);
            examYears.setChooseListener(this);
            examClassification.setChooseListener(this);
            correctingType.setChooseListener(this);


        } else {
            T.showShort(searchListBeanList.getMsg());

        }


    }

    @Override
    public void returnPaperList(PaperListBean bean) {
        if (bean.getState() == 1) {
            // Replaces the list that showType3 will pick from.
            paperListBeans = bean.getData();

            if (paperListBeans != null && paperListBeans.size() != 0) {
                tv_error.setVisibility(View.GONE);
                examClassification.setVisibility(View.VISIBLE);
                // Shows a placeholder in the chooser, while tv_Title and vtlCorrectingInfo show
                // the first paper's title before any pick.
                examClassification.setData("请选择试卷");
                tv_Title.setText(paperListBeans.get(0).getTitle_());
                vtlCorrectingInfo.setData(paperListBeans.get(0).getTitle_());


            }else {
                // A null or empty list shows the inline error and leaves examClassification's
                // visibility unchanged.
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("抱歉,没有该试卷");

            }

        } else {
            // On failure the server message is shown both inline and as a toast.
            tv_error.setText(bean.getMsg());
            tv_error.setVisibility(View.VISIBLE);
            T.showShort(bean.getMsg());

        }


    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean bean) {
        if (bean.getState() == 1) {
            setCorrectData(bean);
        } else {
            T.showShort(bean.getMsg());

        }


    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean bean) {
        if (bean.getState() == 1) {
            // A new helper is built for each order and pays with the order link from the response;
            // the result comes back as a string to the callback.
            new AliPayHelper.AliPayBuilder().build().pay(getActivity(), bean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String result) {
                    LogUtil.e(TAG, "returnPayResult:" + result);
                    // Only a result equal to "9000" is reported as success; every other value is
                    // reported as failure.
                    if (result.equals("9000")) {
                        T.showShort("支付成功");
                    } else {
                        T.showShort("支付失败");
                    }

                }
            });

        } else {
            T.showShort(bean.getMsg());

        }


    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctRecodeBean) {

    }

    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {

    }

    private void setCorrectData(PaperAnswerListBean bean) {
        llNewCorrect.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are created each time an answer sheet loads, so picking
        // another paper replaces the list.
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        CorrectTopicAdapter1 adapter = new CorrectTopicAdapter1();

        rvTopic.setAdapter(adapter);

        adapter.setItems(bean.getData().getEssay_answer());


        // Copies the correcting type's current text into the summary row.
        vtlCorrectingType.setData(correctingType.getData());


        // The deadline text uses DateUtils.formatDaysFromNow with 7 days.
        tv_long_time.setText("预计将在 " + DateUtils.formatDaysFromNow(7) + " 前收到批改结果");

        List<PaperAnswerListBean.DataBean.MethodPaymentBean> method_payment = bean.getData().getMethod_payment();

        // payment method number 2 is Alipay
        for (PaperAnswerListBean.DataBean.MethodPaymentBean objectDataModelArray : method_payment) {
            // If several entries have number 2, the last one's content wins. If none has it, the
            // text is left as it was.
            if (objectDataModelArray.getNumber() == 2) {
                tv_alipay_number.setText(objectDataModelArray.getContent());

            }

        }

    }


    /**
     * Opens a single-column test-type picker. The selected entry's content fills the layout, and
     * its serial number becomes testTypeBean_id.
     */
    private void showType(DtCorrectingConditionLayout DtCorrectingConditionLayout, List<SearchListBean.DataBean.TestTypeBean> testTypeBeans) {


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = testTypeBeans.get(options1).getContent_();
                // The serial number, not an id, is what btn_start sends as test_type_.
                testTypeBean_id = testTypeBeans.get(options1).getSerial_number_();
                DtCorrectingConditionLayout.setData(s);


            }
        }).build();

        pvOptions.setPicker(testTypeBeans, null, null);//一级选择器
        pvOptions.show();
    }

    private void showType1(DtCorrectingConditionLayout DtCorrectingConditionLayout, List<SearchListBean.DataBean.ProvincesBean> provincesBeans) {


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = provincesBeans.get(options1).getName_();

                // The numeric id is stored and later appended to "" to become area_id_.
                provincesBean_id = provincesBeans.get(options1).getId_();

                DtCorrectingConditionLayout.setData(s);


            }
        }).build();

        pvOptions.setPicker(provincesBeans, null, null);//一级选择器
        pvOptions.show();
    }

    private void showType2(DtCorrectingConditionLayout DtCorrectingConditionLayout, List<String> years) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The year string is stored as it is and sent unchanged as year_.
                select_year = years.get(options1);
                DtCorrectingConditionLayout.setData(select_year);


            }
        }).build();

        pvOptions.setPicker(years, null, null);//一级选择器
        pvOptions.show();

    }


}
