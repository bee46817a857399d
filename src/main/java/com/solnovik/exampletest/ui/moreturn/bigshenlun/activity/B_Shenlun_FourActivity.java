/*
 * Screen where the user fills in eight text fields after receiving exam data through launch's
 * intent extras. initData reads the extras back and builds the material and topic dialogs ahead of
 * time when the data is present. The click handler shows either dialog, building a new instance
 * when needed. On the right-hand action it collects the eight inputs in a fixed order and passes
 * them, with the received exam data, to B_ForwardInput1Activity. The extra keys written in launch
 * must match those read in initData.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
 * 名称 ：推导
 */
public class B_Shenlun_FourActivity extends BaseActivity {
    private static final String TAG = "B_Shenlun_FourActivity";

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.et_input2)
    EditText et_input2;
    @BindView(R.id.et_title1)
    EditText et_title1;
    @BindView(R.id.et_input4)
    EditText et_input4;
    @BindView(R.id.et_input5)
    EditText et_input5;
    @BindView(R.id.et_input6)
    EditText et_input6;

    private TopicDialogFragment dialog;
    /**
     * Dialog listing the material beans. It is built in initData when the list extra exists,
     * otherwise on first click.
     */
    private ShenlunMaterialDialogFragment mDialog;
    private String title;
    private String mainTitle;
    private String yinyan;
    private String content;

    private String examId;
    private String topicId;

    /**
     * Replaced in initData by the list from the intent, which is null if the extra was never put.
     */
    private List<S_MaterialBean.DataBean> dataList = new ArrayList<>();
    /**
     * Reused on each submit. getTexts clears it first, so it always holds exactly the eight
     * current inputs.
     */
    private List<String> texts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_four;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A new dialog is built when none exists yet or when the current one is still
                // added. That way an attached instance is never shown a second time.
                if (mDialog == null || mDialog.isAdded()) {
                    mDialog = ShenlunMaterialDialogFragment.newInstance(dataList);
                }
                mDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                // Same rule as the material dialog, built from the topic title and content.
                if (dialog == null || dialog.isAdded()) {
                    dialog = TopicDialogFragment.newInstance(title,content);
                }
                dialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // Must run before launch so that texts reflects what is typed at the moment of the
                // click.
                getTexts();
                B_ForwardInput1Activity.launch(this, examId,topicId, mainTitle,title, content, yinyan, texts,dataList);
                break;
        }
    }

    /**
     * Order is fixed and read by position downstream. Index 0 is et_title, 1 to 3 are the first
     * inputs, 4 is et_title1 and 5 to 7 are the last inputs.
     */
    private void getTexts() {
        texts.clear();
        texts.add(et_title.getText().toString());
        texts.add(et_input.getText().toString());
        texts.add(et_input1.getText().toString());
        texts.add(et_input2.getText().toString());

        texts.add(et_title1.getText().toString());
        texts.add(et_input4.getText().toString());
        texts.add(et_input5.getText().toString());
        texts.add(et_input6.getText().toString());


    }


    @Override
    protected void initData() {
        // Keys here mirror those written by launch. A missing extra leaves its field null.
        dataList = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");

        // Each helper builds its dialog only when its data is non-null. Otherwise the click
        // handler creates the dialog lazily.
        showTopicDialog(title, content);
        showMaterialDialog(dataList);
    }

    private void showMaterialDialog(List<S_MaterialBean.DataBean> getData) {
        if (getData != null) {
            mDialog = ShenlunMaterialDialogFragment.newInstance(getData);
        }
    }

    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            dialog = TopicDialogFragment.newInstance(title, content);
        }
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter.
        return null;
    }

    /**
     * 跳转到当前类的方法
     *
     */
    public static boolean launch(Context context,String examId,String topicId,String mTitle,String title,String  content,String yinyan,List<S_MaterialBean.DataBean> dataBeans){
        // Always returns true after starting the activity. The caller cannot learn anything from
        // the result.
        Intent intent = new Intent(context, B_Shenlun_FourActivity.class);
        intent.putExtra("exam_id",examId);
        intent.putExtra("topic_id",topicId);
        intent.putExtra("mTitle",mTitle);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("yinyan",yinyan);
        // The cast requires dataBeans to be an ArrayList, otherwise it throws ClassCastException.
        // Its elements must be Parcelable for the extra to be written.
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }


}
