/*
 * Second step of a multi-screen flow. The screen reads exam and topic ids, a title, a content
 * string and a list of material items from its launching Intent. It shows a fixed heading above
 * the received title and content, and lets the user type a title and a subtitle. A shared text
 * watcher puts the combined length of both fields into the counter on each edit. The next button
 * is enabled only while the title is non-empty and the count is within the counter's limit. Next
 * forwards the ids, the typed title, the received title and content and the materials to
 * B_Shenlun_ThirdActivity; the material button opens a dialog over the same list.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.widget.textview.CounterLayout;

import java.util.ArrayList;
import java.util.List;

public class B_Shenlun_SecondActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    private static final String TAG = "B_Shenlun_SecondActivity";

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;

    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;

    @BindView(R.id.tv_original)
    TextView tv_original;

    /**
     * Filled from the launching Intent in initData; title and content keep the received values and
     * are passed on unchanged, separate from whatever the user types.
     */
    private String title;
    private String content;
    private String examId;
    private String topicId;
    private String subtitle;

    private ShenlunMaterialDialogFragment materialFragment;

    /**
     * initData replaces this with the Intent's list, which is null when the extra is missing, so
     * the empty list only holds until then.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();

    private void setThreeTitles(String one, String two, String three) {
        tv_first.setText(one);
        tv_second.setText(two);
        tv_third.setText(three);
    }

    /**
     * The list is cast to ArrayList for putParcelableArrayListExtra, so callers must pass an
     * ArrayList or the cast throws ClassCastException; the method always returns true.
     */
    public static boolean start(Context context, String examId, String topicId, String title, String content, List<S_MaterialBean.DataBean> materialBeans) {
        Intent intent = new Intent(context, B_Shenlun_SecondActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) materialBeans);
        context.startActivity(intent);
        return true;
    }

    /**
     * Required by ShenlunContract.ShenlunView; this screen shows none of these results, so all six
     * callbacks are empty.
     */
    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showMaterial(S_MaterialBean materialBean) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduceBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture logicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean videoListBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean firstBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_first;
    }


    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * Counts both fields together: a 12-character title and an 8-character subtitle set the
     * counter to 20. The subtitle may stay empty, but an empty title keeps the button disabled
     * even under the limit.
     */
    private void updateNextButton() {
        String title = etTitle.getText().toString();
        String subtitle = etSubtitle.getText().toString();
        // 更新计数
        counter.setCurrentCount(title.length() + subtitle.length());
        // 未超出字数限制且标题不为空时才可进入下一步
        tvRight.setEnabled(!counter.isOverLimit() && !TextUtils.isEmpty(title));
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A fresh dialog is made when none exists yet or when the previous instance is
                // still added, since one DialogFragment instance cannot be shown again while it is
                // attached.
                if (materialFragment == null || materialFragment.isAdded()) {
                    materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
                }
                materialFragment.show(getSupportFragmentManager(),TAG);
                break;
            case R.id.tv_right:

                // The typed title goes first, trimmed; the title and content after it are the
                // values received from the previous screen, not the edit fields.
                B_Shenlun_ThirdActivity.start(this, examId, topicId,etTitle.getText().toString().trim(), title, content, materialBeans);

                break;
        }
    }

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        tv_original.setVisibility(View.GONE);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        setThreeTitles("2017年浙江省副省级考卷.第一题", title, content);
        // With the extra missing this stores null and the dialog is not prebuilt here; the click
        // handler then builds it on first use.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        if (materialBeans != null)
            materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);

        tvRight.setText(getResources().getString(R.string.next));

        // The next button is re-evaluated after edits to either the title or the subtitle field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        };
        // updateNextButton runs only after an edit, so until the user types, tvRight keeps the
        // enabled state given by the layout.
        etTitle.addTextChangedListener(watcher);
        etSubtitle.addTextChangedListener(watcher);
    }
}
