/*
 * Shows a writing step: the text from the yinyan extra sits above an edit box, and the topic and
 * material open in dialogs. The static show method packs the exam, topic, titles, content, yinyan,
 * answer and material list into Intent extras. initView reads them back, shows yinyan in
 * tv_summarize, and builds each dialog only when its inputs arrived. onViewClicked handles back
 * and opens the two dialogs. On tv_right it forwards the same values plus the trimmed typed text
 * to L_Input00Activity.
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

import java.util.ArrayList;
import java.util.List;

public class L_Input0Activity extends BaseActivity {

    /**
     * Tag under which both dialogs are added through the support fragment manager.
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
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String mTitle;
    private String topic_id;
    private String exam_id;
    private String yinyan;
    private String content;

    /**
     * Starts this screen with every argument stored as an Intent extra, and always returns true.
     * dataBeans is cast to ArrayList, so callers must pass an ArrayList or null; any other List
     * type throws ClassCastException here. answer is stored but not shown on this screen; it is
     * only read back from the Intent when tv_right is clicked.
     */
    public static boolean show(Context context, String exam_id, String topic_idt, String mTitle, String title, String content, String yinyan, String answer, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_Input0Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_idt);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("answer", answer);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_input;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
         // The step title and hint are fixed strings, because the layout is shared with the other
         // L_Input screens, which set their own title.
         tv_title.setText("第三步：引言段写作");
        et_summarize.setHint("请输入引言段");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        tv_summarize.setText(yinyan);
        // The dialogs are built only after the extras are read, because initTopic and initMaterial
        // take the values just loaded; a missing extra leaves the matching dialog null, and its
        // click then does nothing.
        initTopic(title, content);
        initMaterial(dataBeans);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }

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
                // Reads the answer extra afresh from the Intent and trims the typed text of
                // leading and trailing whitespace. An empty or whitespace-only box therefore
                // forwards an empty string, not null.
                L_Input00Activity.show(L_Input0Activity.this,exam_id, topic_id, mTitle, title,content, getIntent().getStringExtra("answer"), et_summarize.getText().toString().trim(),dataBeans);
                break;
        }
    }

    /**
     * If title or content is null, topicDialogFragment stays unset and the tv_original click
     * becomes a no-op.
     */
    private void initTopic(String title, String content) {
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }

    /**
     * Only a null list is skipped; an empty list still produces a material dialog.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> materials) {
        if (materials == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(materials);
    }
}
