/*
 * Shows a single topic passed as an extra (source, topic, requirement, the user's answer and the
 * reference answer) and lets the user write a summary of it. Each text change is written straight
 * back into the SdtTrainingTopic instance held by this screen, and the counter is updated as well.
 * The source material opens in ShowMaterialLayout, and tvOriginal's selected state mirrors whether
 * the material is shown; back and a tap on the layout close the material before leaving the
 * screen. The presenter is created, but all of the view callbacks are empty.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.ui.training.bean.topic.SdtTrainingTopic;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialLayout;

public class SdtSummaryActivity extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.et_summarize)
    EditText etSummarize;
    @BindView(R.id.tv_summarize_number)
    CounterLayout tvSummarizeNumber;
    @BindView(R.id.showMaterialLayout)
    ShowMaterialLayout showMaterialLayout;
    @BindView(R.id.tv_original)
    TextView tvOriginal;

    /**
     * Returns false without starting anything when the context or the topic is null.
     */
    public static boolean show(Context context, SdtTrainingTopic sdtTopic) {
        if (context != null && sdtTopic != null) {
            Intent intent = new Intent(context, SdtSummaryActivity.class);
            intent.putExtra("sdtTopic", sdtTopic);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Reads the same "sdtTopic" key that show writes; returns null for a null intent or a missing
     * extra.
     */
    public static SdtTrainingTopic getSdtTopic(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("sdtTopic");
    }

    /**
     * Starts with the material hidden, so tvOriginal also starts unselected.
     */
    private void initMaterial() {
        showMaterialLayout.init(this,null);
        showMaterial(false);
    }

    @Override
    protected void initView() {
        SdtTrainingTopic sdtTopic = getSdtTopic(getIntent());
        // Without a topic, the screen closes at once rather than showing empty fields.
        if (sdtTopic == null) {
            finish();
            return;
        }
        initMaterial();
        tvSources.setText(sdtTopic.getSources());
        tvTopic.setText(sdtTopic.getTopic());
        tvClaim.setText(sdtTopic.getClaim());
        tvMyAnswer.setText(sdtTopic.getMyAnswer());
        tvReference.setText(sdtTopic.getReferenceAnswer());
        // The counter's limit is set to 240 before any text is put into the editor.
        tvSummarizeNumber.setMax(240);
        etSummarize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Writes every edit back to the topic, so sdtTopic always holds the current summary.
            @Override
            public void afterTextChanged(Editable s) {
                sdtTopic.setMySummary(etSummarize.getText().toString());
                // The counter receives the editor's character count; for example, 12 typed
                // characters update it with 12.
                tvSummarizeNumber.update(etSummarize.length());
            }

        });
        // The listener is attached before this call so that setting the saved summary also fires
        // afterTextChanged, which brings the counter up to date from the start.
        etSummarize.setText(sdtTopic.getMySummary());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_summary;
    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is built from a new SummaryModel with this activity as its view.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @OnClick({R.id.iv_back, R.id.showMaterialLayout, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showMaterialLayout:
                // Tapping the material overlay itself closes it.
                showMaterial(false);
                break;
            case R.id.tv_original:
                // Uses tvOriginal's selected state as the current visibility, so each tap flips
                // it: unselected opens the material, selected closes it.
                showMaterial(!view.isSelected());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the material is visible, back only hides it; a second press leaves the screen.
        if (showMaterialLayout.isVisibility()) {
            showMaterial(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps tvOriginal's selected state equal to show, which the tv_original toggle depends on.
     */
    private void showMaterial(boolean show) {
        if (show) {
            showMaterialLayout.show();
        } else {
            showMaterialLayout.dismiss();
        }
        tvOriginal.setSelected(show);
    }

    /**
     * The presenter callbacks below are all empty, so any results delivered to them are dropped.
     */
    @Override
    public void returnSummaryBean(SummaryBean sdtTrainingBean) {

    }

    @Override
    public void returnSummaryTitle(SummaryTitle summaryTitle) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean baseResult) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean baseResult) {

    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 sumBean) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean summaryBean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult baseResult) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean baseResult) {

    }
}
