package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunMaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Second analysis step: the eight texts written in L_FenXiInputActivity come back in the same
 * fields for revision, beside the reference answer. The revised texts go on to L_ChooseActivity.
 */
public class L_FenXiInput1Activity extends BaseActivity {
    private static final String dialogTag = "L_FenXiInput1Activity";

    TextView tv_tag;
    EditText et_title;
    EditText et_input;
    EditText et_input1;
    EditText et_input2;
    EditText et_title1;
    EditText et_input4;
    EditText et_input5;
    EditText et_input6;
    TextView tv_summarize;

    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    private List<ShenlunMaterialBean.DataBean> materialBeans = new ArrayList<>();
    private List<String> inputTexts = new ArrayList<>();
    private String title;
    private String mainTitle;
    private String introduction;
    private String content;
    private String topicId, examId;

    /**
     * Always returns true. Both lists must be null or ArrayLists, or the casts throw
     * ClassCastException. inputTexts holds the eight texts in the order of fillInputTexts in
     * L_FenXiInputActivity.
     */
    public static boolean launch(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan,
                                 String answer, List<String> inputTexts, List<ShenlunMaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_FenXiInput1Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("answer", answer);
        intent.putStringArrayListExtra("inputTexts", (ArrayList<String>) inputTexts);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_inputfenxi;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        tv_tag.setText("分析段示范");
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        introduction = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topicId = getIntent().getStringExtra("topic_id");
        examId = getIntent().getStringExtra("exam_id");
        tv_summarize.setText(getIntent().getStringExtra("answer"));
        List<String> texts = getIntent().getStringArrayListExtra("inputTexts");
        // Fewer than eight texts leave the remaining fields empty.
        EditText[] fields = {et_title, et_input, et_input1, et_input2, et_title1, et_input4, et_input5, et_input6};
        for (int i = 0; texts != null && i < fields.length && i < texts.size(); i++) {
            fields[i].setText(texts.get(i));
        }
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
        if (materialBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }

    /**
     * Same order as the fields were filled, so the next step reads them back by index.
     */
    private void fillInputTexts() {
        inputTexts = new ArrayList<>();
        inputTexts.add(et_title.getText().toString());
        inputTexts.add(et_input.getText().toString());
        inputTexts.add(et_input1.getText().toString());
        inputTexts.add(et_input2.getText().toString());
        inputTexts.add(et_title1.getText().toString());
        inputTexts.add(et_input4.getText().toString());
        inputTexts.add(et_input5.getText().toString());
        inputTexts.add(et_input6.getText().toString());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_material) {
            if (materialDialog != null && !materialDialog.isAdded()) {
                materialDialog.show(getSupportFragmentManager(), dialogTag);
            }
        } else if (id == R.id.tv_original) {
            if (topicDialog != null && !topicDialog.isAdded()) {
                topicDialog.show(getSupportFragmentManager(), dialogTag);
            }
        } else if (id == R.id.tv_right) {
            fillInputTexts();
            // Position 2 is the analysis step of the choose screen.
            L_ChooseActivity.startWithFenxi(2, this, examId, topicId, mainTitle, title, content, introduction, inputTexts, materialBeans);
        }
    }
}
