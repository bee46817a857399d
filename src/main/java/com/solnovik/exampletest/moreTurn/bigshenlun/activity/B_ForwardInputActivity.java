/*
 * Paragraph-writing step that takes the least input. It receives exam and topic ids, two titles,
 * the topic content and material items as Intent extras, shows its step labels and lets the user
 * type a paragraph. initView reads the extras and creates the topic and material dialogs when
 * their data is there. onViewClicked shows a dialog, or sends the received values and the typed
 * text to B_Shenlun_FourActivity. Unlike B_ForwardInput1Activity and B_ForwardInput2Activity, it
 * carries no "fenxi" list and no earlier paragraph.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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

public class B_ForwardInputActivity extends BaseActivity {

    /**
     * Tag used with the fragment manager for both the topic and the material dialog.
     */
    private static final String TAG = "B_ForwardInputActivity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private String title;
    private String mTitle;
    private String content;

    private String exam_id;
    private String topic_id;

    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Packs the arguments under fixed keys and starts this screen, always returning true.
     * dataBeans is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException; null is allowed and arrives as a missing extra.
     */
    public static boolean show(Context context, String exam_id, String topic_id, final String mTitle, String title, String content, final List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_ForwardInputActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_input;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Replaced in initView by the "dataBeans" extra; it becomes null if that extra was not
     * supplied.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void initView() {
        tv_title.setText("第三步：布局总括-引言");
        tv_tag.setText("引言段");
        et_summarize.setHint("请输入引言段");
        // All extras are read before the dialog helpers run, because those helpers create a dialog
        // only for non-null input.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        initTopic(title, content);
        initMaterial(dataBeans);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }

    /**
     * With title or content missing, the topic dialog is never created and tapping tv_original
     * does nothing.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * A null list skips the material dialog, while an empty one still creates it.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> data) {
        if (data != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(data);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Guards the case where no material list was received and the dialog does not exist.
            case R.id.tv_material:
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // The paragraph is forwarded untrimmed, along with the same ids, titles, content
                // and material list this screen received.
                B_Shenlun_FourActivity.show(this, exam_id, topic_id, mTitle, title, content, et_summarize.getText().toString(), dataBeans);
                break;
            default:
                break;
        }
    }
}
