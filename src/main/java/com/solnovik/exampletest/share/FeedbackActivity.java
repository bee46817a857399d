/*
 * Shows a feedback screen with a text box, a live character count and a commit button that is
 * enabled only when the text holds something other than whitespace. refreshState recomputes the
 * button and the count after every edit. Both the back icon and commit call onBackPressed.
 */
package com.solnovik.exampletest.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * <p>
 * 功能：意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    /**
     * A null context is ignored, so no activity is started.
     */
    public static void start(Context context){
        if (context == null){
            return;
        }
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    private void refreshState(){
        // Trimming keeps commit disabled for text of only spaces, while the count below uses the
        // untrimmed length. For example, "  ab " enables commit and shows 5.
        String s = etComment.getText().toString().trim();
        tvCommit.setEnabled(!TextUtils.isEmpty(s));
        tvCount.setText(etComment.length() + "");
    }


    @Override
    protected void initData() {
        ivLeft.setVisibility(View.VISIBLE);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState();
            }
        });
        // Called once directly so the button and the count are correct before the first edit,
        // since the watcher fires only on changes.
        refreshState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter, so this screen runs without one.
        return null;
    }


    /**
     * FeedbackActivity_ViewBinding routes clicks on both ids here.
     */
    @OnClick({R.id.iv_left, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_commit:
                onBackPressed();
                break;
        }
    }
}
