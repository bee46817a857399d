/*
 * Shows a writing step: a reference text sits above an edit box that arrives already filled, and
 * the topic and material open in dialogs. show packs the exam, topic, titles, content, yinyan, the
 * fenxi list, showContent, answer and the material list into extras. initView shows showContent in
 * tv_summarize, puts answer in the edit box and builds the dialogs. On tv_right, onViewClicked
 * hands the values, fenxi and the trimmed edit text to L_ChooseActivity with a leading 3.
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

public class L_Input11Activity extends BaseActivity {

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
     * Every argument goes into an extra. fenxi and dataBeans are cast to ArrayList, so each must
     * be an ArrayList or null, or a ClassCastException is thrown. The showcontent parameter is
     * stored under the key showContent, and initView reads it with that same capital C.
     */
    public static void show(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, List<String> fenxi, String showcontent, String answer, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_Input11Activity.class);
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
        // Sets this step's title and both section labels on the shared layout; unlike
        // L_Input1Activity, no hint is set, since the edit box is filled from the answer extra.
        tv_title.setText("第五步：承接段写作");
        tv_tag.setText("承接段示范");
        tv_tag1.setText("我的承接段");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        // L_Input1Activity calls show with its own answer extra as showcontent and its typed text
        // as answer. Opened from there, tv_summarize shows that earlier answer and the edit box
        // holds the text typed on the previous screen, which may be an empty string.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        et_summarize.setText(getIntent().getStringExtra("answer"));
        // Dialogs are built from the values just read; a null title, content or list leaves the
        // matching dialog unset, and its click does nothing.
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
                // The 3 is passed unchanged as the first argument of L_ChooseActivity.show. fenxi
                // is read from the Intent here rather than kept in a field. The edit text is
                // trimmed, so whitespace-only input sends an empty string.
                L_ChooseActivity.show(3,L_Input11Activity.this, exam_id, topic_id, mTitle, title, content, yinyan, getIntent().getStringArrayListExtra("fenxi"),et_summarize.getText().toString().trim(), dataBeans);
                break;
        }
    }

    /**
     * A null title or content skips creation, and the tv_original click then does nothing.
     */
    private void initTopic(String title, String content) {
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }

    /**
     * Only a null list is skipped; an empty list still yields a material dialog.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> materials) {
        if (materials == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(materials);
    }
}
