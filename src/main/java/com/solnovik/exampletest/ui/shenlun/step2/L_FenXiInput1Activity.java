/*
 * Shows an eight-field analysis paragraph form, prefilled from the stringList extra, with buttons
 * that open dialogs for the material and topic text. initView reads the extras, fills the fields,
 * and creates each dialog only when its inputs exist. The right-hand button copies the current
 * field texts back into stringList in the same order. It then hands that list, with the other
 * extras, to L_ChooseActivity.startWithFenxi using mode 2.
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
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * initPresenter returns null, so this screen makes no presenter calls and works only on intent
 * data.
 */
public class L_FenXiInput1Activity extends BaseActivity {

    /**
     * Used as the fragment tag for both dialogs.
     */
    private static final String TAG = "B_Shenlun_FourActivity";
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String mTitle;
    private String yinyan;
    private String content;
    private String topic_id;
    private String exam_id;
    /**
     * Replaced in initView by the intent's list, which must hold at least eight strings.
     */
    private List<String> stringList = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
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
        return R.layout.activity_l_inputfenxi;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        tv_tag.setText("分析段示范");
        // setData runs right away. A list shorter than eight throws IndexOutOfBoundsException, and
        // a missing extra gives null and a NullPointerException.
        stringList = getIntent().getStringArrayListExtra("stringList");
        setData();

        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        content = getIntent().getStringExtra("content");
        topic_id = getIntent().getStringExtra("topic_id");
        exam_id = getIntent().getStringExtra("exam_id");
        // showContent is only displayed here, and is not passed on when forwarding.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        initTopic(title, content);
        initMaterial(dataBeans);
    }

    private void initTopic(String title, String content) {
        // The topic dialog exists only when both strings are non-null. Otherwise the tv_original
        // button does nothing.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // With no dataBeans extra the dialog is not created, and the tv_material button does
        // nothing.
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
            case R.id.tv_right:
                // The list is refilled with the eight field values as they are now.
                addData();
                // stringList now holds the edited texts, and 2 is the mode passed first.
                L_ChooseActivity.startWithFenxi(2, this, exam_id, topic_id, mTitle, title, content, yinyan, stringList, dataBeans);
                break;
            default:
                break;
        }
    }
    /**
     * Fixed mapping from list index 0–7 to the eight fields, in layout order. addData refills it in
     * this same order.
     */
    private void setData(){
        et_title.setText(stringList.get(0));
        et_input.setText(stringList.get(1));
        et_input1.setText(stringList.get(2));
        et_input2.setText(stringList.get(3));
        et_title1.setText(stringList.get(4));
        et_input4.setText(stringList.get(5));
        et_input5.setText(stringList.get(6));
        et_input6.setText(stringList.get(7));
    }
    /**
     * Clearing first keeps exactly eight entries in field order. For example, et_title's text is
     * always at index 0 and et_input6's at index 7.
     */
    private void addData() {
        stringList.clear();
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
     * Always returns true once startActivity has been called. Both lists are cast to ArrayList, so
     * passing another List implementation throws ClassCastException.
     */
    public static boolean launch(Context mContext, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String showContent, List<String> stringList, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent1 = new Intent(mContext, L_FenXiInput1Activity.class);
        intent1.putExtra("exam_id", exam_id);
        intent1.putExtra("topic_id", topic_id);
        intent1.putExtra("mTitle", mTitle);
        intent1.putExtra("title", title);
        intent1.putExtra("content", content);
        intent1.putExtra("yinyan", yinyan);
        intent1.putExtra("showContent", showContent);
        intent1.putStringArrayListExtra("stringList", (ArrayList<String>) stringList);
        intent1.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent1);
        return true;
    }


}
