/*
 * Opens the sixth step of a multi-step essay exercise and fills its form with what the previous
 * step passed along: subtitle, opening, transition and closing text, plus eight analysis strings.
 * initView reads the Intent extras written by show, builds the material and topic dialogs and the
 * summary list when their data is present, and then copies the strings into the edit fields. The
 * next button reads the edited fields back in the same order and hands them, with the unchanged
 * ids, topic text and lists, to B_Shenlun_SevenActivity. There is no presenter; all state lives in
 * this activity's fields.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.StrategyAdapter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;
import java.util.List;

public class B_Shenlun_SixActivity extends BaseActivity {


    @Override
    protected void initView() {
        // Keys match the ones show writes. A missing extra yields null, so the empty-list default
        // of dataBeans is replaced by null and initMaterial then skips the dialog.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        fenxi = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        jiewei = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");
        // Each init step skips its work on null input and leaves its dialog or adapter unset;
        // onViewClicked checks for that before showing a dialog.
        initTopic(title, content);
        initMaterial(dataBeans);
        initSummarize();

        setData();

    }

    /**
     * Requires fenxi to hold at least eight entries: indexes 0 and 4 fill the two title fields,
     * and indexes 1–3 and 5–7 fill the three inputs under each. With five entries, get(5) throws
     * IndexOutOfBoundsException, and a null fenxi throws NullPointerException. The single string
     * fields may be null; TextView shows null as empty text.
     */
    private void setData() {
        etSubtitle.setText(mTitle);
        etYinyan.setText(yinyan);
        etSubtitle2.setText(chengjie);
        etSubtitle3.setText(jiewei);
        etTitle.setText(fenxi.get(0));
        etInput.setText(fenxi.get(1));
        etInput1.setText(fenxi.get(2));
        etInput2.setText(fenxi.get(3));
        etTitle1.setText(fenxi.get(4));
        etInput4.setText(fenxi.get(5));
        etInput5.setText(fenxi.get(6));
        etInput6.setText(fenxi.get(7));
    }

    /**
     * 初始化主题材料
     */
    private void initTopic(String title, String content) {
        // The dialog is built only when both strings arrived; otherwise the original-text button
        // does nothing.
        if (title != null && content != null) {
            topicDialogFragment = topicDialogFragment.newInstance(title, content);


        }
    }

    /**
     * 初始化分析材料
     */
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    private void initSummarize() {
        // Without summaries the RecyclerView gets neither a layout manager nor an adapter, so it
        // stays empty.
        if (dtSummarizes != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
            rvStrategy.setLayoutManager(new LinearLayoutManager(this));
            rvStrategy.setAdapter(strategyAdapter);
        }
    }

    /**
     * Each list is cast to ArrayList to fit the Intent API, so callers must pass ArrayList
     * instances or get a ClassCastException. A null list passes the cast and arrives as a null
     * extra. The method returns true every time once the activity has been started.
     */
    public static boolean show(Context context, String exam_id, String topic_id,String mTitle, String title, String content,String yinyan,String chengjie,String jiewei,
                               List<String> fenxi, List<DtSummarize> dtSummarizes,
                               List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_SixActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan",yinyan);
        intent.putExtra("chengjie",chengjie);
        intent.putExtra("jiewei",jiewei);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);

        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_six;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter; it only moves data between Intents and views.
        return null;
    }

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
    private StrategyAdapter strategyAdapter;
    private TopicDialogFragment topicDialogFragment;
    private List<DtSummarize> dtSummarizes;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    /**
     * Starts as an empty list but is overwritten in initView, possibly with null.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String topic_id;
    private String exam_id;
    private String title;
    private String content;
    private String mTitle;
    private String yinyan;
    private String chengjie;
    private String jiewei;
    /**
     * Eight analysis strings in the index order that setData and the next-button handler both use.
     */
    private List<String> fenxi;
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // The dialog is null when no material list arrived, so the tap is ignored.
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:

                // Values are collected in the same index order setData used, so the next screen
                // receives a list laid out the same way. Each value is trimmed, which removes
                // leading and trailing whitespace the user typed.
                List<String> input = new ArrayList<>();
                    input.add(etTitle.getText().toString().trim());
                input.add(etInput.getText().toString().trim());
                    input.add(etInput1.getText().toString().trim());
                input.add(etInput2.getText().toString().trim());
                    input.add(etTitle1.getText().toString().trim());
                input.add(etInput4.getText().toString().trim());
                    input.add(etInput5.getText().toString().trim());
                input.add(etInput6.getText().toString().trim());

                // Arguments follow the positional order this class's own show takes: the subtitle
                // goes in the mTitle slot, then the opening, and the second and third subtitle
                // fields in the chengjie and jiewei slots. The ids, title, content and both lists
                // are forwarded unchanged.
                B_Shenlun_SevenActivity.show(this,exam_id,topic_id,etSubtitle.getText().toString().trim(),title,content,
                        etYinyan.getText().toString().trim(),etSubtitle2.getText().toString().trim(),etSubtitle3.getText().toString().trim()
                ,input,dtSummarizes,dataBeans);
                break;
        }
    }
}
