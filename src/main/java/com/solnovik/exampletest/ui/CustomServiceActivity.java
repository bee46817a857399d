/*
 * Shows a customer-service feedback form with a phone field and a question field. Tapping commit
 * checks both fields and closes the screen when they pass, and the back arrow leaves without
 * checking. Nothing is sent anywhere in this code; success is shown only as a toast.
 */
package com.solnovik.exampletest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.ToastUtils;

public class CustomServiceActivity extends BaseActivity {

  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_ask_a_question)
  EditText etAskAQuestion;
  @BindView(R.id.tv_commit)
  TextView tvCommit;

  @Override
  protected void initData() {

  }

  /**
   * Both inputs are trimmed first, so text made only of spaces counts as empty. The phone is
   * checked before the content, so when both are empty only the phone-number toast appears and the
   * screen stays open.
   */
  private void submit() {
    String phone = etPhone.getText().toString().trim();
    String content = etAskAQuestion.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showLongToast("电话号码不能为空");
      return;
    }
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showLongToast("反馈内容不能为空");
      return;
    }
    ToastUtils.showLongToast("提交成功");
    finish();
  }

  /**
   * A null context is ignored instead of throwing.
   */
  public static void start(Context context) {
    if (context != null) {
      context.startActivity(new Intent(context, CustomServiceActivity.class));
    }
  }

  /**
   * Clicks are told apart by view id; an id with no case in the switch does nothing.
   */
  @OnClick({R.id.iv_left, R.id.tv_commit, R.id.tv_line_one})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_commit:
        submit();
        break;
      case R.id.iv_left:
        onBackPressed();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_custom_service;
  }

  @Override
  protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return null;
  }
}
