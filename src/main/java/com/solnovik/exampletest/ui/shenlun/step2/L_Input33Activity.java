/*
 * Screen for writing the closing paragraph of a training step. `launch` packs the exam, topic,
 * summary and material data into Intent extras, and `initData` reads them back under the same
 * keys. `initData` then labels the shared layout, prefills the editor from "answer", shows
 * "showContent" in `tv_summarize`, and builds the material and topic dialogs ahead of time.
 * `onViewClicked` only shows those prebuilt dialogs. The right button forwards the carried data
 * plus the editor's current text to `L_SixActivity`. No presenter is used, so all state lives in
 * the activity's fields.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class L_Input33Activity extends BaseActivity {

    /**
     * Used as the fragment tag for both dialogs, so the material and topic dialogs share one tag
     * in the fragment manager.
     */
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

    private String title;
    private String content;
    private String mainTitle;
    private String topicId;
    private String examId;
    private String quote;
    /**
     * Carried through from `launch` unchanged and handed on to `L_SixActivity`; this screen never
     * reads its contents.
     */
    private List<DtSummarize> summarizes;
    private List<String> analysis;
    private String conclusion;
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * The empty-list default only lasts until `initData`, which replaces it with the extra; that
     * value is null when the caller sent no "dataBeans".
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * Builds the dialog but does not show it; a null list leaves `materialDialog` null, and the
     * material button then does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> bean) {
        if (bean != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(bean);
        }
    }

    /**
     * Both strings must be non-null, otherwise `topicDialog` stays null and the original-text
     * button is inert.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }


    /**
     * The extra keys written here must match those read in `initData`. The lists are cast raw to
     * `ArrayList`, so callers must pass `ArrayList` instances or the cast throws
     * `ClassCastException`. `realResult` becomes the read-only "showContent" text, and
     * `inputContent` becomes the editor's starting text.
     */
    public static void launch(Context context, String examId, String topicId, String mainTitle, String title, String content, String quote, List<String> analysis, String conclusion, List<DtSummarize> dtSummarizes, String realResult, String inputContent, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_Input33Activity.class);
        intent.putExtra("mTitle", mainTitle);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", quote);
        intent.putStringArrayListExtra("fenxi", (ArrayList) analysis);
        intent.putExtra("chengjie", conclusion);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList) dtSummarizes);
        intent.putExtra("showContent", realResult);
        intent.putExtra("answer", inputContent);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList) dataBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Same layout as `L_Input3Activity`; the step-specific labels are set in code in
        // `initData`.
        return R.layout.activity_l_input;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    protected void initData() {

        // These labels are set in code because the layout is shared with other step screens.
        tv_title.setText("第七步：结尾段写作");
        tv_tag.setText("结尾段示范");
        tv_tag1.setText("我的结尾段");
        et_summarize.setHint("请输入结尾段");
        // Prefilled from the caller's "answer" extra, so text typed on the previous screen
        // reappears here for editing; a missing extra gives an empty field.
        et_summarize.setText(getIntent().getStringExtra("answer"));
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        mainTitle = getIntent().getStringExtra("mTitle");
        quote = getIntent().getStringExtra("yinyan");
        conclusion = getIntent().getStringExtra("chengjie");
        analysis = getIntent().getStringArrayListExtra("fenxi");
        summarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");
        topicId = getIntent().getStringExtra("topic_id");
        examId = getIntent().getStringExtra("exam_id");
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        // Dialogs are created once here from the extras, so a later click only shows the instance
        // that already exists.
        showTopicDialog(title, content);
        showMaterialDialog(dataBeans);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:

                // The `isAdded` check stops the same `DialogFragment` instance from being shown
                // twice, which would throw `IllegalStateException` if the user taps again while it
                // is still open.
                if (materialDialog != null) {
                    if (!materialDialog.isAdded()) {
                        materialDialog.show(getSupportFragmentManager(), TAG);
                    }
                }

                break;
            case R.id.tv_original:
                if (topicDialog != null) {
                    if (!topicDialog.isAdded()) {
                        topicDialog.show(getSupportFragmentManager(), TAG);
                    }
                }
                break;
            case R.id.tv_right:

                // Sends the editor's current text, not the original "answer" extra, so any edits
                // made on this screen are what reach `L_SixActivity`.
                L_SixActivity.startWithData(this,examId,topicId,mainTitle,title,content,quote,conclusion,et_summarize.getText().toString(),analysis,summarizes,dataBeans);
                break;
        }
    }
}
