/*
 * Lets the user write a paragraph next to a reference text, then opens L_Input11Activity with the
 * same data plus that paragraph. launchWithData stores its arguments as intent extras. initData
 * needs the view fields bound; it reads the extras back, sets the labels and hint, and creates the
 * topic and material dialogs. onViewClicked shows those dialogs, goes back, or moves on. On that
 * move, this screen's answer extra becomes the next screen's showContent and the typed text
 * becomes its answer.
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

public class L_Input1Activity extends BaseActivity {

    /**
     * Filled from intent extras in initData and passed on unchanged on the tv_right click; each is
     * null when its extra was missing.
     */
    private String mTitle;
    private String title;
    private String content;
    private String quotation;
    private String examId;
    private String topicId;

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;


    private ShenlunMaterialDialogFragment materialFragment;
    /**
     * Overwritten in initData with the dataBeans extra, which may be null.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private TopicDialogFragment topicFragment;
    /**
     * The same tag is used for both dialog fragments.
     */
    private static final String FRAGMENT_TAG = "B_ForwardInput1Activity";



    /**
     * Only creates the fragment, which is shown when tv_material is clicked; with a null list,
     * that click does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {

        if (materialBeans!= null) {
            materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }


    /**
     * Both strings must be non-null; otherwise no topic dialog is created and the tv_original
     * click has no effect.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicFragment = TopicDialogFragment.newInstance(title,content);
        }
    }


    /**
     * Both list arguments are cast to ArrayList, so callers must pass ArrayList instances or null;
     * status becomes the text in tv_summarize, and topic is stored as the answer extra.
     */
    public static void launchWithData(Context context, String examId, String topicId, String mTitle, String title, String content, String yinyan,
                                      List<String> fenxi, String status, String topic, List<S_MaterialBean.DataBean> dataBeans) {

        Intent intent = new Intent(context, L_Input1Activity.class);
        intent.putExtra("mTitle",mTitle);
        intent.putExtra("exam_id",examId);
        intent.putExtra("topic_id",topicId);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("yinyan",yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("showContent",status);
        intent.putExtra("answer",topic);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Shares this layout with L_Input11Activity; every id the binding class needs must be in
        // it.
        return R.layout.activity_l_input;
    }


    @OnClick({R.id.tv_original, R.id.tv_right, R.id.tv_material,R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // isAdded prevents showing a fragment instance that is already attached.
                if (materialFragment != null && !materialFragment.isAdded()) {
                    materialFragment.show(getSupportFragmentManager(),FRAGMENT_TAG);
                }
                break;
            case R.id.tv_original:
                if (topicFragment != null && !topicFragment.isAdded()) {
                    topicFragment.show(getSupportFragmentManager(),FRAGMENT_TAG);
                }
                break;
            case R.id.tv_right:
                // The received answer extra goes in the status slot and the trimmed typed text in
                // the topic slot, so on the next screen the earlier answer appears read-only and '
                // draft  ' is prefilled as 'draft'.
                L_Input11Activity.launchWithData(this,examId,topicId,mTitle,title,content,
                        quotation,getIntent().getStringArrayListExtra("fenxi"),getIntent().getStringExtra("answer"),et_summarize.getText().toString().trim(),
                        materialBeans);
                break;
        }
    }


    @Override
    protected void initData() {
        tv_title.setText("第五步：承接段写作");
        tv_tag.setText("承接段示范");
        tv_tag1.setText("我的承接段");
        // Unlike L_Input11Activity, this screen starts with an empty field showing a hint and does
        // not prefill the answer.
        et_summarize.setHint("请输入承接段");
        // Returns null when the extra is absent, which leaves the material dialog uncreated.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        quotation = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topicId = getIntent().getStringExtra("topic_id");
        examId = getIntent().getStringExtra("exam_id");
        // Shows the showContent extra as the reference text; null clears the view.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        // Built only after title, content and materialBeans have been read.
        showTopicDialog(title, content);
        showMaterialDialog(materialBeans);
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }
}
