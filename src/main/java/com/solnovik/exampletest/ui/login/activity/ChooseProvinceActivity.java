/*
 * Lets the user pick up to five provinces for a registration question and submits their ids.
 * initData asks the presenter for question 2, and setQuestions turns the returned options into
 * SelectBeans. It splits them across three four-column grids by each option's description, and
 * every grid reports taps to onProvinceSelected. That method keeps selectedBeans, the one
 * selection list shared by all three grids, and redraws all of them. The next button sends the
 * selected ids as strings, and onPushAnswerSuccess moves on to the third status screen.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.login.ProvinceAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.Option;
import com.solnovik.exampletest.bean.common.RegistQuestion;
import com.solnovik.exampletest.bean.login.SelectBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.login.contract.RegistQuestionContract;
import com.solnovik.exampletest.ui.login.presenter.KtRegistQuestionPresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChooseProvinceActivity extends BaseActivity<KtRegistQuestionPresenter> implements RegistQuestionContract.RegistQuestionView
        , ProvinceAdapter1.OnProvinceSelectListener {

    /**
     * The three grids hold, in turn, the options whose description is "A-G", "H-N" and "Q-Z".
     */
    @BindView(R.id.rv_a_f)
    RecyclerView rvAF;
    @BindView(R.id.rv_h_n)
    RecyclerView rvHN;
    @BindView(R.id.rv_q_z)
    RecyclerView rvQZ;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number_desc)
    TextView tvNumberDesc;
    private ProvinceAdapter1 adapterAF;
    private ProvinceAdapter1 adapterHN;
    private ProvinceAdapter1 adapterQZ;
    /**
     * Backing lists for the three adapters, replaced with new lists each time setQuestions runs.
     */
    private List<SelectBean> afBeans;
    private List<SelectBean> hnBeans;
    private List<SelectBean> qzBeans;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Id of the question being answered, taken in setQuestions and sent back with the answer; it
     * is null until the question arrives.
     */
    private String questionId;
    /**
     * Selection across all three grids, kept in tap order and capped at five by
     * onProvinceSelected.
     */
    private List<SelectBean> selectedBeans = new ArrayList<>();
    private List<String> provinceNames = new ArrayList<>();

    /**
     * Reads the "province" string list extra; returns null for a null intent or when the extra is
     * absent.
     */
    public static ArrayList<String> getProvinces(Intent intent) {
        if (intent != null)
            return intent.getStringArrayListExtra("province");
        return null;
    }

    /**
     * Starts the screen with no extras; a null activity is ignored.
     */
    public static void start(Activity activity) {
        if (activity == null)
            return;
        activity.startActivity(new Intent(activity, ChooseProvinceActivity.class));
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Nothing is sent until at least one province is chosen; the toast asks the user
                // to choose a province first.
                if (selectedBeans.isEmpty()) {
                    ToastUtils.showLongToast("请先选择省份");
                } else {
                    // Ids are sent as strings in selection order, e.g. picks with ids 3 then 11
                    // give ["3", "11"].
                    List<String> ss = new ArrayList<>();
                    for (SelectBean selectBean : selectedBeans) {
                        ss.add(String.valueOf(selectBean.getId()));
                    }
                    presenter.pushQuestionAnswer(questionId, ss);
                }
                break;
        }
    }

    @Override
    public void onPushAnswerSuccess() {
        // Runs after the answer push succeeds and opens the next status screen.
        AppRouter.openStatusThird(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_province;
    }

    @Override
    protected KtRegistQuestionPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new KtRegistQuestionPresenter(this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Requests question 2; its content is shown through setQuestions.
        presenter.getQuestion(2);
    }

    @Override
    public void setQuestions(@NotNull RegistQuestion registQuestion) {
        // A null question leaves the screen unchanged.
        if (registQuestion == null) return;
        questionId = registQuestion.getId();
        tvTitle.setText(registQuestion.getContent());
        tvNumberDesc.setText(registQuestion.getDescription());

        afBeans = new ArrayList<>();
        hnBeans = new ArrayList<>();
        qzBeans = new ArrayList<>();
        // With no options the grids get no adapters at all, so nothing can be tapped.
        if (registQuestion.getOptions() != null) {
            for (Option o : registQuestion.getOptions()) {
                // Option ids are parsed as integers, so a non-numeric id throws
                // NumberFormatException; every bean starts unselected.
                SelectBean selectBean = new SelectBean(Integer.valueOf(o.getId()), o.getContent(), false);
                // Options whose description matches none of the three ranges are dropped and never
                // shown.
                if ("A-G".equals(o.getDescription())) {
                    afBeans.add(selectBean);
                } else if ("H-N".equals(o.getDescription())) {
                    hnBeans.add(selectBean);
                } else if ("Q-Z".equals(o.getDescription())) {
                    qzBeans.add(selectBean);
                }
            }

            rvAF.setLayoutManager(new GridLayoutManager(this, 4));
            rvHN.setLayoutManager(new GridLayoutManager(this, 4));
            rvQZ.setLayoutManager(new GridLayoutManager(this, 4));
            adapterAF = new ProvinceAdapter1(R.layout.item_province, afBeans);
            adapterHN = new ProvinceAdapter1(R.layout.item_province, hnBeans);
            adapterQZ = new ProvinceAdapter1(R.layout.item_province, qzBeans);
            rvAF.setAdapter(adapterAF);
            rvHN.setAdapter(adapterHN);
            rvQZ.setAdapter(adapterQZ);
            // All three adapters report to the same listener, so the five-pick cap counts across
            // the groups.
            adapterAF.setListener(this);
            adapterHN.setListener(this);
            adapterQZ.setListener(this);


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProvinceSelected(View view, int position, SelectBean selectBean) {
        if (selectedBeans.contains(selectBean)) {
            selectedBeans.remove(selectBean);
            selectBean.setSelected(false);
        } else if (selectedBeans.size() < 5) {
            selectedBeans.add(selectBean);
            selectBean.setSelected(true);
        } else {
            ToastUtils.showShortToast("最多选择5个");
        }
        // The callback does not say which grid was tapped, so all three are redrawn.
        adapterAF.notifyDataSetChanged();
        adapterHN.notifyDataSetChanged();
        adapterQZ.notifyDataSetChanged();
    }
}
