/*
 * Shows the "fenxi" text as a model and collects eight user-typed texts, carrying exam, topic,
 * title and material data from one screen to the next. launch packs the values into an Intent, and
 * initData unpacks them into fields and builds the material and topic dialogs. onViewClicked later
 * shows those dialogs, or on tv_right collects the eight fields into inputTexts and forwards
 * everything to L_FenXiInput1Activity.launch. initData must run before any click, since the
 * dialogs and the forwarded strings are only set there.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class L_FenXiInputActivity extends BaseActivity {
    /**
     * Both the material dialog and the topic dialog are shown under this one tag.
     */
    private static final String dialogTag = "B_Shenlun_FourActivity";
    @BindView(R.id.tv_tag)
    TextView tv_tag;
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

    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * initData replaces this with the Intent's list. That list is null when the "dataBeans" extra
     * is absent, so the empty default does not survive.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private List<String> inputTexts = new ArrayList<>();
    private String title;
    private String mainTitle;
    private String introduction;
    private String content;
    private String topicId, examId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_inputfenxi;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null, so the screen runs without a presenter and gets all its data from the
        // Intent.
        return null;
    }

    /**
     * Clearing first means repeated tv_right clicks replace the list instead of appending to it.
     * The list always ends with eight entries in field order: index 0 is et_title, index 4 is
     * et_title1, and index 7 is et_input6.
     */
    private void fillInputTexts() {
        inputTexts.clear();
        inputTexts.add(et_title.getText().toString());
        inputTexts.add(et_input.getText().toString());
        inputTexts.add(et_input1.getText().toString());
        inputTexts.add(et_input2.getText().toString());
        inputTexts.add(et_title1.getText().toString());
        inputTexts.add(et_input4.getText().toString());
        inputTexts.add(et_input5.getText().toString());
        inputTexts.add(et_input6.getText().toString());
    }

    /**
     * Only builds the fragment; onViewClicked shows it. With a null list the field stays null and
     * tv_material clicks do nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * Needs both strings. If either extra was missing, topicDialog stays null and tv_original
     * clicks are ignored.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }
    /**
     * Returns true once startActivity has been called. The cast requires DataBeans to be an
     * ArrayList at runtime. Each key written here must match the key initData reads: "fenxi" fills
     * tv_summarize, and "answer" is read again on the tv_right click.
     */
    public static boolean launch(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan,String fenxi, String answer, List<S_MaterialBean.DataBean> DataBeans) {
      Intent intent = new Intent(context, L_FenXiInputActivity.class);
      intent.putExtra("exam_id", exam_id);
      intent.putExtra("topic_id", topic_id);
      intent.putExtra("mTitle", mTitle);
      intent.putExtra("title", title);
      intent.putExtra("content", content);
      intent.putExtra("yinyan", yinyan);
      intent.putExtra("fenxi", fenxi);
      intent.putExtra("answer", answer);
      intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) DataBeans);
      context.startActivity(intent);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        // Switches on view id. The four cases match the four ids whose clicks the binding class
        // routes here.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialog != null) {
                    // Skipping an already added dialog keeps a second tap from adding the same
                    // fragment instance again while it is still showing.
                    if (!materialDialog.isAdded()) {
                        materialDialog.show(getSupportFragmentManager(), dialogTag);
                    }
                }
                break;
            case R.id.tv_original:
                if (topicDialog != null) {
                    if (!topicDialog.isAdded()) {
                        topicDialog.show(getSupportFragmentManager(), dialogTag);
                    }
                }
                break;
            case R.id.tv_right:
                // Must run before launch so inputTexts matches what is in the fields at the moment
                // of the click.
                fillInputTexts();
                // Passes the introduction from "yinyan" and the "answer" extra, read fresh from
                // the Intent, followed by the eight texts and the material list.
                L_FenXiInput1Activity.launch(this,examId, topicId, mainTitle,title, content, introduction,getIntent().getStringExtra("answer"), inputTexts, materialBeans);
                break;
        }
    }

    @Override
    protected void initData() {
        tv_tag.setText("分析段示范");
        // Missing string extras come back null and are passed on as null on the tv_right click.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        introduction = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topicId = getIntent().getStringExtra("topic_id");
        examId = getIntent().getStringExtra("exam_id");
        tv_summarize.setText(getIntent().getStringExtra("fenxi"));

        // Built after the fields are read, since both dialogs take those values. The dialogs are
        // created here but not shown yet.
        showTopicDialog(title, content);
        showMaterialDialog(materialBeans);
    }
}
