/*
 * Shows a reference paragraph beside an editable one and forwards the user's text, with the rest
 * of the received data, to L_ChooseActivity. launchWithData packs its arguments into intent
 * extras. initData reads them back, fills the text views and creates the topic and material dialog
 * fragments, so the view fields must already be bound when it runs. onViewClicked shows those
 * dialogs, goes back, or forwards the edited text. A dialog exists only if initData found the
 * extras it needs; otherwise its button does nothing.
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

public class L_Input11Activity extends BaseActivity {

    /**
     * These are copied from intent extras in initData and sent on again when tv_right is clicked;
     * each is null when its extra was not supplied.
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
     * Replaced in initData by the dataBeans extra, which is null when that extra was not sent.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private TopicDialogFragment topicFragment;
    /**
     * Both dialogs are shown under this one tag.
     */
    private static final String FRAGMENT_TAG = "B_ForwardInput1Activity";



    /**
     * Only creates the fragment; onViewClicked shows it later. A null list leaves materialFragment
     * null, so a tv_material click then does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {

        if (materialBeans!= null) {
            materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }


    /**
     * Needs both strings; if either is null, topicFragment stays null and a tv_original click
     * shows nothing.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicFragment = TopicDialogFragment.newInstance(title,content);
        }
    }

    /**
     * fenxi and dataBeans are cast to ArrayList before they are stored, so callers must pass
     * ArrayList instances or null. status becomes the text in tv_summarize, and topic prefills the
     * editable field.
     */
    public static void launchWithData(Context context, String examId,String topicId,String mTitle,String title,String content,String yinyan,
                                      List<String> fenxi, String status, String topic, List<S_MaterialBean.DataBean> dataBeans) {

        Intent intent = new Intent(context, L_Input11Activity.class);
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
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding class requires.
        return R.layout.activity_l_input;
    }


    @OnClick({R.id.tv_original, R.id.tv_right, R.id.tv_material,R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // isAdded stops a second tap from showing the same fragment instance while it is
                // already attached.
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
                // Passes 3 as the first argument and the trimmed edit text, so '  my text  ' is
                // sent as 'my text'; fenxi is read straight from the intent rather than from a
                // field.
                L_ChooseActivity.startWithFenxiAndChengjie(3,this,examId,topicId,mTitle,title,content,
                        quotation,getIntent().getStringArrayListExtra("fenxi"),et_summarize.getText().toString().trim(),
                        materialBeans);
                break;
        }
    }


    @Override
    protected void initData() {
        tv_title.setText("第五步：承接段写作");
        tv_tag.setText("承接段示范");
        tv_tag1.setText("我的承接段");
        // Returns null when the extra is absent, and showMaterialDialog treats null as no
        // material.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        quotation = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        // showContent carries what the caller passed as status, and answer prefills the field the
        // user edits.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        et_summarize.setText(getIntent().getStringExtra("answer"));
        // The dialogs are built only after the fields they read have been set.
        showTopicDialog(title, content);
        showMaterialDialog(materialBeans);
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }
}
