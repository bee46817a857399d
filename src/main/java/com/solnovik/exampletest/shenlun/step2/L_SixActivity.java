/*
 * Shows the step heading and a form of edit boxes filled from the Intent extras of the previous
 * step, then passes the edited values on. The static show method packs every value into an Intent
 * under fixed keys. initView reads the same keys back, builds the optional material and topic
 * dialogs and the strategy list, and fills the boxes through setData. onViewClicked either opens a
 * dialog or, on the right-hand action, collects the text of all boxes and hands it to
 * L_SevenActivity.show. The exam, topic, material and summary data go with it unchanged.
 */
package com.solnovik.exampletest.shenlun.step2;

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

/**
 * 第八步：逻辑树图
 */

public class L_SixActivity extends BaseActivity {
    /**
     * Used as the fragment tag for both dialogs, so each dialog is added under this same tag.
     */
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
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * Both dialog fields stay null when initView finds no material list, or no title or content;
     * the click handler then does nothing for that view.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    /**
     * The initial empty list is replaced in initView by whatever the Intent holds, which is null
     * when the extra is absent.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String exam_id;
    private String topic_id;
    /**
     * title and content only build the topic dialog and are passed on unchanged; mTitle, yinyan,
     * chengjie and jiewei fill the edit boxes.
     */
    private String title, mTitle, yinyan, chengjie, jiewei, content;
    /**
     * Positional list: indexes 0 to 7 map to fixed edit boxes in setData, and the tv_right click
     * rebuilds it in the same order.
     */
    private List<String> fenxi;
    private List<DtSummarize> dtSummarizes;
    private StrategyAdapter strategyAdapter;

    @Override
    protected void initView() {
        tv_text.setText("第八步:逻辑树图");
        // The list getters return null for a missing key; initMaterial and initSummarize check for
        // null before using their lists.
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
        initTopic(title, content);
        initMaterial(dataBeans);
        initSummarize();
        setData();
    }

    /**
     * Copies the four single strings and the eight fenxi entries into the boxes. fenxi must be
     * non-null with at least eight items; with seven items, get(7) throws
     * IndexOutOfBoundsException. A null string given to setText shows an empty box.
     */
    private void setData() {
        etSubtitle.setText(mTitle);
        etYinyan.setText(yinyan);
        etSubtitle2.setText(chengjie);
        etSubtitle3.setText(jiewei);

        // Entries 0 and 4 fill the two title boxes, and entries 1 to 3 and 5 to 7 fill the inputs
        // under each. The tv_right handler rebuilds the list in exactly this order, so a change
        // here must be matched there.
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
     * Creates the topic dialog only when both strings are present; if either is null the field
     * stays null and the original-text click is ignored.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> data) {
        if (data != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(data);
        }
    }

    /**
     * Attaches the summary items as a vertical linear list when present; with a null list the
     * RecyclerView gets no adapter and shows nothing.
     */
    private void initSummarize() {
        if (dtSummarizes != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
            rvStrategy.setLayoutManager(new LinearLayoutManager(this));
            rvStrategy.setAdapter(strategyAdapter);
        }
    }

    /**
     * Starts this screen and always returns true. The three lists are cast to ArrayList because
     * the Intent list putters need that type. Callers must pass ArrayList instances or a
     * ClassCastException is thrown; a null list passes the cast.
     */
    public static boolean show(
            Context context,
            String exam_id,
            String topic_id,
            String mTitle,
            String title,
            String content,
            String yinyan,
            String chengjie,
            String jiewei,
            List<String> fenxi,
            List<DtSummarize> dtSummarizes,
            List<S_MaterialBean.DataBean> dataBeans
    ) {
        Intent intent = new Intent(context, L_SixActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("jiewei", jiewei);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_six;
    }

    /**
     * Handles the four bound clicks by view id; each id listed in the annotation has its own case.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            // Gathers the eight boxes as trimmed strings in the index order setData uses. The
            // edited subtitle, yinyan, subtitle2 and subtitle3 boxes replace the received values,
            // while the ids, title, content, dtSummarizes and dataBeans pass through unchanged.
            case R.id.tv_right:
                List<String> fenxi = new ArrayList<>();
                fenxi.add(etTitle.getText().toString().trim());
                fenxi.add(etInput.getText().toString().trim());
                fenxi.add(etInput1.getText().toString().trim());
                fenxi.add(etInput2.getText().toString().trim());
                fenxi.add(etTitle1.getText().toString().trim());
                fenxi.add(etInput4.getText().toString().trim());
                fenxi.add(etInput5.getText().toString().trim());
                fenxi.add(etInput6.getText().toString().trim());

                L_SevenActivity.show(
                        L_SixActivity.this,
                        exam_id,
                        topic_id,
                        etSubtitle.getText().toString().trim(),
                        title,
                        content,
                        etYinyan.getText().toString().trim(),
                        etSubtitle2.getText().toString().trim(),
                        etSubtitle3.getText().toString().trim(),
                        fenxi,
                        dtSummarizes,
                        dataBeans
                );
                break;
            default:
                break;
        }
    }
}
