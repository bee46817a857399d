/*
 * Shows the "yinyan" text in tv_summarize and lets the user edit the "answer" text in
 * et_summarize, with the material and topic dialogs on hand. launch writes the Intent extras, and
 * initData reads them, sets the title and hint, and builds both dialogs. onViewClicked shows a
 * dialog, or on tv_right sends the trimmed editor text and the carried values to
 * L_ChooseActivity.startWithYinyan. When L_Input0Activity opens this screen, the "yinyan" slot
 * holds that screen's incoming answer and the "answer" slot holds what was typed there.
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

public class L_Input00Activity extends BaseActivity {
    /**
     * One tag is used for both dialogs.
     */
    private static final String dialogTag = "B_ForwardInput1Activity";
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

    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * Overwritten in initData with the Intent's list, which is null if "dataBeans" was not
     * supplied.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();

    private String title;
    private String mainTitle;
    private String introduction;
    private String content;
    private String examId,topicId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_input;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Creates the dialog without showing it. A null list leaves materialDialog null, so the
     * material button then has no effect.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * Both strings must be present. Otherwise topicDialog stays null and the original button does
     * nothing.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }
    /**
     * Parameter order is yinyan then answer, and callers depend on it: yinyan ends up in
     * tv_summarize and answer prefills et_summarize. The cast requires an ArrayList at runtime.
     * The method returns true after startActivity.
     */
    public static boolean launch(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String answer, List<S_MaterialBean.DataBean> DataBeans) {
         Intent intent = new Intent(context, L_Input00Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("answer", answer);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) DataBeans);
        context.startActivity(intent);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialog != null) {
                    // An already added dialog is not shown again, so double taps do not add the
                    // same fragment twice.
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
                // The edited text is trimmed, so "  text " is passed as "text". The introduction
                // field is not among the values passed on here.
                L_ChooseActivity.startWithYinyan(1,this,examId, topicId, mainTitle,title, content,et_summarize.getText().toString().trim(), materialBeans);
                break;
        }
    }

    @Override
    protected void initData() {
        tv_title.setText("第三步：引言段写作");
        // The hint shows only while the editor is empty, which happens when the "answer" extra
        // below is absent.
        et_summarize.setHint("请输入引言段");
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        introduction = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        tv_summarize.setText(introduction);
        // If "answer" is missing, setText(null) leaves the editor empty and the hint visible.
        et_summarize.setText(getIntent().getStringExtra("answer"));
        showTopicDialog(title, content);
        showMaterialDialog(materialBeans);
        // Reads the same list again, so materialBeans ends up as the Intent's list, and that is
        // what tv_right passes on.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }
}
