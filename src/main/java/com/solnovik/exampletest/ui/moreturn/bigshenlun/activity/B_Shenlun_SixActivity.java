/*
 * Shows one step of a multi-field answer. start writes exam and topic ids, several texts, an
 * eight-entry analysis list, summaries and material items as Intent extras, and initData reads
 * them back with the same keys. initData then fills the editors and the summary list. The material
 * and original buttons open dialog fragments built from the stored data. The right button gathers
 * the edited texts and passes them, with the unchanged ids, title, content, summaries and
 * materials, to B_Shenlun_SevenActivity.start. No presenter is used on this screen.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.StrategyAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class B_Shenlun_SixActivity extends BaseActivity {

    private static final String TAG = "B_Shenlun_SixActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_getPoint)
    TextView tvGetPoint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;
    @BindView(R.id.et_yinyan)
    EditText etYinyan;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input1)
    EditText etInput1;
    @BindView(R.id.et_input2)
    EditText etInput2;
    @BindView(R.id.et_title1)
    EditText etTitle1;
    @BindView(R.id.et_input4)
    EditText etInput4;
    @BindView(R.id.et_input5)
    EditText etInput5;
    @BindView(R.id.et_input6)
    EditText etInput6;
    @BindView(R.id.et_subtitle2)
    EditText etSubtitle2;
    @BindView(R.id.rv_strategy)
    RecyclerView rvStrategy;
    @BindView(R.id.et_subtitle3)
    EditText etSubtitle3;
    /**
     * Both dialog fragments are created ahead of time when their data is present and are rebuilt
     * on click when missing or still added. As a result, show is never called on an instance that
     * is currently attached.
     */
    private TopicDialogFragment topicFragment;
    private ShenlunMaterialDialogFragment materialFragment;
    private String title;
    private String content;
    private String mTitle;
    private String examId;
    private String topicId;
    /**
     * Expected to hold at least eight entries, which fillInputs reads by fixed index.
     */
    private List<String> analysis;
    private String yinyan;
    private String chengjie;
    private String jiewei;
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private StrategyAdapter strategyAdapter;
    private List<DtSummarize> summaries;

    /**
     * A null list skips creation here; onViewClicked then builds the fragment on first use.
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * The three lists are cast to ArrayList, so callers must pass ArrayList instances; any other
     * List implementation throws ClassCastException here. Returns true once startActivity has been
     * called.
     */
    public static boolean start(Context context, String examId, String topicId, String mTitle, String title, String content, String yinyan, String chengjie, String jiewei, List<String> analysis, List<DtSummarize> dtSummarizes, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_SixActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("jiewei", jiewei);
        // The analysis list travels under the key "fenxi", the key initData reads it back from.
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) analysis);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A new fragment is made when none exists or the old one is still added; after the
                // old one is dismissed, isAdded is false and that instance is shown again.
                if (materialFragment == null || materialFragment.isAdded()) {
                    materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
                }
                // Both dialogs share TAG as their fragment tag.
                materialFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicFragment == null || topicFragment.isAdded()) {
                    topicFragment = TopicDialogFragment.newInstance(title, content);
                }
                topicFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // The eight trimmed values are collected in the order fillInputs reads them: index
                // 0 from etTitle through index 7 from etInput6. The next screen therefore receives
                // a list shaped like the incoming analysis.
                List<String> fenxi = new ArrayList<>();
                fenxi.add(etTitle.getText().toString().trim());
                fenxi.add(etInput.getText().toString().trim());
                fenxi.add(etInput1.getText().toString().trim());
                fenxi.add(etInput2.getText().toString().trim());
                fenxi.add(etTitle1.getText().toString().trim());
                fenxi.add(etInput4.getText().toString().trim());
                fenxi.add(etInput5.getText().toString().trim());
                fenxi.add(etInput6.getText().toString().trim());
                // Each editor text is trimmed, so "  text " becomes "text". etSubtitle, etYinyan,
                // etSubtitle2 and etSubtitle3 sit in the positions this class's own start uses for
                // mTitle, yinyan, chengjie and jiewei. summaries and materialBeans are forwarded
                // unchanged.
                B_Shenlun_SevenActivity.start(this, examId, topicId, etSubtitle.getText().toString().trim(), title, content, etYinyan.getText().toString().trim(), etSubtitle2.getText().toString().trim(), etSubtitle3.getText().toString().trim(), fenxi, summaries, materialBeans);
                break;
        }
    }


    @Override
    protected void initData() {
        // The keys must match those written by start. A missing list extra yields null, which
        // replaces the empty default of materialBeans.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        analysis = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        jiewei = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        summaries = getIntent().getParcelableArrayListExtra("dtSummarizes");

        // The dialogs and the list are set up only after every field is read, because they depend
        // on title, content, materialBeans and summaries.
        initTopicDialog(title, content);
        initMaterialDialog(materialBeans);
        setupStrategyList();
        fillInputs();
    }

    /**
     * When summaries is null the recycler view gets neither a layout manager nor an adapter, so it
     * stays empty.
     */
    private void setupStrategyList() {
        if (summaries != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, summaries);
            rvStrategy.setLayoutManager(new LinearLayoutManager(this));
            rvStrategy.setAdapter(strategyAdapter);
        }
    }

    /**
     * Maps fixed indices to editors: index 0 goes to etTitle, 1–3 to etInput through etInput2, 4
     * to etTitle1, and 5–7 to etInput4 through etInput6. A null or shorter analysis list makes get
     * throw.
     */
    private void fillInputs() {
        etSubtitle.setText(mTitle);
        etYinyan.setText(yinyan);
        etSubtitle2.setText(chengjie);
        etSubtitle3.setText(jiewei);
        etTitle.setText(analysis.get(0));
        etInput.setText(analysis.get(1));
        etInput1.setText(analysis.get(2));
        etInput2.setText(analysis.get(3));
        etTitle1.setText(analysis.get(4));
        etInput4.setText(analysis.get(5));
        etInput5.setText(analysis.get(6));
        etInput6.setText(analysis.get(7));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_six;
    }
}
