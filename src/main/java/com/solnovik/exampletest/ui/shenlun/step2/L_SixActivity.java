/*
 * Step screen that prefills editable answer fields from Intent extras and builds a material
 * dialog, an original-topic dialog and a strategy list. On the next-step tap it sends the edited
 * text on to L_SevenActivity.startWithData. It reads and writes the same extra keys
 * L_SevenActivity uses, so L_SevenActivity reads its output without conversion. No request is
 * made, and createPresenter returns null. fillInputs indexes analysisList without a null check, so
 * a launch needs a "fenxi" list of at least eight entries.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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

public class L_SixActivity extends BaseActivity {
    /**
     * A single tag serves both dialogs.
     */
    private static final String DIALOG_TAG = "B_Shenlun_SixActivity";
    @BindView(R.id.rv_strategy)
    RecyclerView rvStrategy;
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
    @BindView(R.id.et_subtitle3)
    EditText etSubtitle3;
    @BindView(R.id.tv_text)
    TextView tv_text;
    private List<DtSummarize> summaries;
    private StrategyAdapter strategyAdapter;
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * Earlier answers from the "fenxi" extra; indexes 0 to 7 feed the eight analysis fields.
     */
    private List<String> analysisList;
    private String title;
    private String content;
    private String mainTitle;
    private String yinyanText;
    private String chengjieText;
    private String jieweiText;
    private String examId;
    private String topicId;
    /**
     * Replaced in initData by the "dataBeans" extra, which is null when absent; in that case the
     * material dialog is never built.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_six;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: this screen loads nothing remotely, and no method here calls one.
        return null;
    }

    /**
     * Builds the dialog without showing it; the material button shows it later. A null list leaves
     * materialDialog null, so that button does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {
        if(materialBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }

    /**
     * Vertical list of summaries in item_sdt_summarize rows; skipped when the extra was absent.
     */
    private void initStrategyList() {
        if(summaries != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize,summaries);
            rvStrategy.setLayoutManager(new LinearLayoutManager(this));
            rvStrategy.setAdapter(strategyAdapter);
        }
    }

    /**
     * Needs both strings. If either extra is missing, topicDialog stays null and the
     * original-question button is inert.
     */
    private void showTopicDialog(String title,String content) {
        if(title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title,content);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                onBackPressed();
                break;
            case R.id.tv_material:
                //查看材料
                if(materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(),DIALOG_TAG);
                }
                break;
            case R.id.tv_original:
                //查看原题
                if(topicDialog != null){
                    topicDialog.show(getSupportFragmentManager(),DIALOG_TAG);
                }
                break;
            case R.id.tv_right:
                // 下一步骤
                List<String> textList = new ArrayList<>();
                textList.add(etTitle.getText().toString().trim());
                textList.add(etInput.getText().toString().trim());
                textList.add(etInput1.getText().toString().trim());
                textList.add(etInput2.getText().toString().trim());
                textList.add(etTitle1.getText().toString().trim());
                textList.add(etInput4.getText().toString().trim());
                textList.add(etInput5.getText().toString().trim());
                textList.add(etInput6.getText().toString().trim());
                // Every text argument is trimmed. summaries and materialBeans came from
                // getParcelableArrayListExtra, which returns an ArrayList or null, and textList is
                // an ArrayList, so the casts in L_SevenActivity.startWithData hold.
                L_SevenActivity.startWithData(L_SixActivity.this,examId,topicId,etSubtitle.getText().toString().trim(),title,
                        content,etYinyan.getText().toString().trim(),etSubtitle2.getText().toString().trim(),
                        etSubtitle3.getText().toString().trim() ,textList,summaries,materialBeans);
                break;
        }
    }

    @Override
    protected void initData() {
        tv_text.setText("第八步:逻辑树图");
        // Keys mirror startWithData below; absent extras read as null.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        analysisList = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        yinyanText = getIntent().getStringExtra("yinyan");
        chengjieText = getIntent().getStringExtra("chengjie");
        jieweiText = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        summaries = getIntent().getParcelableArrayListExtra("dtSummarizes");
        // The helpers read the values just assigned, so they must follow the reads. fillInputs
        // comes last and throws on a missing or short list.
        showTopicDialog(title,content);
        showMaterialDialog(materialBeans);
        initStrategyList();
        fillInputs();
    }
    /**
     * Requires analysisList to be non-null with at least eight entries. A null list throws
     * NullPointerException at get(0), and a seven-entry list throws IndexOutOfBoundsException at
     * get(7). Null subtitle extras are fine, since setText(null) shows empty text.
     */
    private void fillInputs() {
        etSubtitle.setText(mainTitle);
        etYinyan.setText(yinyanText);
        etSubtitle2.setText(chengjieText);
        etSubtitle3.setText(jieweiText);
        etTitle.setText(analysisList.get(0));
        etInput.setText(analysisList.get(1));
        etInput1.setText(analysisList.get(2));
        etInput2.setText(analysisList.get(3));
        etTitle1.setText(analysisList.get(4));
        etInput4.setText(analysisList.get(5));
        etInput5.setText(analysisList.get(6));
        etInput6.setText(analysisList.get(7));
    }
    /**
     * Writes each value under the key initData reads. Lists are cast to ArrayList, so another List
     * type throws ClassCastException here while null passes. The method always returns true after
     * startActivity.
     */
    public static boolean startWithData(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, String jiewei,
                                        List<String> analysisList, List<DtSummarize> summarizes,
                                        List<S_MaterialBean.DataBean> dataBeans) {
        Intent starter = new Intent(context, L_SixActivity.class);
        starter.putExtra("exam_id",exam_id);
        starter.putExtra("topic_id",topic_id);
        starter.putExtra("mTitle",mTitle);
        starter.putExtra("title",title);
        starter.putExtra("content",content);
        starter.putExtra("yinyan",yinyan);
        starter.putExtra("chengjie",chengjie);
        starter.putExtra("jiewei",jiewei);
        starter.putStringArrayListExtra("fenxi",(ArrayList<String>)analysisList);
        starter.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) summarizes);
        starter.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(starter);
        return true;
    }
}
