/*
 * Shows a step where the user fills eight text fields. It offers the same topic and material
 * dialogs as the next screen, built in initView from Intent extras when the data is present. On
 * the right-hand tap, addData collects the eight field texts into stringList.
 * B_ForwardInput1Activity.show then receives that list together with the extras this screen was
 * started with. The static show method starts this activity, writing those extras under the keys
 * initView reads.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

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

public class B_Shenlun_FourActivity extends BaseActivity {
    private static final String TAG = "B_Shenlun_FourActivity";

    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String mTitle;
    private String yinyan;
    private String content;
    private String exam_id;
    private String topic_id;
    /**
     * Rebuilt on every tv_right tap, so it holds exactly the eight current field texts, never
     * those of an earlier tap.
     */
    private List<String> stringList = new ArrayList<>();
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_four;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle params) {
        return null;
    }

    @Override
    protected void initView() {
        // Missing keys come back as null; the init helpers check for that, so a missing extra only
        // disables the matching dialog.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        initTopic(title, content);
        initMaterial(dataBeans);
    }

    /**
     * Builds the topic dialog only when both title and content arrived; otherwise the tv_original
     * tap does nothing.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);

        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);

        }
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
            // addData must run first; otherwise stringList is the empty initial list or the texts
            // from a previous tap.
            case R.id.tv_right:
                addData();
                B_ForwardInput1Activity.show(this, exam_id, topic_id, mTitle, title, content, yinyan, stringList, dataBeans);
                break;
        }
    }

    /**
     * Index order is fixed by call order: 0 et_title, 1 to 3 et_input, et_input1, et_input2, 4
     * et_title1, 5 to 7 et_input4, et_input5, et_input6. Empty fields still add an empty string,
     * so the size is always 8.
     */
    private void addData() {
        stringList = new ArrayList<>();
        stringList.add(et_title.getText().toString());
        stringList.add(et_input.getText().toString());
        stringList.add(et_input1.getText().toString());
        stringList.add(et_input2.getText().toString());
        stringList.add(et_title1.getText().toString());
        stringList.add(et_input4.getText().toString());
        stringList.add(et_input5.getText().toString());
        stringList.add(et_input6.getText().toString());
    }

    /**
     * Writes only the listed extras and always returns true. dataBeans is cast to ArrayList, so
     * any other List type throws ClassCastException here, while null passes the cast.
     */
    public static boolean show(Context context, String exam_id, String topic_id, String mtitle, String title, String content, String yinyan, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_FourActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mtitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }
}
