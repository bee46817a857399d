/*
 * Shows the introduction-paragraph step of the multi-screen writing flow, the first of the three
 * input screens in this package. `launch` passes only exam and topic ids, two titles, the question
 * content and a parcelable material list, and `initData` reads them back into fields. Tapping
 * material or original shows a dialog that is reused, or rebuilt when missing or still added. The
 * right-hand button sends these values plus the untrimmed text from `et_summarize` to
 * `B_Shenlun_FourActivity`.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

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

/**
 * @Description 申论输入页面
 **/
public class B_ForwardInputActivity extends BaseActivity {

    private static final String TAG = "B_ForwardInputActivity";
    /**
     * View fields set by `B_ForwardInputActivity_ViewBinding`; they are null before binding and
     * after its `unbind`.
     */
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    private String mTitle;
    private String title;
    private String content;
    private String examId;
    private String topicId;
    private TopicDialogFragment topicDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    /**
     * `initData` replaces this list with the Intent's dataBeans extra, which is null when no list
     * was supplied to `launch`.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();  //传递给材料页显示数据


    /**
     * @Description 页面数据加载
     */
    @Override
    protected void initData() {
        // These texts turn the shared input layout into the introduction step.
        tv_title.setText("第三步：布局总括-引言");
        tv_tag.setText("引言段");
        et_summarize.setHint("请输入引言段");
        // Keys must match those written in `launch`; a key missing there yields null here without
        // any error.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        // Dialogs are prepared only for non-null inputs; a null title, content or material list
        // leaves the matching field null until the first tap.
        initTopicDialog(title, content);
        initMaterialDialog(materialBeans);
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }

    /**
     * @Description 初始化材料dialog
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {
        if (null != materialBeans) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }

    /**
     * @Description 初始化原题dialog
     */
    private void initTopicDialog(String title, String content) {
        if (null != title && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * @Description 界面跳转
     */
    public static boolean launch(Context context, String exam_id, String topic_id, String mTitle, String title, String content, List<S_MaterialBean.DataBean> materialBeans) {
        Intent intent = new Intent(context, B_ForwardInputActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // The cast requires an ArrayList or null; any other List implementation throws
        // ClassCastException before the activity starts.
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) materialBeans);
        context.startActivity(intent);
        // The method always returns true, whether or not the start succeeds.
        return true;
    }

    /**
     * @Description 点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Rebuilding when the dialog is missing or still added avoids showing an already
                // added DialogFragment, which the fragment manager rejects.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);

                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                // Same rule for the original-question dialog; its `newInstance` receives whatever
                // title and content were read, including null.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(title, content);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // The text is sent untrimmed, so "  intro " keeps its spaces, and an empty field
                // sends an empty string.
                B_Shenlun_FourActivity.launch(this, examId, topicId, mTitle, title, content, et_summarize.getText().toString(), materialBeans);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by the other input screens in this package.
        return R.layout.activity_shenlun_input;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Null here means the screen runs without a presenter.
        return null;
    }
}
