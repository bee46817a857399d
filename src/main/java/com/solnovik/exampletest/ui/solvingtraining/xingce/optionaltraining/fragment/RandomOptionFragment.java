/*
 * Lets the user set a total number of questions, from zero up to maxNum, with a plus/minus number
 * view, and requests a random test of that size. Every change of the number refreshes the count
 * label and the start button. start sends the number to presenter.loadExam, and showBigTopics
 * opens the returned test.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionalEvaluationContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter.OptionalEvaluationPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AddAndSubractNumbersView;
import com.solnovik.lib_common.widget.SuperButton;

import java.util.List;

public class RandomOptionFragment extends BaseFragment<OptionalEvaluationPresenter> implements OptionalEvaluationContract.OptionalEvaluationView {
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.as_random)
    AddAndSubractNumbersView asRandom;
    @BindView(R.id.btn_start)
    SuperButton btnStart;

    /**
     * Upper limit handed to the number view in setupNumberView.
     */
    private int maxNum = 100;

    public static RandomOptionFragment newInstance() {
        return new RandomOptionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_randomoption;
    }

    @Override
    protected OptionalEvaluationPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new OptionalEvaluationPresenter(this);
    }

    /**
     * Before any change the number counts as zero: the label shows zero and start is disabled.
     */
    @Override
    protected void initView(View view) {
        setupNumberView();
        updateSelectedCount(0);
        btnStart.disable();
    }

    private void setupNumberView() {
        asRandom.setMaxNum(maxNum);
        asRandom.setOnNumChangeListener(new AddAndSubractNumbersView.OnNumChangeListener() {
            @Override
            public void onChange(int num) {
                updateSelectedCount(num);
                updateButtonState();
            }
        });
    }

    /**
     * Reads the current value from the view rather than taking a parameter, so it matches whatever
     * the view holds.
     */
    private void updateButtonState() {
        if (asRandom.getNum() > 0)
            btnStart.enable();
        else
            btnStart.disable();
    }


    /**
     * The span runs from index 3 to length - 1 so only the digits are colored; for 7 the text has
     * 5 characters and the span covers index 3, the digit.
     */
    private void updateSelectedCount(int num) {
        if (num != 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已选择" + num + "题");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A00")), 3, spannableStringBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAllCount.setText(spannableStringBuilder);
        } else {
            tvAllCount.setText("已选择0题");
        }

    }

    // Runs behind the login check aspect
    @CheckLogin(moduleName = "01150100")
    private void start() {
        // Unlike the choose-option request, only the total number and type are set, with no
        // per-module selection list.
        OptionalTestParam optionalTestParam = new OptionalTestParam();
        optionalTestParam.setNumber(asRandom.getNum());
        optionalTestParam.setType("4");
        presenter.loadExam(optionalTestParam);

    }

    @Override
    public void showModules(List<OptionalEvaluationModuleBean> modules) {

    }

    @Override
    public void showMethods(List<OptionalEvaluationMethodBean> methods) {

    }

    /**
     * Same handling as the choose-option screen: a toast for removed duplicates, then the test
     * detail screen opens.
     */
    @Override
    public void showBigTopics(List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList, int deleteDuplicateNumber, String mockExerciseKey) {
        if (deleteDuplicateNumber > 0)
            ToastUtils.showLongToast("已为您去除重复题型");
        AppRouter.openXinCeTestDetail(getActivity(), mockExerciseKey,
                "", "", bigTopicList, false, 0);
    }

    @OnClick({R.id.btn_start, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                start();
                break;
            // Reset sets the view to zero and then updates the label and button directly, so they
            // are refreshed whether or not setNum notifies the change listener.
            case R.id.tv_reset:
                asRandom.setNum(0);
                updateSelectedCount(0);
                updateButtonState();
                break;
        }
    }

}
