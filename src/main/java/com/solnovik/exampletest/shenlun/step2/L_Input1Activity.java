/*
 * Shows a writing step: the showContent extra sits above an empty edit box with a hint, and the
 * topic and material open in dialogs. show packs the exam, topic, titles, content, yinyan, fenxi,
 * showContent, answer and the material list into extras, and initView reads them back. On
 * tv_right, onViewClicked forwards everything to L_Input11Activity. Because of the parameter order
 * there, this screen's answer extra becomes the next screen's showContent and the typed text
 * becomes its answer.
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

public class L_Input1Activity extends BaseActivity {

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
     * Each argument becomes an extra. fenxi and dataBeans are cast to ArrayList, so each must be
     * an ArrayList or null. showcontent is stored under the key showContent, and initView reads it
     * back with that key.
     */
    public static void show(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, List<String> fenxi, String showcontent, String answer, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_Input1Activity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("showContent", showcontent);
        intent.putExtra("answer", answer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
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
        // Title and labels match L_Input11Activity; only this screen also sets a hint, because its
        // edit box starts empty.
        tv_title.setText("第五步：承接段写作");
        tv_tag.setText("承接段示范");
        tv_tag1.setText("我的承接段");
        et_summarize.setHint("请输入承接段");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topic_id = getIntent().getStringExtra("topic_id");
        exam_id = getIntent().getStringExtra("exam_id");
        // The answer extra is not shown here; it is read again only when tv_right is clicked.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        // The dialogs are built after the extras are read; a null title, content or list leaves
        // the matching dialog null and makes its click a no-op.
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
                // The argument order matters. L_Input11Activity.show takes showcontent before
                // answer, so the answer extra lands in the next screen's showContent and the
                // trimmed typed text lands in its answer. An empty box therefore sends an empty
                // string, which L_Input11Activity puts into its edit box.
                L_Input11Activity.show(L_Input1Activity.this, exam_id, topic_id, mTitle, title, content, yinyan, getIntent().getStringArrayListExtra("fenxi"), getIntent().getStringExtra("answer"), et_summarize.getText().toString().trim(),dataBeans);
                break;
        }
    }

    /**
     * A null title or content leaves topicDialogFragment unset, so the tv_original click then does
     * nothing.
     */
    private void initTopic(String title, String content) {
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }

    /**
     * Only a null list is skipped; an empty list still creates the material dialog.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> materials) {
        if (materials == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(materials);
    }
}
