/*
 * Screen for the analysis step. It receives exam, topic, prompt and material data through intent
 * extras, shows the earlier analysis summary, and collects eight free-text entries. show packs the
 * extras, and initView unpacks them by the same keys and prepares the topic and material dialogs.
 * The right button copies the entries into stringList and hands them, together with the unchanged
 * extras, to L_FenXiInput1Activity. Back, material and original taps all pass through
 * onViewClicked.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.shenlun.step2.L_FenXiInput1Activity;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤二：分析段
 */
public class L_FenXiInputActivity extends BaseActivity {

    /**
     * Used as the fragment tag for both dialogs shown from this screen.
     */
    private static final String TAG = "B_Shenlun_FourActivity";

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.et_input2)
    EditText et_input2;
    @BindView(R.id.et_title1)
    EditText et_title1;
    @BindView(R.id.et_input4)
    EditText et_input4;
    @BindView(R.id.et_input5)
    EditText et_input5;
    @BindView(R.id.et_input6)
    EditText et_input6;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /**
     * title and content feed the topic dialog; they are passed on unchanged to the next step along
     * with mTitle, yinyan, exam_id and topic_id.
     */
    private String title;
    private String mTitle;
    private String exam_id;
    private String topic_id;
    private String content;
    private String yinyan;

    /**
     * Replaced in initView by the intent's list, which is null when the extra was absent; in that
     * case initMaterial leaves materialDialogFragment null.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    /**
     * Reused on every forward tap; addData clears it first so entries from earlier taps never
     * accumulate.
     */
    private List<String> stringList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_inputfenxi;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Reads extras under the keys written in show, and any missing string comes back null. The
     * fenxi summary goes straight into tv_summarize. The answer extra is not stored; it is read
     * again from the intent at click time.
     */
    @Override
    protected void initView() {
        tv_tag.setText("分析段示范");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topic_id = getIntent().getStringExtra("topic_id");
        exam_id = getIntent().getStringExtra("exam_id");
        tv_summarize.setText(getIntent().getStringExtra("fenxi"));

        initTopic(title, content);
        initMaterial(dataBeans);
    }

    /**
     * Builds the topic dialog only when both strings are present; otherwise topicDialogFragment
     * stays null and the original button does nothing.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
           topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * A null list leaves materialDialogFragment null, so the material button is then ignored.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * Each dialog case checks for null, so a screen opened without topic or material data ignores
     * those taps. For tv_right, addData must run before launch so that the list passed on holds
     * the text currently in the editors.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                addData();
                L_FenXiInput1Activity.launch(this, exam_id, topic_id, mTitle, title,
                        content, yinyan,
                        getIntent().getStringExtra("answer"),
                        stringList,
                        dataBeans);
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
        }
    }

    /**
     * Always yields exactly eight strings in field order, with an empty field added as an empty
     * string, so the receiver can read each entry by position.
     */
    private void addData() {
        stringList.clear();
        stringList.add(et_title.getText().toString());
        stringList.add(et_input.getText().toString());
        stringList.add(et_input1.getText().toString());
        stringList.add(et_input2.getText().toString());
        stringList.add(et_title1.getText().toString());
        stringList.add(et_input4.getText().toString());
        stringList.add(et_input5.getText().toString());
        stringList.add(et_input6.getText().toString());
    }

    /**
     * The cast requires dataBeans to be an ArrayList, or null, whose elements are Parcelable.
     * Every key written here matches one read in initView. Returns true after starting the
     * activity.
     */
    public static boolean show(Context context,
                                String exam_id,
                                String topic_id,
                                String mTitle,
                                String title,
                                String content,
                                String yinyan,
                                String fenxi,
                                String answer,
                                List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_FenXiInputActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("fenxi", fenxi);
        intent.putExtra("answer", answer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }
}
