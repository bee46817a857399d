/*
 * Screen for writing the introduction paragraph. It shows the earlier intro text (yinyan) for
 * reference, next to an editor prefilled with the answer extra. show and initView move exam,
 * topic, prompt and material data through intent extras under matching keys, and initView also
 * builds the topic and material dialogs when their data arrived. The right button sends the
 * trimmed editor text, with the carried-forward extras, to L_ChooseActivity. Back and the two
 * dialog buttons are handled by the same click method.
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

/**
 * 步骤三： 引言段写作
 */
public class L_Input00Activity extends BaseActivity {
    /**
     * Fragment tag shared by both dialogs.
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

    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;

    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    private String title;
    private String mTitle;
    private String yinyan;
    private String content;
    private String topic_id;
    private String exam_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_input;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Writes the keys initView reads; no fenxi key is set by this entry point. dataBeans must be
     * an ArrayList or null for the cast to succeed.
     */
    public static boolean show(Context context,
                               String exam_id,
                               String topic_id,
                               String mTitle,
                               String title,
                               String content,
                               String yinyan,
                               String answer,
                               List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_Input00Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("answer", answer);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    /**
     * tv_summarize shows the prior intro while et_summarize starts from the answer extra, so a
     * missing answer leaves the editor empty.
     */
    @Override
    protected void initView() {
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
        et_summarize.setText(getIntent().getStringExtra("answer"));

        initTopic(title, content);
        initMaterial(dataBeans);

        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

    }

    /**
     * Nothing is collected into a list here; the forward tap reads et_summarize at that moment and
     * trims it, so leading and trailing spaces never reach L_ChooseActivity. The dialog taps do
     * nothing when the matching dialog was not built.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                L_ChooseActivity.show(1, this, exam_id, topic_id, mTitle, title, content, et_summarize.getText().toString().trim(), dataBeans);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Needs both strings for the topic dialog; if either is null, topicDialogFragment stays null.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * A missing list extra leaves materialDialogFragment null.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }
}
