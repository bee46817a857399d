/*
 * Runs the step before L_Input33Activity. It receives the exercise's texts, lists and ids as
 * Intent extras, shows the given text in tv_summarize, and lets the user write in an empty editor.
 * Data enters through show, initView unpacks it into fields, and the right-hand tap forwards it to
 * L_Input33Activity together with the typed text. The topic and material dialogs are built once in
 * initView and exist only when their source data was present.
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
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;
import java.util.List;

public class L_Input3Activity extends BaseActivity {

    private static final String TAG = "B_ForwardInput1Activity";

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    /**
     * Replaced in initView by the Intent's list, which may be null.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String content;
    private String yinyan;
    private List<String> fenxi;
    private String chengjie;
    private List<DtSummarize> dtSummarizes;
    private String topic_id;
    private String mTitle;
    private String exam_id;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private String essayTrainId;

    /**
     * Stores each argument under the key initView reads. The list arguments must be ArrayList
     * instances or null, or the casts throw ClassCastException.
     */
    public static void show(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, List<String> fenxi, String chengjie, List<DtSummarize> dtSummarizes, String show_content, String answer, List<S_MaterialBean.DataBean> materialBeanList) {
        Intent intent = new Intent(context, L_Input3Activity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie", chengjie);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putExtra("showContent", show_content);
        intent.putExtra("answer", answer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) materialBeanList);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        // Fixed heading, the labels for the sample and for the user's own text, and the editor
        // hint, for the closing-paragraph step.
        tv_title.setText("第七步：结尾段写作");
        tv_tag.setText("结尾段示范");
        tv_tag1.setText("我的结尾段");
        et_summarize.setHint("请输入结尾段");

        // The answer extra is not put into the editor here; it is kept in the Intent and read
        // again when the right-hand view is tapped.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        fenxi = getIntent().getStringArrayListExtra("fenxi");
        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");

        topic_id = getIntent().getStringExtra("topic_id");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        exam_id = getIntent().getStringExtra("exam_id");

        // showContent is only displayed and is never forwarded; the next screen gets a different
        // text for that slot.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));

        // Dialogs are built once, here; when their data is missing, the field stays null and the
        // matching tap is ignored.
        initTopic(title, content);
        initMaterial(dataBeans);

        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null because the screen has no presenter; everything comes from the Intent.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with L_Input33Activity, so both bindings look up the same ids.
        return R.layout.activity_l_input;
    }


    /**
     * One handler for the four views wired by the binding; it dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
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
            case R.id.tv_right:
                // The received answer goes into the next screen's showContent slot and the typed
                // text into its answer slot. For example, with answer "A" and typed "B",
                // L_Input33Activity shows "A" in tv_summarize and pre-fills its editor with "B".
                // fenxi is read again from the Intent and so matches the field.
                L_Input33Activity.show(this, exam_id, topic_id, mTitle, title, content, yinyan, getIntent().getStringArrayListExtra("fenxi"), chengjie, dtSummarizes, getIntent().getStringExtra("answer"), et_summarize.getText().toString(), dataBeans);
                break;
        }
    }

    /**
     * Both title and content are required; a null in either leaves the dialog uncreated.
     */
    private void initTopic(String title, String content) {
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }


    /**
     * An empty list still builds the dialog; only null skips it.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> materialBeanTitle) {
        if (materialBeanTitle == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(materialBeanTitle);
    }
}
