/*
 * Shows a help-and-about screen: initData fills in the title and a version label, and one click
 * handler sends the back arrow and three text rows to other screens. It has no presenter, so
 * createPresenter returns null.
 */
package com.solnovik.exampletest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.login.activity.RegisterTextActivity;
import com.solnovik.exampletest.utils.DisplayUtils;

public class AboutActivity extends BaseActivity {

  @BindView(R.id.tv_version)
  TextView tvVersion;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * A null context is ignored instead of throwing.
   */
  public static void start(Context context) {
    if (context != null) {
      context.startActivity(new Intent(context, AboutActivity.class));
    }
  }

  /**
   * Clicks are told apart by view id; the binding class attaches this handler to each of the four
   * ids listed here.
   */
  @OnClick({R.id.iv_left, R.id.tv_customer_service, R.id.tv_service_info, R.id.tv_service_secret})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_customer_service://客服
        CustomServiceActivity.start(this);
        break;
      case R.id.tv_service_info://协议
        // Both text rows open RegisterTextActivity and differ only in the integer passed: 0 for
        // the agreement row, 2 for the privacy row.
        RegisterTextActivity.start(this, 0);
        break;
      case R.id.tv_service_secret://隐私
        RegisterTextActivity.start(this, 2);
        break;
      case R.id.iv_left:
        onBackPressed();
        break;
    }
  }

  @Override
  protected void initData() {
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText(getResources().getString(R.string.help_and_about));
    // The version name is prefixed with "v ", so a version name of 1.2.0 shows as "v 1.2.0".
    tvVersion.setText("v " + DisplayUtils.getVersionName(getApplicationContext()));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override
  protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return null;
  }

}
