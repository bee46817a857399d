/*
 * Shows the fourth writing step. An outline built from intent extras fills the first input, the
 * learner writes the essay in the second, and the next button carries the essay onward with the
 * exam, topic and material data. launch packs every extra, initData reads the extras back and
 * builds the optional dialogs, and onViewClicked routes the four clicks. Each dialog is created at
 * most once, in initData, and is then reused. It is shown only if it exists and is not already
 * added.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Step that writes the whole essay from the outline gathered in the earlier steps, then passes the
 * essay to L_NineActivity.
 */
public class L_EightActivity extends BaseActivity<BasePresenter> {
    /**
     * Used as the fragment tag for both dialogs.
     */
    private static final String TAG = "L_EightActivity";

    /**
     * Holds the generated outline. No click handler reads its text, so edits made here are not
     * passed on.
     */
    private EditText et_input;
    private EditText et_input1;

    /**
     * examId and topicId are only forwarded to L_NineActivity. title and content are forwarded
     * too, and they also build the original-topic dialog.
     */
    private String examId;
    private String topicId;
    private String title;
    private String content;
    private List<S_MaterialBean.DataBean> dataBeans;
    /**
     * Stays null when title or content is missing, and the original-topic button then does
     * nothing.
     */
    private TopicDialogFragment topicDialogFragment;
    /**
     * While this is null, the material button does nothing.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;

    /**
     * The extra keys must match the keys read in initData. The list casts need ArrayList
     * instances, or they throw ClassCastException. Always returns true.
     */
    public static boolean launch(Context context, String examId, String topicId, String mTitle, String title, String content,
                                 String yinyan, String chengjie, String jiewei, List<String> fenxi,
                                 List<DtSummarize> dtSummarizes, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_EightActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        // mTitle, yinyan, chengjie, jiewei and fenxi are read only by buildOutline, while title
        // and content go to the topic dialog and onward.
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("jiewei", jiewei);
        // A null list casts without error and stores a null extra, which buildOutline then skips.
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        // Only getSummarize of each item is read back.
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_eight;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is needed, because this step makes no requests.
        return null;
    }

    @Override
    protected void initData() {
        et_input = findViewById(R.id.et_input);
        et_input1 = findViewById(R.id.et_input1);
        ((TextView) findViewById(R.id.tv_text)).setText("第四步-逻辑视图完整写作");
        ((TextView) findViewById(R.id.tv_right)).setText("下一步");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // Can be null when the extra is absent. No material dialog is created then.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        // buildOutline reads its extras straight from the intent, so it does not depend on the
        // fields set above.
        et_input.setText(buildOutline());
        // setText leaves the cursor at the start, so it is moved to the end.
        et_input.setSelection(et_input.length());
        // The topic dialog needs both strings.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
        // A single method reference handles all four clicks and dispatches on the view id.
        View.OnClickListener clickListener = this::onViewClicked;
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_right).setOnClickListener(clickListener);
        findViewById(R.id.tv_material).setOnClickListener(clickListener);
        findViewById(R.id.tv_original).setOnClickListener(clickListener);
    }

    /**
     * Every section label is always written, and empty parts are skipped. With mTitle "A" and an
     * empty yinyan, it starts "标题:\nA\n引言:\n分析:\n".
     */
    private String buildOutline() {
        StringBuilder sb = new StringBuilder();
        sb.append("标题:" + "\n");
        // A null or empty title adds no line, so the next label follows directly.
        appendLine(sb, getIntent().getStringExtra("mTitle"));
        sb.append("引言:" + "\n");
        appendLine(sb, getIntent().getStringExtra("yinyan"));
        sb.append("分析:" + "\n");
        // Each analysis point goes on its own line in list order, and empty points are dropped.
        List<String> fenxi = getIntent().getStringArrayListExtra("fenxi");
        if (fenxi != null) {
            for (String analyse : fenxi) {
                appendLine(sb, analyse);
            }
        }
        sb.append("承接:" + "\n");
        appendLine(sb, getIntent().getStringExtra("chengjie"));
        sb.append("对策:" + "\n");
        List<DtSummarize> dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");
        if (dtSummarizes != null) {
            for (DtSummarize d : dtSummarizes) {
                // Only the getSummarize text of each item is written, one per line.
                appendLine(sb, d.getSummarize());
            }
        }
        sb.append("结尾:" + "\n");
        appendLine(sb, getIntent().getStringExtra("jiewei"));
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, String text) {
        // TextUtils.isEmpty is true for both null and empty text, so neither one adds a blank
        // line.
        if (!TextUtils.isEmpty(text)) {
            sb.append(text).append("\n");
        }
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back behaves like the system back button.
            onBackPressed();
        } else if (id == R.id.tv_right) {
            // Passes the essay from et_input1, not the outline in et_input.
            L_NineActivity.start(this, examId, topicId, title, content, et_input1.getText().toString(), dataBeans);
        } else if (id == R.id.tv_material) {
            // The isAdded check stops a second show while the dialog is already attached, because
            // showing an added fragment again throws IllegalStateException.
            if (materialDialogFragment != null && !materialDialogFragment.isAdded()) {
                materialDialogFragment.show(getSupportFragmentManager(), TAG);
            }
        } else if (id == R.id.tv_original) {
            // The same guard as the material dialog, so repeated taps do not show the topic dialog
            // twice.
            if (topicDialogFragment != null && !topicDialogFragment.isAdded()) {
                topicDialogFragment.show(getSupportFragmentManager(), TAG);
            }
        }
    }
}
